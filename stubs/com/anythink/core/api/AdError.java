/*
 * Stand-in for the ad SDK's error (com.anythink.core.api.AdError), which is not served here. The
 * stand-in ads hand one to their listener when a load fails.
 */
package com.anythink.core.api;

public class AdError {

    private final String desc;
    private final String platformCode;
    private final String platformMSG;

    public AdError(String desc, String platformCode, String platformMSG) {
        this.desc = desc;
        this.platformCode = platformCode;
        this.platformMSG = platformMSG;
    }

    public String getDesc() { return desc; }

    public String getPlatformCode() { return platformCode; }

    public String getPlatformMSG() { return platformMSG; }

    public String getFullErrorInfo() {
        return "desc:" + desc + ", platformCode:" + platformCode + ", platformMSG:" + platformMSG;
    }
}
