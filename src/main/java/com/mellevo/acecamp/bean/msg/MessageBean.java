/*
 * Holds one received message: its id, its creation time, read state and read time, and the
 * Notification that carries its content. All fields are plain serializable values with getters and
 * setters.
 */
package com.mellevo.acecamp.bean.msg;

import java.io.Serializable;

public class MessageBean implements Serializable {
    private long created_at;
    /**
     * has_read and read_at are separate fields. Neither setter updates the other, so they can
     * disagree if only one is set.
     */
    private boolean has_read;
    private String id;
    private Notification notification;
    private long read_at;

    public long getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public Notification getNotification() {
        return notification;
    }

    public long getRead_at() {
        return read_at;
    }

    public boolean isHas_read() {
        return has_read;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setHas_read(boolean has_read) {
        this.has_read = has_read;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public void setRead_at(long read_at) {
        this.read_at = read_at;
    }

}
