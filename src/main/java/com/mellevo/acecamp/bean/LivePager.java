/*
 * Bundles five values passed in together through the constructor. There is no no-argument
 * constructor, so every instance starts with all five supplied, and each can later be replaced
 * through its setter.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class LivePager implements Serializable {

    private boolean isHomeScreen;
    private boolean isLocalScreen;
    private int localUid;
    /**
     * The constructor and setUisList keep the caller's list without copying, and getUisList
     * returns it, so later changes by the caller show up here. Null is accepted.
     */
    private List<Integer> uisList;
    private String liveId;

    public LivePager(boolean isHomeScreen, boolean isLocalScreen, int localUid, List<Integer> uisList, String liveId) {
        this.isHomeScreen = isHomeScreen;
        this.isLocalScreen = isLocalScreen;
        this.localUid = localUid;
        this.uisList = uisList;
        this.liveId = liveId;
    }

    public String getLiveId() {
        return liveId;
    }

    public int getLocalUid() {
        return localUid;
    }

    public List<Integer> getUisList() {
        return uisList;
    }

    public boolean isHomeScreen() {
        return isHomeScreen;
    }

    public boolean isLocalScreen() {
        return isLocalScreen;
    }

    public void setHomeScreen(boolean homeScreen) {
        isHomeScreen = homeScreen;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLocalScreen(boolean localScreen) {
        isLocalScreen = localScreen;
    }

    public void setLocalUid(int localUid) {
        this.localUid = localUid;
    }

    public void setUisList(List<Integer> uisList) {
        this.uisList = uisList;
    }
}
