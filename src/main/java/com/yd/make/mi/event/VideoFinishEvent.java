package com.yd.make.mi.event;

/** The video with this vid played to its end. */
public class VideoFinishEvent {
    private final String vid;

    /**
     * The vid is stored as given, and null is not rejected here.
     */
    public VideoFinishEvent(String vid) {
        this.vid = vid;
    }

    public String getVid() {
        return vid;
    }
}
