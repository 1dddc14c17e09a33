/*
 * Records a selection state with a position, a select flag and search text, all set through the
 * only constructor and changeable later.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class DropStatus implements Serializable {

    private int position;
    private String searchText;
    private boolean select;

    public DropStatus(int position, boolean select, String searchText) {
        this.position = position;
        this.select = select;
        this.searchText = searchText;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Maps null to an empty string, so new DropStatus(2, true, null).getSearchText() returns ""
     * and callers can use the result without a null check.
     */
    public String getSearchText() {
        return searchText == null ? "" : searchText;
    }

    public boolean isSelect() {
        return select;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
