package com.yd.make.mi.model.acs.adsource;

/** Report target of an ad source, filled with the shown ad's ids and ecpm before a report. */
public class VACSTarget {
    private String groMoreCodeId;
    private String groMoreRid;
    /**
     * A plain double, so an unset ecpm goes out as 0.0 rather than null.
     */
    private double groMoreEcpm;

    public void setGroMoreCodeId(String groMoreCodeId) {
        this.groMoreCodeId = groMoreCodeId;
    }

    public void setGroMoreRid(String groMoreRid) {
        this.groMoreRid = groMoreRid;
    }

    public void setGroMoreEcpm(double groMoreEcpm) {
        this.groMoreEcpm = groMoreEcpm;
    }
}
