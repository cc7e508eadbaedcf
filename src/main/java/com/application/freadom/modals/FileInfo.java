/*
 * Gson bean for a file's path and its type.
 */
package com.application.freadom.modals;

import com.google.gson.annotations.SerializedName;

public class FileInfo {
    /**
     * Gson maps the key file_path to filePath and back; the field may be renamed freely, but the
     * annotation string must match the JSON key, and the same holds for file_type.
     */
    @SerializedName("file_path")
    private String filePath;
    @SerializedName("file_type")
    private String fileType;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
