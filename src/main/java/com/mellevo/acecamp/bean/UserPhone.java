/*
 * Describes one entry of UserInfo's phone list: a country code held both as a String and as an int
 * id, a phone number and a main_phone flag, with plain accessors and no checks.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class UserPhone implements Serializable {

    private String country_code;

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public int getCountry_code_id() {
        return country_code_id;
    }

    public void setCountry_code_id(int country_code_id) {
        this.country_code_id = country_code_id;
    }

    private int country_code_id;

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    private String phone_number;
    /**
     * Defaults to false when setMain_phone is never called, and nothing ties it to the flags of
     * other entries.
     */
    private boolean main_phone;

    public boolean isMain_phone() {
        return main_phone;
    }

    public void setMain_phone(boolean main_phone) {
        this.main_phone = main_phone;
    }
}
