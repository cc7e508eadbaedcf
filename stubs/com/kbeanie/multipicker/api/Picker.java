/*
 * Stand-in for the kbeanie multipicker library (not served here): what its pickers share. A picker
 * starts the system's pick or capture activity from its fragment; the fragment hands the result to
 * the picker's submit from onActivityResult, and the picker calls its callback on the same thread.
 */
package com.kbeanie.multipicker.api;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class Picker {
    private static final int THUMBNAIL_SIZE = 300;

    final Fragment fragment;

    Picker(Fragment fragment) {
        this.fragment = fragment;
    }

    /** The stand-in keeps its files in the app's cache directory whatever the location. */
    public void setCacheLocation(int cacheLocation) {
    }

    /** The stand-in's chosen files carry no metadata, so there is nothing to generate. */
    public void shouldGenerateMetadata(boolean generateMetadata) {
    }

    void start(Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    /** A new entry of the media collection for a capture to write to, or null when there is none. */
    Uri newMediaUri(Uri collection, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        return fragment.requireContext().getContentResolver().insert(collection, values);
    }

    static Uri resultUri(Intent data) throws IOException {
        if (data == null || data.getData() == null) {
            throw new IOException("Nothing was chosen");
        }
        return data.getData();
    }

    /** Decodes the image at uri scaled down to about THUMBNAIL_SIZE and writes it as a JPEG file. */
    String writeThumbnail(Uri uri) throws IOException {
        // Both decodes and the file write run on the thread that called submit, which is the main
        // thread when called from onActivityResult, unlike the library, which processes off the
        // main thread and then posts the callback back.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int size = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (size / (options.inSampleSize * 2) >= THUMBNAIL_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Not an image: " + uri);
        }
        File file = new File(fragment.requireContext().getCacheDir(), "thumb_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    private InputStream open(Uri uri) throws IOException {
        InputStream in = fragment.requireContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot read " + uri);
        }
        return in;
    }
}
