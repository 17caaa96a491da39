package com.alipay.android.shareassist.api;

/**
 * 微博接口
 */
public class WeiboApi {

    /**
     * Hears the reply body of a request, or why it failed.
     */
    public interface RequestListener {
        /**
         * Called on the request's background thread, not on the main thread.
         */
        void onComplete(String response);

        void onException(Exception e);
    }
}
