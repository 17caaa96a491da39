package com.yd.make.mi.event;

/** A withdrawal entry's button was confirmed; id is the entry to withdraw. */
public class ClickWithdrawlBtnEvent {
    private final int id;

    /**
     * id is fixed at construction, giving one event per confirmed entry.
     */
    public ClickWithdrawlBtnEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
