package com.yd.make.mi.model.acs.adsource;

/** One ad source: its id, the ad code id and the ad platform. */
public class VACSAdSourceInfo {
    private String id;
    private String codeId;
    private String platformType;

    public String getId() {
        return id;
    }

    /**
     * The first source's code id is also stored on its own for the slot.
     */
    public String getCodeId() {
        return codeId;
    }

    public String getPlatformType() {
        return platformType;
    }
}
