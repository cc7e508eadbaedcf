/*
 * Stand-in for the kbeanie multipicker library (not served here): picks one audio file.
 */
package com.kbeanie.multipicker.api;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.callbacks.AudioPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenAudio;

import java.util.Collections;

public class AudioPicker extends Picker {
    private AudioPickerCallback callback;

    public AudioPicker(Fragment fragment) {
        super(fragment);
    }

    public void setAudioPickerCallback(AudioPickerCallback callback) {
        this.callback = callback;
    }

    public void pickAudio() {
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), 7555);
    }

    public void submit(Intent data) {
        try {
            resultUri(data);
            // The chosen audio carries no path or details in this stub, unlike the library, which
            // fills them in from the picked file.
            callback.onAudiosChosen(Collections.singletonList(new ChosenAudio()));
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }
}
