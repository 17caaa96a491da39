package com.yd.make.mi.model.acs;

/** Reply of the ad-config service: resCode 0 on success, data is the encrypted payload. */
public class BACSData {
    /**
     * Read data only when resCode is 0; the payload is still encrypted here.
     */
    private int resCode;
    private String data;

    public int getResCode() {
        return resCode;
    }

    public String getData() {
        return data;
    }
}
