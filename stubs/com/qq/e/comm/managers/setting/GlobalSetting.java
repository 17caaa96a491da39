/*
 * Stand-in for the GDT ad SDK's global setting (com.qq.e.comm.managers.setting.GlobalSetting),
 * which the Maven registry does not serve. It keeps the media extra data it is given (replace
 * drops what was kept before); nothing here sends it anywhere.
 */
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public class GlobalSetting {

    private static final Map<String, String> mediaExtData = new HashMap<>();

    public static synchronized void setMediaExtData(Map<String, String> data, boolean replace) {
        if (replace) mediaExtData.clear();
        if (data != null) mediaExtData.putAll(data);
    }
}
