package app.prefs.toast;

import android.widget.Toast;

import app.base.AppHolder;
import app.util.CommonUtils;

/** Short toasts with the application context. */
public final class ToastUtil {

    /**
     * Uses the application context, so no activity is needed.
     */
    public static void show(String text) {
        CommonUtils.showToast(AppHolder.context, text, Toast.LENGTH_SHORT);
    }
}
