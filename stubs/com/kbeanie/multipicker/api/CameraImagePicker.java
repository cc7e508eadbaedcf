/*
 * Stand-in for the kbeanie multipicker library (not served here): takes a picture with the camera,
 * which writes it to a new entry of the media store; pickImage returns that entry's address.
 */
package com.kbeanie.multipicker.api;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.Collections;

public class CameraImagePicker extends Picker {
    private ImagePickerCallback callback;
    private boolean generateThumbnails;
    private Uri output;

    public CameraImagePicker(Fragment fragment) {
        super(fragment);
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    public void shouldGenerateThumbnails(boolean generateThumbnails) {
        this.generateThumbnails = generateThumbnails;
    }

    public String pickImage() {
        output = newMediaUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg");
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), 4222);
        return output == null ? null : output.toString();
    }

    /** Points a rebuilt picker back at the address pickImage returned. */
    public void reinitialize(String path) {
        output = path == null ? null : Uri.parse(path);
    }

    public void submit(Intent data) {
        try {
            // Only a thumbnail path, and only when asked for, is set here, unlike the library,
            // which also fills in the original path and image details.
            ChosenImage image = new ChosenImage();
            if (generateThumbnails) {
                image.setThumbnailPath(writeThumbnail(output != null ? output : resultUri(data)));
            }
            callback.onImagesChosen(Collections.singletonList(image));
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }
}
