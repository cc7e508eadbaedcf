/*
 * Stand-in for the kbeanie multipicker library (not served here): a picked image; its thumbnail is
 * a scaled-down JPEG copy in the app's cache directory (null unless thumbnails were asked for).
 */
package com.kbeanie.multipicker.api.entity;

public class ChosenImage {
    private String thumbnailPath;

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }
}
