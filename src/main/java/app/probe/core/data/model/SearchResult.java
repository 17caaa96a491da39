package app.probe.core.data.model;

import org.json.JSONObject;

/** Values a probe found, by key. */
public class SearchResult {

    /**
     * Null until assigned.
     */
    public JSONObject data;
}
