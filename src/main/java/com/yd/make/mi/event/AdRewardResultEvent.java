package com.yd.make.mi.event;

/** Server reply to an ad reward report; adStatus 2 means go on at once, ecpm holds the reward. */
public class AdRewardResultEvent {
    private int adStatus;
    /**
     * There are no setters and no constructor, so only reflection-based parsing fills these
     * fields. ecpm stays null if the reply omits it.
     */
    private Ecpm ecpm;

    public int getAdStatus() {
        return adStatus;
    }

    public Ecpm getEcpm() {
        return ecpm;
    }

    /** isExplain 1 opens the task draw next; rewordCash is the credited amount. */
    public static class Ecpm {
        private int isExplain;
        private double rewordCash;

        public int getIsExplain() {
            return isExplain;
        }

        public double getRewordCash() {
            return rewordCash;
        }
    }
}
