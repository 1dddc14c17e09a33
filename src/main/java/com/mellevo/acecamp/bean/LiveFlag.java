/*
 * Pairs a live id with a creation time, set through the constructor or setters.
 */
package com.mellevo.acecamp.bean;

/**
 * Unlike the other beans here, this class does not implement Serializable.
 */
public class LiveFlag {
    private long createAt;
    private String liveId;

    /**
     * The id comes first and the time second, the reverse of the field order above.
     */
    public LiveFlag(String liveId, long createAt) {
        this.liveId = liveId;
        this.createAt = createAt;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
