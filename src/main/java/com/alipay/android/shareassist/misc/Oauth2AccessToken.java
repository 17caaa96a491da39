package com.alipay.android.shareassist.misc;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 授权令牌：解析 access_token 接口的回复
 */
public class Oauth2AccessToken {

    private final String mToken;
    private final String mOpenId;

    /**
     * Reads access_token and openid from the reply; either is empty when the reply lacks it.
     */
    public Oauth2AccessToken(String json) throws JSONException {
        // Throws JSONException when the reply is not a JSON object.
        JSONObject o = new JSONObject(json);
        // optString returns "" when the key is missing.
        mToken = o.optString("access_token");
        mOpenId = o.optString("openid");
    }

    public String getToken() {
        return mToken;
    }

    public String getOpenId() {
        return mOpenId;
    }
}
