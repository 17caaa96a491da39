package com.alipay.android.shareassist.misc;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数
 */
public class WeiboParameters {

    /**
     * Keeps insertion order. A repeated key overwrites its value but keeps its first place.
     */
    private final Map<String, String> mParams = new LinkedHashMap<>();

    public void add(String key, String value) {
        mParams.put(key, value);
    }

    /**
     * The parameters as key=value pairs joined by '&', URL-encoded.
     */
    public String encodeUrl() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : mParams.entrySet()) {
                // The '&' goes only between pairs, so there is none at either end.
                if (sb.length() > 0) {
                    sb.append('&');
                }
                // Form encoding turns a space into '+', e.g. "a b" becomes "a+b". A null key or
                // value would throw.
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported on the platform, so this path is not reached.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
