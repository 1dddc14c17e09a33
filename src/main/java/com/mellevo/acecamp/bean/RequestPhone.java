/*
 * Holds the values of a phone-related request in a mutable Serializable object, with one plain
 * getter and setter per field and no validation. Two parallel phone sets exist: country_code_id
 * with phone_number, and user_country_code_id with user_phone_number. No accessor copies one set
 * into the other, so callers must fill whichever set the request needs.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding, removing or retyping a field changes it.
 */
public class RequestPhone implements Serializable {
    private String code;
    private String code_scope;
    /**
     * A primitive int, so an unset id reads as 0 and cannot be told from an explicit 0; the same
     * holds for user_country_code_id, and main_phone likewise defaults to false.
     */
    private int country_code_id;
    private String phone_number;
    private String password;



    private String user_email;

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    private String user_code;

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public int getUser_country_code_id() {
        return user_country_code_id;
    }

    public void setUser_country_code_id(int user_country_code_id) {
        this.user_country_code_id = user_country_code_id;
    }

    public String getUser_phone_number() {
        return user_phone_number;
    }

    public void setUser_phone_number(String user_phone_number) {
        this.user_phone_number = user_phone_number;
    }

    private int user_country_code_id;
    private String user_phone_number;

    private boolean main_phone;

    public boolean isMain_phone() {
        return main_phone;
    }

    public void setMain_phone(boolean main_phone) {
        this.main_phone = main_phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode_scope() {
        return code_scope;
    }

    public void setCode_scope(String code_scope) {
        this.code_scope = code_scope;
    }

    public int getCountry_code_id() {
        return country_code_id;
    }

    public void setCountry_code_id(int country_code_id) {
        this.country_code_id = country_code_id;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
