/*
 * Holds a user's profile as a mutable Serializable record. It covers identity and contact fields,
 * country code, locale, password and VIP flags, nested TokenInfo, AuthConfig, OrganizationInfo and
 * VipInfo objects, and lists of Resume, UserPhone, VipInfo and Integer ids. Each accessor only
 * reads or writes its own field, so no value is derived from another and nothing keeps related
 * fields consistent. Primitive fields default to 0 or false and all others to null, so code
 * reading a partly filled instance must check references before use.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {
    private int id;
    private String avatar;
    private String name;
    private String slogan;
    private String email;
    /**
     * phone_number is a single String separate from the user_phones list. Setting one does not
     * change the other, and each list entry also carries its own main_phone flag.
     */
    private String phone_number;
    private String identity;
    private boolean already_set;
    /**
     * country_code and country_code_id are independent: the String and the int are set separately
     * and never checked against each other.
     */
    private String country_code;
    private int country_code_id;

    /**
     * The boolean accessor prefixes the field name with is, which yields isIs_…, so JavaBeans
     * introspection reports the property as is_organization_type_minute_accessible. The same
     * applies to the sns variant.
     */
    public boolean isIs_organization_type_minute_accessible() {
        return is_organization_type_minute_accessible;
    }

    public void setIs_organization_type_minute_accessible(boolean is_organization_type_minute_accessible) {
        this.is_organization_type_minute_accessible = is_organization_type_minute_accessible;
    }

    public boolean isIs_organization_type_sns_accessible() {
        return is_organization_type_sns_accessible;
    }

    public void setIs_organization_type_sns_accessible(boolean is_organization_type_sns_accessible) {
        this.is_organization_type_sns_accessible = is_organization_type_sns_accessible;
    }

    private boolean is_organization_type_minute_accessible;

    public String getSns_career_name() {
        return sns_career_name;
    }

    public void setSns_career_name(String sns_career_name) {
        this.sns_career_name = sns_career_name;
    }

    private String sns_career_name;

    private boolean is_organization_type_sns_accessible;


    private AuthConfig sns_authorization_config;

    public AuthConfig getSns_authorization_config() {
        return sns_authorization_config;
    }

    public void setSns_authorization_config(AuthConfig sns_authorization_config) {
        this.sns_authorization_config = sns_authorization_config;
    }

    public OrganizationInfo getOrganization_user() {
        return organization_user;
    }

    public void setOrganization_user(OrganizationInfo organization_user) {
        this.organization_user = organization_user;
    }

    private OrganizationInfo organization_user;

    public String getOrganization_identity() {
        return organization_identity;
    }

    public void setOrganization_identity(String organization_identity) {
        this.organization_identity = organization_identity;
    }

    private String organization_identity;

    public String getDefault_locale() {
        return default_locale;
    }

    public void setDefault_locale(String default_locale) {
        this.default_locale = default_locale;
    }

    private String default_locale;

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

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public TokenInfo getToken_info() {
        return token_info;
    }

    public void setToken_info(TokenInfo token_info) {
        this.token_info = token_info;
    }

    /**
     * TokenInfo is stored by reference. setToken_info swaps the whole object, while edits made
     * through the getter change the shared instance.
     */
    private TokenInfo token_info;


    private String invitation_code;

    public List<Resume> getUser_resumes() {
        return user_resumes;
    }

    public void setUser_resumes(List<Resume> user_resumes) {
        this.user_resumes = user_resumes;
    }

    private List<Resume> user_resumes;

    /**
     * vip and has_vip are separate booleans with separate setters, and neither is derived from
     * vip_info or vip_infos, so all four can disagree unless callers set them together.
     */
    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    private boolean vip;

    public VipInfo getVip_info() {
        return vip_info;
    }

    public void setVip_info(VipInfo vip_info) {
        this.vip_info = vip_info;
    }

    /**
     * vip_info holds one VipInfo and vip_infos holds a list of them; nothing links the single
     * entry to any element of the list.
     */
    private VipInfo vip_info;
    public List<VipInfo> getVip_infos() {
        return vip_infos;
    }

    public void setVip_infos(List<VipInfo> vip_infos) {
        this.vip_infos = vip_infos;
    }

    private List<VipInfo> vip_infos;

    public boolean isHas_password() {
        return has_password;
    }

    public void setHas_password(boolean has_password) {
        this.has_password = has_password;
    }

    private boolean has_password;
    /**
     * has_password and has_transaction_password are plain flags; this class stores no password
     * text.
     */
    private boolean has_transaction_password;
    private boolean has_vip;

    public boolean isHas_transaction_password() {
        return has_transaction_password;
    }

    public void setHas_transaction_password(boolean has_transaction_password) {
        this.has_transaction_password = has_transaction_password;
    }

    public boolean isHas_vip() {

        return has_vip;
    }

    public void setHas_vip(boolean has_vip) {
        this.has_vip = has_vip;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public boolean isAlready_set() {
        return already_set;
    }

    public void setAlready_set(boolean already_set) {
        this.already_set = already_set;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public List<Integer> getIndustry_ids() {
        return industry_ids;
    }

    public void setIndustry_ids(List<Integer> industry_ids) {
        this.industry_ids = industry_ids;
    }

    public List<Integer> getTicker_region_ids() {
        return ticker_region_ids;
    }

    public void setTicker_region_ids(List<Integer> ticker_region_ids) {
        this.ticker_region_ids = ticker_region_ids;
    }

    /**
     * Both lists hold boxed Integers, so null elements are allowed, and unboxing one into an int
     * throws NullPointerException. Both lists are returned as stored, not copied.
     */
    private List<Integer> industry_ids;
    private List<Integer> ticker_region_ids;

    public List<UserPhone> getUser_phones() {
        return user_phones;
    }

    public void setUser_phones(List<UserPhone> user_phones) {
        this.user_phones = user_phones;
    }

    /**
     * Each UserPhone carries its own main_phone flag, and nothing here ensures that exactly one
     * entry, or any entry, has it set.
     */
    private List<UserPhone> user_phones;
}
