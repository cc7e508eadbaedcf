/*
 * Stand-in for FolioReader (com.folioreader, an epub reader not served here): openBook opens the
 * epub in the device's viewer for application/epub+zip, the plain thing that lets the app's code
 * run. Like the library, it finds the application by itself.
 */
package com.folioreader

import android.app.Application
import android.content.Intent
import android.net.Uri
import java.io.File

class FolioReader private constructor(private val application: Application) {

    companion object {
        private var instance: FolioReader? = null

        @JvmStatic
        fun get(): FolioReader = instance ?: FolioReader(
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
        ).also { instance = it }
    }

    /**
     * Hands the epub to whichever installed app views that type, unlike FolioReader, which opens
     * it in its own reader screen.
     */
    fun openBook(path: String) {
        application.startActivity(Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(File(path)), "application/epub+zip")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
