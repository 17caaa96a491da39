package app.prefs.toast;

import android.widget.Toast;

import app.base.AppHolder;

/** Short toasts with the application context. */
public final class ToastUtil {

    public static void show(String text) {
        Toast.makeText(AppHolder.context, text, Toast.LENGTH_SHORT).show();
    }
}
