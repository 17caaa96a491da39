package com.yd.make.mi.event;

/** Posted when an ad is closed. */
public class AdCloseEvent {
}
