/*
 * Starts image, video and audio picks from the gallery or the camera through the multipicker
 * library, and sends each activity result back to the matching picker. Subclasses get the chosen
 * files through the picker callback methods they must implement. Each pick method builds a new
 * picker and keeps it in a field. onActivityResult reuses that picker, or builds a new image or
 * video picker when the field is null, for example after recreation. The camera output path is
 * kept in pickerPath and saved across recreation, so a rebuilt camera picker can still find the
 * captured file.
 */
package com.application.freadom.fragments.miscellaneous;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import com.application.freadom.utils.PickerUtils;
import com.application.freadom.utils.Utils;
import com.kbeanie.multipicker.api.AudioPicker;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.CameraVideoPicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.VideoPicker;
import com.kbeanie.multipicker.api.callbacks.AudioPickerCallback;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;

public abstract class BaseFilePickerFragment extends NetworkRequestFragment implements ImagePickerCallback, VideoPickerCallback, AudioPickerCallback {

    /**
     * Each picker field holds the instance that started the current pick, so its result can go to
     * the same object; every pick call replaces it.
     */
    private ImagePicker imagePicker;
    private CameraImagePicker cameraPicker;
    private VideoPicker videoPicker;
    private CameraVideoPicker cameraVideoPicker;
    private AudioPicker audioPicker;
    /**
     * Output path returned when a camera capture starts; a camera picker rebuilt in
     * onActivityResult is pointed at it.
     */
    private String pickerPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A picker rebuilt after recreation needs the camera's output path again.
        if (savedInstanceState != null) {
            pickerPath = savedInstanceState.getString("picker_path");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null, in which case onCreate reads back null.
        outState.putString("picker_path", pickerPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every result, before the RESULT_OK check, so cancelled picks close the sheet as
        // well.
        dismissFilePickerBottomSheet();
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            try {
                // The request code chooses the picker; a null field gets a new picker with this
                // fragment as callback before the result is submitted.
                if (requestCode == 3111) {
                    if (imagePicker == null) {
                        imagePicker = new ImagePicker(this);
                        imagePicker.setImagePickerCallback(this);
                    }
                    imagePicker.submit(data);
                } else if (requestCode == 4222) {
                    if (cameraPicker == null) {
                        cameraPicker = new CameraImagePicker(this);
                        cameraPicker.setImagePickerCallback(this);
                        // A rebuilt camera picker needs the saved output path to locate the
                        // captured photo.
                        cameraPicker.reinitialize(pickerPath);
                    }
                    cameraPicker.submit(data);
                } else if (requestCode == 5333) {
                    if (videoPicker == null) {
                        videoPicker = new VideoPicker(this);
                        videoPicker.setVideoPickerCallback(this);
                    }
                    videoPicker.submit(data);
                } else if (requestCode == 6444) {
                    if (cameraVideoPicker == null) {
                        cameraVideoPicker = new CameraVideoPicker(this, pickerPath);
                        cameraVideoPicker.setVideoPickerCallback(this);
                    }
                    cameraVideoPicker.submit(data);
                } else if (resultCode == Activity.RESULT_OK) {
                    audioPicker.submit(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String s) {
        Utils.showToast(getActivity(), s);
    }

    /**
     * Configuration must come before pickImage, which launches the chooser; the result returns
     * through onActivityResult with the picker kept in the field.
     */
    public void pickImageSingle() {
        imagePicker = new ImagePicker(this);
        imagePicker.setCacheLocation(400);
        imagePicker.shouldGenerateMetadata(true);
        imagePicker.shouldGenerateThumbnails(true);
        imagePicker.setImagePickerCallback(this);
        imagePicker.pickImage();
    }

    public void takePicture() {
        cameraPicker = new CameraImagePicker(this);
        cameraPicker.setCacheLocation(400);
        cameraPicker.shouldGenerateMetadata(true);
        cameraPicker.shouldGenerateThumbnails(true);
        cameraPicker.setImagePickerCallback(this);
        // Keeps the camera output path, so onSaveInstanceState can carry it across recreation.
        pickerPath = cameraPicker.pickImage();
    }

    public void pickVideoSingle() {
        videoPicker = new VideoPicker(this);
        videoPicker.setVideoPickerCallback(this);
        videoPicker.shouldGenerateMetadata(true);
        videoPicker.shouldGeneratePreviewImages(true);
        videoPicker.pickVideo();
    }

    public void takeVideo() {
        Bundle bundle = new Bundle();
        // With these MediaStore extras, quality 0 asks for low quality and the duration limit is
        // in seconds, so recording stops at 300 seconds, which is 5 minutes.
        bundle.putInt(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        bundle.putInt(MediaStore.EXTRA_DURATION_LIMIT, 300);
        cameraVideoPicker = new CameraVideoPicker(this);
        cameraVideoPicker.shouldGenerateMetadata(true);
        cameraVideoPicker.setExtras(bundle);
        cameraVideoPicker.shouldGeneratePreviewImages(true);
        cameraVideoPicker.setVideoPickerCallback(this);
        // Path bookkeeping as in takePicture, used when a camera video picker is rebuilt.
        pickerPath = cameraVideoPicker.pickVideo();
    }

    public void pickAudioSingle() {
        audioPicker = getAudioPicker();
        audioPicker.pickAudio();
    }

    /**
     * Assigns the field as well as returning it, so onActivityResult submits to this same
     * instance.
     */
    private AudioPicker getAudioPicker() {
        audioPicker = new AudioPicker(this);
        audioPicker.setAudioPickerCallback(this);
        // Cache location comes from PickerUtils for this context, rather than the fixed value the
        // image pickers pass.
        audioPicker.setCacheLocation(PickerUtils.getSavedCacheLocation(getContext()));
        return audioPicker;
    }

}
