/*
 * Groups a parking card count, an Alipay account and a wallet into one mutable holder, each read
 * and written through its own accessor pair with no checks.
 */
package com.meldato.mycenter.bean;

import com.google.gson.annotations.SerializedName;

public class ResultMap {
    public int getHaveParkingCards() {
        return haveParkingCards;
    }

    public void setHaveParkingCards(int haveParkingCards) {
        this.haveParkingCards = haveParkingCards;
    }

    private UserAlipayAccount userAlipayAccount;
       public UserAlipayAccount getUserAlipayAccount() {
        return userAlipayAccount;
    }

    public void setUserAlipayAccount(UserAlipayAccount userAlipayAccount) {
        this.userAlipayAccount = userAlipayAccount;
    }
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int haveParkingCards;


    public Wallket getWallket() {
        return wallket;
    }

    public void setWallket(Wallket wallket) {
        this.wallket = wallket;
    }

    /**
     * Fixes the Gson key for this field to wallket even under a field naming policy; the other
     * fields follow whatever policy Gson is given.
     */
    @SerializedName("wallket")
    private Wallket wallket ;




    public static class UserAlipayAccount {

        private String realName;
        private String alipayLogonId;

        public String getAlipayLogonId() {
            return alipayLogonId;
        }

        public void setAlipayLogonId(String alipayLogonId) {
            this.alipayLogonId = alipayLogonId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
