/*
 * Turns a WeChat OAuth authorization code into the user's avatar URL through two chained GET
 * requests. getTokenAndUserPic exchanges the code for an access token and open id, then
 * requestUserPic fetches the user info and reads headimgurl from it. Empty input, a request
 * exception or an unparsable response all lead to the listener's onFail, and a found URL leads to
 * onSuccess.
 */
package com.alipay.android.shareassist.misc;

import android.text.TextUtils;

import com.alipay.android.shareassist.api.WeiboApi;
import com.alipay.android.shareassist.api.WeixinApi;
import com.alipay.mobile.common.share.GetWeixinUserPicListener;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.mobile.share.R;

import org.json.JSONObject;

/**
 * 微信获取头像请求
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-share")
public class WeixinApiRequest {

    public static final String TAG = "WeixinApiRequest";
    private String mCode = null;
    private GetWeixinUserPicListener mListener = null;
    /**
     * Both endpoint URLs are built per instance from the api_base_url string resource, so the
     * application context must be available when the request object is constructed.
     */
    private String OAUTH2_ACCESS_TOKEN_URL = LauncherApplicationAgent.getInstance().getApplicationContext().getString(R.string.api_base_url) + "sns/oauth2/access_token";
    private String GET_HEAD_PIC_URL = LauncherApplicationAgent.getInstance().getApplicationContext().getString(R.string.api_base_url) + "sns/userinfo";


    public WeixinApiRequest(String code, GetWeixinUserPicListener listener) {
        mCode = code;
        mListener = listener;
    }

    private void callBackFail() {
        if (null != mListener) {
            mListener.onFail();
        }
    }

    /**
     * 请求用户头像信息
     */
    private void requestUserPic(String accessToken, String openId) {
        // Without both values the user-info request cannot be formed, so the listener is failed
        // here instead of sending it.
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(openId)) {
            callBackFail();
            return;
        }

        WeiboParameters params = new WeiboParameters();
        params.add("access_token", accessToken);
        params.add("openid", openId);
        AsyncWeiboRunner.request(GET_HEAD_PIC_URL, params, "GET", new WeiboApi.RequestListener() {
            @Override
            public void onComplete(String value) {
                try {

                    JSONObject json = new JSONObject(value);
                    // getString throws when headimgurl is absent, and the catch below turns that
                    // into a failure; a present but empty value fails through the else branch.
                    String imageUrl = json.getString("headimgurl");
                    if (!TextUtils.isEmpty(imageUrl)) {
                        if (null != mListener) {
                            mListener.onSuccess(imageUrl);
                        }
                    } else {
                        callBackFail();
                    }

                } catch (Exception e) {
                    callBackFail();
                }
            }

            @Override
            public void onException(Exception e) {
                callBackFail();
            }
        });

    }

    /**
     * 获取token，用token来请求用户头像
     */
    public void getTokenAndUserPic() {

        // An empty code fails at once, so no token request goes out.
        if (TextUtils.isEmpty(mCode)) {
            callBackFail();
            return;
        }

        WeiboParameters params = new WeiboParameters();
        params.add("appid", WeixinApi.APP_ID);
        params.add("secret", WeixinApi.APP_SECRET);
        params.add("code", mCode);
        params.add("grant_type", "authorization_code");
        AsyncWeiboRunner.request(OAUTH2_ACCESS_TOKEN_URL, params, "GET", new WeiboApi.RequestListener() {
            @Override
            public void onComplete(String value) {
                try {
                    // The whole response body goes to Oauth2AccessToken to extract the token and
                    // open id; requestUserPic runs inside this try, so an exception thrown while
                    // starting the second request is also reported as a failure.
                    Oauth2AccessToken accessToken = new Oauth2AccessToken(value);
                    String token = accessToken.getToken();
                    String openid = accessToken.getOpenId();
                    requestUserPic(token, openid);
                } catch (Exception e) {
                    callBackFail();
                }

            }

            @Override
            public void onException(Exception e) {
                callBackFail();
            }
        });
    }

}
