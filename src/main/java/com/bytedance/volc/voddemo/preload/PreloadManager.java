package com.bytedance.volc.voddemo.preload;

import com.yd.make.mi.model.VContentItem;
import java.util.ArrayList;
import java.util.List;

/** Keeps the feed's video list, in order, for the videos to load ahead of the one playing. */
public final class PreloadManager {
    private static final PreloadManager INSTANCE = new PreloadManager();
    private final List<String> vids = new ArrayList<>();

    public static PreloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the whole list with the vids of the given items, in their order. It is synchronized
     * so two updates cannot interleave.
     */
    public synchronized void videoListUpdate(List<VContentItem> list) {
        vids.clear();
        for (VContentItem item : list) vids.add(item.getVid());
    }
}
