/*
 * Holds a user's card balance as an int and two flags, has_unconsumed_order and has_vip, through
 * plain accessors.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class UserAssets implements Serializable {
    /**
     * An int that defaults to 0; no range check stops a negative value from being set.
     */
    private int user_card_balance;
    private boolean has_unconsumed_order;
    private boolean has_vip;

    public int getUser_card_balance() {
        return user_card_balance;
    }

    public void setUser_card_balance(int user_card_balance) {
        this.user_card_balance = user_card_balance;
    }

    public boolean isHas_unconsumed_order() {
        return has_unconsumed_order;
    }

    public void setHas_unconsumed_order(boolean has_unconsumed_order) {
        this.has_unconsumed_order = has_unconsumed_order;
    }

    public boolean isHas_vip() {
        return has_vip;
    }

    public void setHas_vip(boolean has_vip) {
        this.has_vip = has_vip;
    }
}
