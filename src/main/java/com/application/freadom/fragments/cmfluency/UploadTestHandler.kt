/*
 * Seven parameterless actions: record, pause, re-record, play and pause the finished recording,
 * back, and submit.
 */
package com.application.freadom.fragments.cmfluency

/**
 * Click callbacks that the recording screen's binding calls through its handler variable (implemented by CmFluencyRecordingFragment).
 */
interface UploadTestHandler {
    fun onRecordButtonClicked()
    fun onPauseButtonClicked()
    fun onReRecordButtonClicked()
    fun onAfterRecordingPlayAudioClicked()
    fun onAfterRecordingPauseAudioClicked()
    fun onBackIconClicked()
    fun onSubmitButtonClicked()
}
