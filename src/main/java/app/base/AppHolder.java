package app.base;

import android.content.Context;

/** Holds the application context; set by the Application at start. */
public final class AppHolder {

    /**
     * Null until set; anything that reads it earlier, such as ApiClient.service, fails.
     */
    public static Context context;
}
