package com.yd.make.mi.model.acs.base;

/** Device and app base info sent to the ad-config service. */
public class KACSBaseInfo {
    public String androidId;
    public String mac;
    public String osVersion;
    /**
     * versionCode is an int, so it reads 0 when never set.
     */
    public int versionCode;
    public String versionName;
    public String channel;
}
