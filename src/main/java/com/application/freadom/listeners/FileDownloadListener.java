/*
 * Separates progress updates from the final callback that hands over the downloaded File.
 */
package com.application.freadom.listeners;

import java.io.File;

/**
 * Progress and result of a file download.
 */
public interface FileDownloadListener {
    void downloadProgress(int progress);

    void onDownloadComplete(File file);
}
