package com.yd.make.mi.model.acs.adsource;

import java.util.List;

/** Ad source of one slot: its sources (the first is used) and the report target. */
public class VACSAdSource {
    private List<VACSAdSourceInfo> sourceInfoList;
    private VACSTarget target;

    /**
     * The list may be empty; AdReporter.getTargetId then gives 0 for that slot.
     */
    public List<VACSAdSourceInfo> getSourceInfoList() {
        return sourceInfoList;
    }

    public VACSTarget getTarget() {
        return target;
    }
}
