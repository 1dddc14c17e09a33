/*
 * Holds a flat group of name, position, identity and organization fields plus one nested
 * LastContent object, as plain mutable state with a direct setter and getter for each; no method
 * validates a field or derives one from another.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so the JVM-derived id changes whenever a field is added,
 * removed or retyped.
 */
public class PointSetting implements Serializable {
    private String id;
    /**
     * last_content_contribution stays null until set, so read it only after a null check.
     */
    private LastContent last_content_contribution;
    private String real_name;
    private String position;
    /**
     * already_set defaults to false and is never computed from the other fields, so filling in
     * real_name or nickname does not change it; it changes only through setAlready_set.
     */
    private boolean already_set;
    private String identity;
    private String nickname;
    /**
     * The organization and management scale ids are Strings, so an unset id is null rather than 0
     * and comparisons must use equals, not ==.
     */
    private String organization_type_id;
    private String organization_identity;
    private String organization_name;
    private String management_scale_id;

    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setLast_content_contribution(LastContent last_content_contribution){
        this.last_content_contribution = last_content_contribution;
    }
    public LastContent getLast_content_contribution(){
        return this.last_content_contribution;
    }
    public void setReal_name(String real_name){
        this.real_name = real_name;
    }
    public String getReal_name(){
        return this.real_name;
    }
    public void setPosition(String position){
        this.position = position;
    }
    public String getPosition(){
        return this.position;
    }
    public void setAlready_set(boolean already_set){
        this.already_set = already_set;
    }
    public boolean isAlready_set(){
        return this.already_set;
    }
    public void setIdentity(String identity){
        this.identity = identity;
    }
    public String getIdentity(){
        return this.identity;
    }
    public void setNickname(String nickname){
        this.nickname = nickname;
    }
    public String getNickname(){
        return this.nickname;
    }
    public void setOrganization_type_id(String organization_type_id){
        this.organization_type_id = organization_type_id;
    }
    public String getOrganization_type_id(){
        return this.organization_type_id;
    }
    public void setOrganization_identity(String organization_identity){
        this.organization_identity = organization_identity;
    }
    public String getOrganization_identity(){
        return this.organization_identity;
    }
    public void setOrganization_name(String organization_name){
        this.organization_name = organization_name;
    }
    public String getOrganization_name(){
        return this.organization_name;
    }
    public void setManagement_scale_id(String management_scale_id){
        this.management_scale_id = management_scale_id;
    }
    public String getManagement_scale_id(){
        return this.management_scale_id;
    }
}
