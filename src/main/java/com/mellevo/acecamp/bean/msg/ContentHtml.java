/*
 * Holds one piece of message content: rich text, plus where tapping it leads, given by a link type
 * string, a URL scheme string and a LinkParam of target ids. All four fields are plain
 * serializable values with getters and setters.
 */
package com.mellevo.acecamp.bean.msg;

import java.io.Serializable;

public class ContentHtml implements Serializable {
    /**
     * The ids for the redirect target are kept together in one LinkParam object, not as separate
     * fields here.
     */
    private LinkParam redirect_link_params;
    private String redirect_link_type;
    private String rich_content;
    private String url_scheme;

    public LinkParam getRedirect_link_params() {
        return redirect_link_params;
    }

    public String getRedirect_link_type() {
        return redirect_link_type;
    }

    public String getRich_content() {
        return rich_content;
    }

    public String getUrl_scheme() {
        return url_scheme;
    }

    public void setRedirect_link_params(LinkParam redirect_link_params) {
        this.redirect_link_params = redirect_link_params;
    }

    public void setRedirect_link_type(String redirect_link_type) {
        this.redirect_link_type = redirect_link_type;
    }

    public void setRich_content(String rich_content) {
        this.rich_content = rich_content;
    }

    public void setUrl_scheme(String url_scheme) {
        this.url_scheme = url_scheme;
    }

}
