package com.yd.make.mi.model;

/** One barrage (danmaku) line of the feed's top strip. */
public class VBarrage {
}
