package com.yd.make.mi.model.acs;

/** Request body of the ad-config service: param is the encrypted JSON payload. */
public class RACSBody {
    private String param;

    /**
     * Stores param as given, so it must already be encrypted before this call.
     */
    public void setParam(String param) {
        this.param = param;
    }
}
