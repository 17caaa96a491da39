// Stand-in for the mPaaS share service: it holds the host's share listener.
package com.alipay.mobile.framework.service;

import com.alipay.mobile.common.share.ShareException;

public class ShareService {

    public interface ShareActionListener {
        void onComplete(int shareType);

        void onException(int shareType, ShareException exception);
    }

    private volatile ShareActionListener shareActionListener;

    public ShareActionListener getShareActionListener() {
        return shareActionListener;
    }

    public void setShareActionListener(ShareActionListener listener) {
        shareActionListener = listener;
    }
}
