package com.yd.make.mi.model.acs.report;

/** The ad and event details of an ad event report. */
public class KExtendParams {
    /**
     * These fields use snake_case names, unlike the other models; all are strings that stay null
     * until set.
     */
    private String ad_id;
    private String ad_platform;
    private String ad_pos_id;
    private String event;
    private String event_msg;

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public void setAd_platform(String ad_platform) {
        this.ad_platform = ad_platform;
    }

    public void setAd_pos_id(String ad_pos_id) {
        this.ad_pos_id = ad_pos_id;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setEvent_msg(String event_msg) {
        this.event_msg = event_msg;
    }
}
