package com.yd.make.mi.model;

/** One barrage (danmaku) line of the feed's top strip. */
public class VBarrage {
    private String content;

    /**
     * Returns null when the reply lacks content, since no default string is set.
     */
    public String getContent() {
        return content;
    }
}
