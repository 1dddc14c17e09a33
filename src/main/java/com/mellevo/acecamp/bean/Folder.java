/*
 * Describes one user folder: its id, owner id, name, item count, two timestamps and two boolean
 * flags. The accessors read and write single fields with no validation, and nothing keeps the
 * timestamps in order or the count in step with real contents.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class Folder implements Serializable {
    /**
     * This flag and favorited are independent booleans, and setting one never changes the other.
     */
    private boolean default_favorite;
    /**
     * A long that stays 0 until set, so 0 means no value was given rather than a real moment.
     */
    private long updated_at;
    private boolean favorited;
    private String name;
    private String user_id;
    private String id;
    private long created_at;
    /**
     * Kept as a String rather than a number, so arithmetic or sorting by count needs parsing
     * first, and a null or non-numeric value has to be handled there.
     */
    private String item_count;

    public long getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getItem_count() {
        return item_count;
    }

    public String getName() {
        return name;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isDefault_favorite() {
        return default_favorite;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setDefault_favorite(boolean default_favorite) {
        this.default_favorite = default_favorite;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem_count(String item_count) {
        this.item_count = item_count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
