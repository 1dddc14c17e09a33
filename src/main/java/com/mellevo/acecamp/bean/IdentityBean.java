/*
 * Bundles the values for an identity request: password, email, phone number, a code, a numeric
 * country code id, a user code and a nested OrganizationInfo. The fields are independent, and no
 * accessor checks that any of them is present or well formed.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class IdentityBean implements Serializable {
    private String password;
    private String email;
    private String phone_number;
    private String code;
    /**
     * An int, so an unset value reads as 0 rather than null, unlike the String fields around it.
     */
    private int country_code_id;
    private String user_code;
    /**
     * Stays null until setOrganization_user runs, so callers must check it before reading its
     * fields.
     */
    private OrganizationInfo organization_user;
    public String getCode() {
        return code;
    }

    public int getCountry_code_id() {
        return country_code_id;
    }

    public String getEmail() {
        return email;
    }

    public OrganizationInfo getOrganization_user() {
        return organization_user;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry_code_id(int country_code_id) {
        this.country_code_id = country_code_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOrganization_user(OrganizationInfo organization_user) {
        this.organization_user = organization_user;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }
}
