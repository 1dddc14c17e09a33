/*
 * Serializable holder of an advert's id, background and link, read through getters only, since the
 * class declares no setters.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class Advert implements Serializable {
    private String id;
    private String background;
    private String link;

    public String getId() {
        return id;
    }

    public String getBackground() {
        return background;
    }

    public String getLink() {
        return link;
    }
}
