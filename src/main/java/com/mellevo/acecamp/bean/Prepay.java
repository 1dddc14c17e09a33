/*
 * Holds one prepaid record as plain fields with matching getters and setters and no checks.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class Prepay implements Serializable {
    /**
     * Both balance and gift are ints with no unit or range enforced here. A negative value passes
     * through the setter unchanged.
     */
    private int balance;
    private String card_type;
    /**
     * As a long, this can hold an epoch value in seconds or milliseconds; this class does not fix
     * which, and the value reads 0 when unset.
     */
    private long created_at;
    private int gift;
    private String owner_type;
    private String sncode;
    private String title;

    public int getBalance() {
        return balance;
    }

    public String getCard_type() {
        return card_type;
    }

    public long getCreated_at() {
        return created_at;
    }

    public int getGift() {
        return gift;
    }

    public String getOwner_type() {
        return owner_type;
    }

    public String getSncode() {
        return sncode;
    }

    public String getTitle() {
        return title;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setGift(int gift) {
        this.gift = gift;
    }

    public void setOwner_type(String owner_type) {
        this.owner_type = owner_type;
    }

    public void setSncode(String sncode) {
        this.sncode = sncode;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
