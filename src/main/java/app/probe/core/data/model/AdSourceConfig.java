package app.probe.core.data.model;

import org.json.JSONArray;

/** One ad source's probe settings: its URL and the keys to read. */
public class AdSourceConfig {

    /**
     * Both fields stay null until they are assigned.
     */
    public String url;
    public JSONArray keys;
}
