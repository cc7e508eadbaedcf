/*
 * Stand-in for the kbeanie multipicker library (not served here): the callback of the audio picker.
 */
package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenAudio;

import java.util.List;

public interface AudioPickerCallback {
    void onAudiosChosen(List<ChosenAudio> audios);

    void onError(String message);
}
