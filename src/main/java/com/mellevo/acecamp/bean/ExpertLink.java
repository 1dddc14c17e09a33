package com.mellevo.acecamp.bean;

import java.io.Serializable;

/**
 * An invite link for an expert in a live room. canEdit is local to the list.
 */
public class ExpertLink implements Serializable {
    private String id;
    private String name;
    private String code;
    private boolean canEdit;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }
}
