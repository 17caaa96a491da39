package com.yd.make.mi.model;

/** Server reply to an answered question: the user's refreshed values and the cash this answer earned. */
public class VAnswer {
    private double cash;
    private int level;
    private int maxNum;
    private int num;
    private int dayReadNum;
    private int isWithdrawDay;
    private double rewardCash;
    private int isWithdraw;

    public double getCash() {
        return cash;
    }

    public int getLevel() {
        return level;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getNum() {
        return num;
    }

    public int getDayReadNum() {
        return dayReadNum;
    }

    /**
     * Like isWithdraw, this returns the raw int flag despite the is prefix. Callers compare it to
     * a value rather than test it as a boolean.
     */
    public int isWithdrawDay() {
        return isWithdrawDay;
    }

    public double getRewardCash() {
        return rewardCash;
    }

    public int isWithdraw() {
        return isWithdraw;
    }
}
