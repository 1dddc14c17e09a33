/*
 * Carries an authorization setting: a text description plus a list of organization type ids, both
 * stored and returned as given, with no link enforced between them.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class AuthConfig implements Serializable {

    private String authorized_organization_type_description;
    private List<String> authorized_organization_type_ids;

    public String getAuthorized_organization_type_description() {
        return authorized_organization_type_description;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<String> getAuthorized_organization_type_ids() {
        return authorized_organization_type_ids;
    }

    public void setAuthorized_organization_type_description(String authorized_organization_type_description) {
        this.authorized_organization_type_description = authorized_organization_type_description;
    }

    public void setAuthorized_organization_type_ids(List<String> authorized_organization_type_ids) {
        this.authorized_organization_type_ids = authorized_organization_type_ids;
    }
}
