/*
 * Stand-in for the kbeanie multipicker library (not served here): picks one video from the gallery.
 */
package com.kbeanie.multipicker.api;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenVideo;

import java.util.Collections;

public class VideoPicker extends Picker {
    private VideoPickerCallback callback;

    public VideoPicker(Fragment fragment) {
        super(fragment);
    }

    public void setVideoPickerCallback(VideoPickerCallback callback) {
        this.callback = callback;
    }

    /** The stand-in's chosen videos carry no preview images. */
    public void shouldGeneratePreviewImages(boolean generatePreviewImages) {
    }

    public void pickVideo() {
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), 5333);
    }

    public void submit(Intent data) {
        try {
            resultUri(data);
            // Unlike the library, which fills in the video's details on a worker thread first,
            // this stub calls back at once.
            callback.onVideosChosen(Collections.singletonList(new ChosenVideo()));
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }
}
