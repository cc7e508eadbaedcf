/*
 * Stand-in for the kbeanie multipicker library (not served here): records a video with the camera,
 * into the path given or else a new entry of the media store, with the extras set on the capture;
 * pickVideo returns that address.
 */
package com.kbeanie.multipicker.api;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenVideo;

import java.util.Collections;

public class CameraVideoPicker extends Picker {
    private VideoPickerCallback callback;
    private Bundle extras;
    private Uri output;

    public CameraVideoPicker(Fragment fragment) {
        super(fragment);
    }

    public CameraVideoPicker(Fragment fragment, String path) {
        super(fragment);
        output = path == null ? null : Uri.parse(path);
    }

    public void setVideoPickerCallback(VideoPickerCallback callback) {
        this.callback = callback;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /** The stand-in's chosen videos carry no preview images. */
    public void shouldGeneratePreviewImages(boolean generatePreviewImages) {
    }

    public String pickVideo() {
        if (output == null) {
            output = newMediaUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4");
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (extras != null) {
            intent.putExtras(extras);
        }
        start(intent, 6444);
        return output == null ? null : output.toString();
    }

    public void submit(Intent data) {
        try {
            if (output == null) {
                resultUri(data);
            }
            // The chosen video carries no path or details in this stub, unlike the library, which
            // fills them in from the recorded file.
            callback.onVideosChosen(Collections.singletonList(new ChosenVideo()));
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }
}
