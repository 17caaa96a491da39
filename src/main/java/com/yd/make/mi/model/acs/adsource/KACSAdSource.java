package com.yd.make.mi.model.acs.adsource;

import com.yd.make.mi.model.acs.base.KACSBaseInfo;

/** Ad-source request for one ad slot code. */
public class KACSAdSource {
    /**
     * Both fields have setters only; the request is filled by callers and has no getters here.
     */
    private String adLocationCode;
    private KACSBaseInfo commonInfo;

    public void setAdLocationCode(String adLocationCode) {
        this.adLocationCode = adLocationCode;
    }

    public void setCommonInfo(KACSBaseInfo commonInfo) {
        this.commonInfo = commonInfo;
    }
}
