package com.alipay.android.shareassist;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * 分享助手
 */
public class ShareAssistApp {

    /**
     * The page a share starts from; its base context is that Activity.
     */
    public static class ShareContextWrapper extends ContextWrapper {

        /**
         * The base must be an Activity, because the share calls cast it.
         */
        public ShareContextWrapper(Context base) {
            super(base);
        }
    }
}
