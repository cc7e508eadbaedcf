/*
 * A Room row whose only columns are the file name and a creation time held as text.
 */
package com.application.freadom.controller.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A downloaded file kept on the device, by its file name and when it was saved.
 */
@Entity
public class CachedFiles {
    /**
     * Primary key, so it must be unique across rows. The initial value keeps it non-null before
     * setFileName is called.
     */
    @PrimaryKey
    @NonNull
    private String fileName = "";

    /**
     * Free text: no time format is parsed or checked here.
     */
    private String createdAt;

    @NonNull
    public String getFileName() {
        return fileName;
    }

    public void setFileName(@NonNull String fileName) {
        this.fileName = fileName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
