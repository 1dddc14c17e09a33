/*
 * Describes one file tied to a live session: its id, name, transfer status and a nested
 * PreviewFile. The fields are plain and independent, and the accessors copy values in and out with
 * no checks.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class FileInfo implements Serializable {
    /**
     * Stored as a free string, so status comparisons depend on whatever exact text was set.
     */
    private String transfer_status;
    private String id;
    private String live_id;
    private String file_name;
    /**
     * Stays null until setPreview_info runs, so callers must check it before reading preview
     * details.
     */
    private PreviewFile preview_info;

    public String getFile_name() {
        return file_name;
    }

    public String getId() {
        return id;
    }

    public String getLive_id() {
        return live_id;
    }

    public PreviewFile getPreview_info() {
        return preview_info;
    }

    public String getTransfer_status() {
        return transfer_status;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public void setPreview_info(PreviewFile preview_info) {
        this.preview_info = preview_info;
    }

    public void setTransfer_status(String transfer_status) {
        this.transfer_status = transfer_status;
    }
}
