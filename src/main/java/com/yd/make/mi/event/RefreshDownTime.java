package com.yd.make.mi.event;

/** The withdrawal entry with this id ran out and leaves the list. */
public class RefreshDownTime {
    private final int id;

    /**
     * Identifies the expired entry by id alone, not by its list position.
     */
    public RefreshDownTime(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
