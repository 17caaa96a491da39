package com.yd.make.mi.model;

import java.util.List;

/** Server reply to a lucky draw: code "200" on success, the result and the user's withdrawal entries. */
public class VLuckWithdrawal {
    /**
     * code is a String, so compare it with equals("200"); using == on strings tests identity.
     */
    private String code;
    private ResultDTO result;

    public String getCode() {
        return code;
    }

    public ResultDTO getResult() {
        return result;
    }

    /** type 1: cash (rewardCash) credited; type 2: withdrawal entries (userWithdraw) given. */
    public static class ResultDTO {
        private double cash;
        private int type;
        private double rewardCash;
        /**
         * There is no default list, so getUserWithdraw returns null when the reply carries none.
         */
        private List<UserWithdrawDTO> userWithdraw;

        public double getCash() {
            return cash;
        }

        public int getType() {
            return type;
        }

        public double getRewardCash() {
            return rewardCash;
        }

        public List<UserWithdrawDTO> getUserWithdraw() {
            return userWithdraw;
        }

        /** A withdrawal entry with its countdown in seconds; type 1 task, 2 daily. */
        public static class UserWithdrawDTO {
            private int id;
            /**
             * Holds the seconds left, as a long. It is the only field here with a setter, so it
             * can be counted down in place while the other fields stay as the server sent them.
             */
            private long expireTime;
            private int isExplain;
            private double withdrawCash;
            private int type;
            private int withdrawType;

            public int getId() {
                return id;
            }

            public long getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(long expireTime) {
                this.expireTime = expireTime;
            }

            public int getIsExplain() {
                return isExplain;
            }

            public double getWithdrawCash() {
                return withdrawCash;
            }

            public int getType() {
                return type;
            }

            public int getWithdrawType() {
                return withdrawType;
            }
        }
    }
}
