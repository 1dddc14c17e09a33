/*
 * Holds one payment record: two int amounts, two long timestamps and several type, code and state
 * strings, with plain getters and setters.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class PaidInfo implements Serializable {
    /**
     * actual_paid and price are separate ints, and nothing checks how one relates to the other.
     * Both read 0 when unset.
     */
    private int actual_paid;
    private String card_type;
    /**
     * created_at and paid_at are longs that read 0 until set, so a paid_at of 0 cannot be told
     * apart from one that was never set.
     */
    private long created_at;
    private long paid_at;
    private String payment_type;
    private int price;
    private String sncode;
    /**
     * state and type are free Strings, and nothing here limits them to known values.
     */
    private String state;
    private String type;

    public int getActual_paid() {
        return actual_paid;
    }

    public String getCard_type() {
        return card_type;
    }

    public long getCreated_at() {
        return created_at;
    }

    public long getPaid_at() {
        return paid_at;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public int getPrice() {
        return price;
    }

    public String getSncode() {
        return sncode;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public void setActual_paid(int actual_paid) {
        this.actual_paid = actual_paid;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setPaid_at(long paid_at) {
        this.paid_at = paid_at;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSncode(String sncode) {
        this.sncode = sncode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

}
