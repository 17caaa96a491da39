package app.prefs.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.AppHolder;

/** The app's key-value store, kept in SharedPreferences. */
public class AdLogger {

    /**
     * Created lazily. The synchronized getInstance keeps two threads from each making one.
     */
    private static AdLogger instance;
    private final SharedPreferences prefs;

    private AdLogger(Context context) {
        // Every value lives in the private "app_store" file, shared with anything else that opens
        // that name.
        prefs = context.getSharedPreferences("app_store", Context.MODE_PRIVATE);
    }

    public static synchronized AdLogger getInstance() {
        if (instance == null) {
            // AppHolder.context must be set before the first call.
            instance = new AdLogger(AppHolder.context);
        }
        return instance;
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    /**
     * SharedPreferences throws ClassCastException when a key was stored under a different type.
     */
    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes the file later, so a read right after sees the
        // new value.
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /** Stores a Boolean, Integer or Long under its own type; anything else as text. */
    public void put(String key, Object value) {
        // A null value matches no instanceof test and is stored as the text "null". Doubles and
        // Floats also go in as text, so they must be read with getString.
        if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else {
            putString(key, String.valueOf(value));
        }
    }
}
