package com.yd.make.mi.request.model;

/** Third-party (sign-in) info of the init-user request. */
public class ThirdVo {
    /**
     * Both fields are public, start null and are set without checks.
     */
    public String deviceId;
    public String openId;
}
