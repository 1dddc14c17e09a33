/*
 * Holds one item of a recommendation feed: its own id, a cursor string, flags for pinning and
 * visibility, and the RecommendData it points to. That data's id and type are also stored beside
 * it. source_id and source_type are not checked against source, so they can differ from
 * source.getId() or from which fields source has filled.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

/**
 * 推荐频道能够用到的信息
 */
public class Recommend implements Serializable {
    private String cursor;
    private String id;
    private RecommendData source;
    private String source_id;
    private String source_type;
    /**
     * Both flags are primitives and read as false when the value was never set.
     */
    private boolean topping;
    private boolean visible;

    public String getCursor() {
        return cursor;
    }

    public String getId() {
        return id;
    }

    public RecommendData getSource() {
        return source;
    }

    public String getSource_id() {
        return source_id;
    }

    public String getSource_type() {
        return source_type;
    }

    public boolean isTopping() {
        return topping;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSource(RecommendData source) {
        this.source = source;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public void setTopping(boolean topping) {
        this.topping = topping;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
