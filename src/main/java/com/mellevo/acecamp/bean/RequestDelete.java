/*
 * Holds the fields of one delete request: a description, a list of reasons, a password, a code,
 * and the user's email, phone number and country code id. Nothing here checks which of the contact
 * fields are filled.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class RequestDelete implements Serializable {
    private String description;
    private String password;
    /**
     * The list is kept by reference and is null until set, so an empty selection and no selection
     * are different states.
     */
    private List<String> reasons;
    private String user_code;
    /**
     * This is a primitive int, so an unset id reads as 0 and cannot be told apart from a real 0.
     */
    private int user_country_code_id;
    private String user_email;
    private String user_phone_number;

    public String getDescription() {
        return description;
    }

    public String getPassword() {
        return password;
    }

    public List<String> getReasons() {
        return reasons;
    }

    public String getUser_code() {
        return user_code;
    }

    public int getUser_country_code_id() {
        return user_country_code_id;
    }

    public String getUser_email() {
        return user_email;
    }

    public String getUser_phone_number() {
        return user_phone_number;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setReasons(List<String> reasons) {
        this.reasons = reasons;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public void setUser_country_code_id(int user_country_code_id) {
        this.user_country_code_id = user_country_code_id;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public void setUser_phone_number(String user_phone_number) {
        this.user_phone_number = user_phone_number;
    }
}
