package com.alipay.android.shareassist.api;

import android.app.Activity;

import com.alipay.android.shareassist.ShareAssistApp;
import com.alipay.mobile.common.share.ShareContent;
import com.tencent.tauth.Tencent;

/**
 * QQ 空间分享
 */
public class QZoneShare {

    public void share(ShareAssistApp.ShareContextWrapper context, ShareContent content) {
        // Same params as the QQ share: title, summary and targetUrl.
        Tencent.shareToQzone((Activity) context.getBaseContext(), QQShareApi.toParams(content));
    }
}
