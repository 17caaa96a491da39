package com.alipay.android.shareassist.misc;

import com.alipay.android.shareassist.api.WeiboApi;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 异步请求：在后台线程发送请求，结果交给 listener（在该后台线程上）
 */
public class AsyncWeiboRunner {

    /**
     * Starts one new thread per call. The listener runs on it, so post to the main thread before
     * touching views.
     */
    public static void request(final String url, final WeiboParameters params, final String method, final WeiboApi.RequestListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body;
                try {
                    body = openUrl(url, params, method);
                } catch (Exception e) {
                    // Any failure, including a status of 400 or above, ends here, and onComplete
                    // is then skipped.
                    listener.onException(e);
                    return;
                }
                listener.onComplete(body);
            }
        }).start();
    }

    private static String openUrl(String url, WeiboParameters params, String method) throws Exception {
        // Parameters always go in the query string, whatever the method; with none, the URL ends
        // in '?'.
        HttpURLConnection conn = (HttpURLConnection) new URL(url + "?" + params.encodeUrl()).openConnection();
        try {
            conn.setRequestMethod(method);
            int code = conn.getResponseCode();
            // Below 400 the body is read; from 400 up the error stream is read instead, and it may
            // be null.
            try (InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                // A null stream leaves the body empty.
                for (int n; in != null && (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
                String body = buf.toString("UTF-8");
                if (code >= 400) {
                    // Carries the error body and its status code, e.g. a 401 with its reply text.
                    throw new WeiboException(body, code);
                }
                return body;
            }
        } finally {
            // Runs after a return or a throw, so the connection is always released.
            conn.disconnect();
        }
    }
}
