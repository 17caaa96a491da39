package com.yd.make.mi.event;

/** App open-time tick. */
public class TimeEvent {
}
