package com.yd.make.mi.event;

import com.yd.make.mi.model.VLuckWithdrawal;

/** Result of a lucky draw (null on failure) and the draw's reward type. */
public class LuckDrewResultEvent {
    private final VLuckWithdrawal luckDraw;
    private final int luckType;

    /**
     * luckType is set even when luckDraw is null, so handlers can tell which draw failed.
     */
    public LuckDrewResultEvent(VLuckWithdrawal luckDraw, int luckType) {
        this.luckDraw = luckDraw;
        this.luckType = luckType;
    }

    public VLuckWithdrawal getLuckDraw() {
        return luckDraw;
    }

    public int getLuckType() {
        return luckType;
    }
}
