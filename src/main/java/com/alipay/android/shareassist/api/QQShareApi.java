package com.alipay.android.shareassist.api;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.android.shareassist.ShareAssistApp;
import com.alipay.mobile.common.share.ShareContent;
import com.tencent.tauth.Tencent;

/**
 * QQ 分享
 */
public class QQShareApi {

    public void share(ShareAssistApp.ShareContextWrapper context, ShareContent content) {
        // Casts the base context, so a wrapper around anything other than an Activity throws
        // ClassCastException.
        Tencent.shareToQQ((Activity) context.getBaseContext(), toParams(content));
    }

    /**
     * Package-private so the space share reuses the same three keys.
     */
    static Bundle toParams(ShareContent content) {
        Bundle params = new Bundle();
        params.putString("title", content.getTitle());
        params.putString("summary", content.getContent());
        params.putString("targetUrl", content.getUrl());
        return params;
    }
}
