/*
 * Describes one member change event. Each of its five constructors fills a different subset of
 * fields and leaves the rest at null or false, so readers must know which constructor built an
 * instance before trusting a getter.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class MemberChange implements Serializable {

    private String type;
    private String uid;
    private String name;
    private boolean status;

    private String logo;
    private String companyName;
    private String identity;
    private String position;

    /**
     * Set only by the two-argument constructor or by setChatMessageBean; the other constructors
     * leave it null.
     */
    private ChatMessageBean chatMessageBean;

    public MemberChange(String type, ChatMessageBean chatMessageBean) {
        this.type = type;
        this.chatMessageBean = chatMessageBean;
    }

    public ChatMessageBean getChatMessageBean() {
        return chatMessageBean;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIdentity() {
        return identity;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public boolean isStatus() {
        return status;
    }

    public void setChatMessageBean(ChatMessageBean chatMessageBean) {
        this.chatMessageBean = chatMessageBean;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The three-argument overloads are chosen by the type of the third argument. A boolean picks
     * this one and a String picks the name version. A null literal also resolves to the name
     * version, because null cannot be a boolean.
     */
    public MemberChange(String type, String uid, boolean status) {
        this.type = type;
        this.uid = uid;
        this.status = status;
    }

    public MemberChange(String type, String uid, String name) {
        this.type = type;
        this.uid = uid;
        this.name = name;
    }

    public MemberChange(String type, String uid, String name, boolean status) {
        this.type = type;
        this.uid = uid;
        this.name = name;
        this.status = status;
    }

    /**
     * Here the second argument is the logo, not a uid as in the other constructors, and uid and
     * status stay at null and false.
     */
    public MemberChange(String type, String logo, String name, String companyName, String identity, String position) {
        this.type = type;
        this.logo = logo;
        this.name = name;
        this.companyName = companyName;
        this.identity = identity;
        this.position = position;
    }
}
