/*
 * Wraps a single URL string, read through its only getter.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class InformationLink implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
