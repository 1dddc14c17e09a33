/*
 * Name and URL pair for a link or document, exposed read-only through getters.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class LinkAndDoc implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
