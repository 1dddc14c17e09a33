/*
 * Holds one labelled dropdown entry: a name and key, a list of DictChild options, an expanded flag
 * and three selection fields (an index list, an id list and a text). The constructor fills the
 * first four fields, and the selection fields and name are set later through setters. Every
 * accessor reads or writes the field directly, with no checks or copying.
 */
package com.mellevo.acecamp.bean;

import com.mellevo.acecamp.bean.dict.DictChild;

import java.io.Serializable;
import java.util.List;

public class EventDropData implements Serializable {
    private String present_name;
    private String key;
    private List<DictChild> data;
    private boolean expand;
    private List<Integer> selectIndex;
    private String name;
    private String selectedText;
    private List<String> selectId;

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes options
     * changes this entry too.
     */
    public List<DictChild> getData() {
        return data;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getPresent_name() {
        return present_name;
    }

    public List<String> getSelectId() {
        return selectId;
    }

    public List<Integer> getSelectIndex() {
        return selectIndex;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setData(List<DictChild> data) {
        this.data = data;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPresent_name(String present_name) {
        this.present_name = present_name;
    }

    public void setSelectId(List<String> selectId) {
        this.selectId = selectId;
    }

    public void setSelectIndex(List<Integer> selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
    }

    /**
     * Only the label, key, options and expand flag are set here, so name, selectedText,
     * selectIndex and selectId stay null until their setters run, and readers must handle null.
     */
    public EventDropData(String present_name, String key, List<DictChild> data, boolean expand) {
        this.present_name = present_name;
        this.key = key;
        this.data = data;
        this.expand = expand;
    }

}
