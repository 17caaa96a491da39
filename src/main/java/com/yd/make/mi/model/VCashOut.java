package com.yd.make.mi.model;

/** One amount on the cash-out grid; isExpire is 1 for a pending entry that is shown first. */
public class VCashOut {
    private int id;
    private double cash;
    /**
     * 1 marks a pending entry that is shown first. The setter stores any int without checking it.
     */
    private int isExpire;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public int getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }
}
