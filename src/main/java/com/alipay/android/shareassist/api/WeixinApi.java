package com.alipay.android.shareassist.api;

/**
 * 微信接口
 */
public class WeixinApi {

    /**
     * Not final, so a change made at run time is seen by every later reader.
     */
    public static String APP_ID = "YOUR_WECHAT_APP_ID";
    public static String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
}
