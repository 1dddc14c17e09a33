/*
 * Serializable customer record with a name, phone number, email and customer service URL; all four
 * are private and read through getters, and the class never assigns them, so any may be null.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class Customer implements Serializable {
    private String name;
    private String phone_number;
    private String email;
    private String customer_service_url;

    public String getName() {
        return name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getEmail() {
        return email;
    }

    public String getCustomer_service_url() {
        return customer_service_url;
    }
}
