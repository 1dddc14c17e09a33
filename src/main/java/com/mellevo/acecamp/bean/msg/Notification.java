/*
 * Holds a notification's content and type: a list of ContentHtml parts, an id, a title, and its
 * type given both as an int and as a string. It is a plain serializable value with getters and
 * setters.
 */
package com.mellevo.acecamp.bean.msg;

import java.io.Serializable;
import java.util.List;

public class Notification implements Serializable {
    /**
     * The content is a list of parts, not one string. It stays null if never set.
     */
    private List<ContentHtml> content_html_array;
    private String id;
    /**
     * As an int, this defaults to 0 when never set, and it is stored apart from the string type
     * field with nothing keeping the two in step.
     */
    private int  integer_type;/*消息类型 */
    private String title;
    private String type;

    public List<ContentHtml> getContent_html_array() {
        return content_html_array;
    }

    public String getId() {
        return id;
    }

    public int getInteger_type() {
        return integer_type;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setContent_html_array(List<ContentHtml> content_html_array) {
        this.content_html_array = content_html_array;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInteger_type(int integer_type) {
        this.integer_type = integer_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

}
