package com.yd.make.mi.model;

/** The user's withdraw flags as the server holds them. */
public class VUserInfo {
    /**
     * Both flags are raw ints as the server sends them, not booleans.
     */
    private int isWithdraw;
    private int isWithdrawDay;

    public int getIsWithdraw() {
        return isWithdraw;
    }

    public int getIsWithdrawDay() {
        return isWithdrawDay;
    }
}
