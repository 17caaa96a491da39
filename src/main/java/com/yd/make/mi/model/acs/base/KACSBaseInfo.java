package com.yd.make.mi.model.acs.base;

/** Device and app base info sent to the ad-config service. */
public class KACSBaseInfo {
}
