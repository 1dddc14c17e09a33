/*
 * Read-only pair of a content string and a key, used as RoomEvent's announcement.
 */
package app.model;

import java.io.Serializable;

public class ContentKey implements Serializable {
    private String content;

    private String key;

    public String getContent() {
        return content;
    }

    public String getKey() {
        return key;
    }
}
