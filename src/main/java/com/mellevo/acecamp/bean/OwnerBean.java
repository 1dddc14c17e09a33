/*
 * Serializable owner summary of id, logo and name, each read through a getter and never set within
 * the class.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class OwnerBean implements Serializable {
    private String id;
    private String logo;
    private String name;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }
}
