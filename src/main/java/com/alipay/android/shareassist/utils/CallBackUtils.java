package com.alipay.android.shareassist.utils;

import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.ShareService;

/**
 * 分享回调
 */
public class CallBackUtils {

    /**
     * Reports a failed share with its status code to the share service's listener, if one is set.
     */
    public static void onException(int shareType, int statusCode) {
        // The service is looked up by its interface name and may be null.
        ShareService shareService = (ShareService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().getExtServiceByInterface(ShareService.class.getName());
        // If either the service or its listener is missing, the failure is dropped silently.
        if (null != shareService && null != shareService.getShareActionListener()) {
            shareService.getShareActionListener().onException(shareType, new ShareException("分享失败", statusCode));
        }
    }
}
