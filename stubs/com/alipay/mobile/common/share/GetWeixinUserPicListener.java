// Stand-in for the mPaaS share API's listener for the WeChat user's avatar URL.
package com.alipay.mobile.common.share;

public interface GetWeixinUserPicListener {
    void onSuccess(String url);

    void onFail();
}
