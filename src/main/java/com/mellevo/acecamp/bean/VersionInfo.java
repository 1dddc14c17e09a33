/*
 * Holds version data through plain accessors with no comparison logic: a current_state String, an
 * int update_method, the latest version as both a String and an int build number, a lasted flag
 * and a changelog list of Strings.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class VersionInfo implements Serializable {
    private String current_state;
    private int update_method;
    /**
     * latest_version and latest_build_version are set independently, so the String and the int are
     * never checked against each other, and the int defaults to 0 when absent.
     */
    private String latest_version;
    private int latest_build_version;
    private boolean lasted;
    private List<String> changelog;


    public String getCurrent_state() {
        return current_state;
    }

    public void setCurrent_state(String current_state) {
        this.current_state = current_state;
    }

    public int getUpdate_method() {
        return update_method;
    }

    public void setUpdate_method(int update_method) {
        this.update_method = update_method;
    }

    public String getLatest_version() {
        return latest_version;
    }

    public void setLatest_version(String latest_version) {
        this.latest_version = latest_version;
    }

    public int getLatest_build_version() {
        return latest_build_version;
    }

    public void setLatest_build_version(int latest_build_version) {
        this.latest_build_version = latest_build_version;
    }

    public boolean isLasted() {
        return lasted;
    }

    public void setLasted(boolean lasted) {
        this.lasted = lasted;
    }

    public List<String> getChangelog() {
        return changelog;
    }

    public void setChangelog(List<String> changelog) {
        this.changelog = changelog;
    }




}
