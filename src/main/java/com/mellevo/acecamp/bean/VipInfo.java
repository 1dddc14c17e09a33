/*
 * Holds one membership card or coupon record as plain serializable data: string fields for owner
 * type, card type, code, title and balance, long timestamps for creation, start and expiry, an
 * availability flag and a nested VipCard. Every accessor only reads or writes its field, with no
 * checks or conversions.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class VipInfo implements Serializable {
    private String owner_type;//卡券所有者类型
    private String card_type;
    /**
     * Stored as given; isAvailable does not work it out from start_time or expire, so whoever
     * fills this object decides it.
     */
    private boolean available;
    private String sncode;
    /**
     * Only a raw long is kept, with no unit conversion, so a caller comparing it with a clock has
     * to use the same unit the source used.
     */
    private long expire;//到期时间
    private long created_at;
    private long start_time;//开始时间
    private String title;//卡券标题信息
    private VipCard card;//购卡信息
    /**
     * The balance is kept as a string, not a number, so any arithmetic on it needs parsing first.
     */
    private String balance;

    public String getBalance() {
        return balance;
    }

    public VipCard getCard() {
        return card;
    }

    public String getCard_type() {
        return card_type;
    }

    public long getCreated_at() {
        return created_at;
    }

    public long getExpire() {
        return expire;
    }

    public String getOwner_type() {
        return owner_type;
    }

    public String getSncode() {
        return sncode;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCard(VipCard card) {
        this.card = card;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setOwner_type(String owner_type) {
        this.owner_type = owner_type;
    }

    public void setSncode(String sncode) {
        this.sncode = sncode;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
