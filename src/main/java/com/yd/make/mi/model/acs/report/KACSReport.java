package com.yd.make.mi.model.acs.report;

import com.yd.make.mi.model.acs.adsource.VACSTarget;
import com.yd.make.mi.model.acs.base.KACSBaseInfo;

/** Ad event report sent to the ad-config service. */
public class KACSReport {
    /**
     * action is a free string; nothing here limits it to a fixed set of values.
     */
    private String action;
    /**
     * Takes the slot's VACSTarget once its groMore fields are filled.
     */
    private VACSTarget target;
    private KExtendParams extendParam;
    private KACSBaseInfo commonInfo;

    public void setAction(String action) {
        this.action = action;
    }

    public void setTarget(VACSTarget target) {
        this.target = target;
    }

    public void setExtendParam(KExtendParams extendParam) {
        this.extendParam = extendParam;
    }

    public void setCommonInfo(KACSBaseInfo commonInfo) {
        this.commonInfo = commonInfo;
    }
}
