package com.alipay.android.shareassist.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 分享工具
 */
public class ShareUtil {

    /**
     * True when a package of this name is installed; getPackageInfo throws NameNotFoundException
     * when it is not, and that becomes false.
     */
    public static boolean installedApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
