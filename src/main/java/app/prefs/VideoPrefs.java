/*
 * Wraps the private "app_video" SharedPreferences file behind a lazily created instance and builds
 * ids for ad shows. The constructor fills the static prefs and editor that getString reads, so
 * getInstance must run before getString is used.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class VideoPrefs {


    public static VideoPrefs instance;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;



    public VideoPrefs(Context context) {
        prefs = context.getSharedPreferences("app_video", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * The instance is made on the first call only; contexts passed on later calls are ignored.
     */
    public static VideoPrefs getInstance(Context context) {
        if (null == instance) {
            instance = new VideoPrefs(context);
        }

        return instance;
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    /** A new id for the next show of an ad of this type. */
    public static String newShowId(String type) {
        // Joins the type and a random UUID, so "splash" gives "splash_" plus a UUID and repeated
        // calls differ.
        return type + "_" + java.util.UUID.randomUUID();
    }

}
