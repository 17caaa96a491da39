package com.yd.make.mi.model.ad;

/** The day's stored ad error record (kept as JSON under APP_TODAY_AD_ERROR_MODEL_JSON). */
public class AdLoadError {
    /**
     * Stays false until setModelInit is called.
     */
    private boolean modelInit;

    public void setModelInit(boolean modelInit) {
        this.modelInit = modelInit;
    }
}
