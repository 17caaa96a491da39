package app.json;

import com.google.gson.Gson;

/** The app's one Gson. */
public final class JsonUtils {

    /**
     * Gson instances are thread-safe, so this one can serve every thread.
     */
    public static final Gson GsonHelper = new Gson();
}
