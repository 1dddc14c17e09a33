/*
 * Holds one call record as nine String fields: three user ids, a live id, a phone number, a code,
 * a title, an online state and a hang-up reason. Each accessor reads or overwrites one field with
 * no checks.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class CallOut implements Serializable {

    /**
     * The three user id fields are independent of each other; setting one leaves the others
     * unchanged, and none is derived from user_id.
     */
    private String agora_user_id;
    /**
     * code is kept as a String, so leading zeros or non-digit characters survive exactly as given.
     */
    private String code;
    private String hang_up_reason;
    private String live_id;
    /**
     * online_state is free text, and this class enforces no set of allowed values for it.
     */
    private String online_state;
    private String phone_number;
    private String quanshi_user_id;
    private String title;
    private String user_id;

    public String getAgora_user_id() {
        return agora_user_id;
    }

    public String getCode() {
        return code;
    }

    public String getHang_up_reason() {
        return hang_up_reason;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getOnline_state() {
        return online_state;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getQuanshi_user_id() {
        return quanshi_user_id;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAgora_user_id(String agora_user_id) {
        this.agora_user_id = agora_user_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHang_up_reason(String hang_up_reason) {
        this.hang_up_reason = hang_up_reason;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public void setOnline_state(String online_state) {
        this.online_state = online_state;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setQuanshi_user_id(String quanshi_user_id) {
        this.quanshi_user_id = quanshi_user_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
