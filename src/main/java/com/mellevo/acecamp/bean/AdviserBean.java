/*
 * Serializable record of an adviser's name, credential and phone, exposed only through getters,
 * and the class never assigns them itself.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class AdviserBean implements Serializable {
    private String name;
    private String credential;
    private String phone;

    public String getName() {
        return name;
    }

    public String getCredential() {
        return credential;
    }

    public String getPhone() {
        return phone;
    }
}
