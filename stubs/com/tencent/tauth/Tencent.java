// Stand-in for the QQ SDK's entry point: a share opens QQ (package com.tencent.mobileqq) for a
// result, and the result QQ sends back is read into the listener: cancelled, an error (extra
// "errorCode" not 0, with "errorMessage" and "errorDetail"), or complete.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class Tencent {

    public static final int REQUEST_SHARE_QQ = 1;
    public static final int REQUEST_SHARE_QZONE = 2;

    private Tencent() {
    }

    public static void shareToQQ(Activity activity, Bundle params) {
        share(activity, params, REQUEST_SHARE_QQ);
    }

    public static void shareToQzone(Activity activity, Bundle params) {
        share(activity, params, REQUEST_SHARE_QZONE);
    }

    private static void share(Activity activity, Bundle params, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage("com.tencent.mobileqq").setType("text/plain");
        activity.startActivityForResult(intent.putExtras(params), requestCode);
    }

    /** Reads a share result into the listener; false if the result is not a share's. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if ((requestCode != REQUEST_SHARE_QQ && requestCode != REQUEST_SHARE_QZONE) || listener == null) {
            return false;
        }
        int errorCode = data == null ? 0 : data.getIntExtra("errorCode", 0);
        if (resultCode != Activity.RESULT_OK) {
            listener.onCancel();
        } else if (errorCode != 0) {
            listener.onError(new UiError(errorCode, data.getStringExtra("errorMessage"), data.getStringExtra("errorDetail")));
        } else {
            listener.onComplete(data);
        }
        return true;
    }
}
