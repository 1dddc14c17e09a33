/*
 * Pairs a download URL with an expire_at long; nothing here checks expiry, so a caller must
 * compare expire_at with the current time itself.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class DownloadInfo implements Serializable {

    private String download_url;
    private long expire_at;

    public String getDownload_url() {
        return download_url;
    }

    public long getExpire_at() {
        return expire_at;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setExpire_at(long expire_at) {
        this.expire_at = expire_at;
    }
}
