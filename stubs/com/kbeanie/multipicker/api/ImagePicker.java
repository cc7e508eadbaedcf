/*
 * Stand-in for the kbeanie multipicker library (not served here): picks one image from the gallery.
 */
package com.kbeanie.multipicker.api;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.Collections;

public class ImagePicker extends Picker {
    private ImagePickerCallback callback;
    private boolean generateThumbnails;

    public ImagePicker(Fragment fragment) {
        super(fragment);
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    public void shouldGenerateThumbnails(boolean generateThumbnails) {
        this.generateThumbnails = generateThumbnails;
    }

    public void pickImage() {
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 3111);
    }

    public void submit(Intent data) {
        try {
            // Only a thumbnail path, and only when asked for, is set here, unlike the library,
            // which also fills in the picked image's path and details.
            ChosenImage image = new ChosenImage();
            if (generateThumbnails) {
                image.setThumbnailPath(writeThumbnail(resultUri(data)));
            }
            callback.onImagesChosen(Collections.singletonList(image));
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }
}
