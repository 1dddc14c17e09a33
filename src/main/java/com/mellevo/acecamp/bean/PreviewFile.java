/*
 * Holds a set of storage access values (key id, key secret, token, bucket and region), an
 * expiration string and two URLs. Each is a String that is set and read back unchanged.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class PreviewFile implements Serializable {
    private String access_key_id;
    private String access_key_secret;
    private String bucket;
    /**
     * The expiration is kept as an unparsed String, and nothing here compares it to the clock. A
     * caller that reuses these values has to check expiry itself.
     */
    private String expiration;
    /**
     * preview_url and url are independent fields; neither is built here from the other or from
     * bucket and region.
     */
    private String preview_url;
    private String region;
    private String sts_token;
    private String url;

    public String getAccess_key_id() {
        return access_key_id;
    }

    public String getAccess_key_secret() {
        return access_key_secret;
    }

    public String getBucket() {
        return bucket;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public String getRegion() {
        return region;
    }

    public String getSts_token() {
        return sts_token;
    }

    public String getUrl() {
        return url;
    }

    public void setAccess_key_id(String access_key_id) {
        this.access_key_id = access_key_id;
    }

    public void setAccess_key_secret(String access_key_secret) {
        this.access_key_secret = access_key_secret;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSts_token(String sts_token) {
        this.sts_token = sts_token;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
