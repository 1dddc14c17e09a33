/*
 * Serializable upload credentials: an id and secret with a session token, plus the bucket, the
 * domain, an accelerated endpoint and an allowed path. Every field is read through a getter only,
 * and the class never assigns any of them, so each may be null.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

/**
 * Upload credentials for the object store, and where the files go.
 */
public class OssToken implements Serializable {
    private String id;
    private String secret;
    private String token;
    private String bucket;
    private String domain;
    private String accelerate_endpoint;
    private String allow_path;

    public String getId() {
        return id;
    }

    public String getSecret() {
        return secret;
    }

    public String getToken() {
        return token;
    }

    public String getBucket() {
        return bucket;
    }

    public String getDomain() {
        return domain;
    }

    public String getAccelerate_endpoint() {
        return accelerate_endpoint;
    }

    public String getAllow_path() {
        return allow_path;
    }
}
