package com.mellevo.acecamp.bean;

import com.mellevo.acecamp.bean.msg.LinkParam;

import java.io.Serializable;

/**
 * A banner: its image, and where a tap leads (app_link_type with its params, or the link page).
 */
public class BannerData implements Serializable {
    private String image_url;
    private String link;
    private String app_link_type;
    private LinkParam app_link_params;

    public String getImage_url() {
        return image_url;
    }

    public String getLink() {
        return link;
    }

    public String getApp_link_type() {
        return app_link_type;
    }

    public LinkParam getApp_link_params() {
        return app_link_params;
    }
}
