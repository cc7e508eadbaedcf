/*
 * Streams a file from a url into local storage on AsyncTask's background thread, then hands the
 * result to the listener on the main thread. doInBackground picks the folder, copies the body in 8
 * KB chunks and publishes a percentage after each chunk. onProgressUpdate and onPostExecute pass
 * those values on to FileDownloadListener. Only the first url passed to execute is used.
 */
package com.application.freadom.utils.helper

import android.content.Context
import android.os.AsyncTask
import com.application.freadom.listeners.FileDownloadListener
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.FilesViewModel
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a story file (pdf, epub) from its url, telling the listener the progress in percent
 * and then the file, or null when the download failed. The file is kept in the app's downloads
 * folder under the url's file name (a partly written file is removed), or in the cache folder
 * when it is not to be kept.
 */
@Suppress("DEPRECATION")
class DownloadFileFromServer(
    private val context: Context,
    private val listener: FileDownloadListener,
    private val fileType: String,
    private val keepFile: Boolean,
    private val filesViewModel: FilesViewModel?
) : AsyncTask<String, Int, File?>() {

    override fun doInBackground(vararg urls: String): File? {
        val url = urls[0]
        val folder = if (keepFile) Utils.getInternalStorageLocation(context) else context.cacheDir
        val file = File(folder, Utils.getFileNameFromUrl(url))
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            // Any reply other than 200 yields null before the output stream is opened, so nothing
            // is written to the file.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            val total = connection.contentLength
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    var read = input.read(buffer)
                    while (read >= 0 && !isCancelled) {
                        output.write(buffer, 0, read)
                        done += read
                        // contentLength is -1 when the server sends no length, so no progress is
                        // published then. done is a Long, so done * 100 cannot overflow; for
                        // example, 4096 of 16384 bytes gives 25.
                        if (total > 0) publishProgress((done * 100 / total).toInt())
                        read = input.read(buffer)
                    }
                }
            }
            // A cancelled copy leaves the loop early, and its partial file is deleted.
            if (isCancelled) {
                file.delete()
                null
            } else file
        } catch (e: Exception) {
            file.delete()
            null
        }
    }

    override fun onProgressUpdate(vararg values: Int?) {
        listener.downloadProgress(values[0] ?: 0)
    }

    override fun onPostExecute(result: File?) {
        listener.onDownloadComplete(result)
    }
}
