package app.probe.core.source;

import java.util.concurrent.ConcurrentHashMap;

import app.probe.core.data.model.AdSourceConfig;

/** The probe settings of the ad sources, by key. */
public class SourceContainer {

    /**
     * ConcurrentHashMap allows access from several threads and rejects null keys and values.
     */
    public ConcurrentHashMap<String, AdSourceConfig> sources = new ConcurrentHashMap<>();
}
