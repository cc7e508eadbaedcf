package com.application.freadom.modals

import androidx.lifecycle.MutableLiveData

/**
 * State of the file display screen that its layouts observe: which views show, page count, title,
 * download and audio progress. Flags start false, so every part starts hidden until set.
 */
data class StoryDataList(
    val isPdfVisible: MutableLiveData<Boolean> = MutableLiveData(false),
    val isViewImageVisible: MutableLiveData<Boolean> = MutableLiveData(false),
    val isVideoViewVisible: MutableLiveData<Boolean> = MutableLiveData(false),
    val isVideoProgressVisible: MutableLiveData<Boolean> = MutableLiveData(false),
    val isYoutubeViewVisible: MutableLiveData<Boolean> = MutableLiveData(false),
    val isOverlayVisible: MutableLiveData<Boolean> = MutableLiveData(false),
    val isTimerVisible: MutableLiveData<Boolean> = MutableLiveData(false),
    val isTitleVisible: MutableLiveData<Boolean> = MutableLiveData(false),
    val isFinishVisible: MutableLiveData<Boolean> = MutableLiveData(false),
    val isDownloading: MutableLiveData<Boolean> = MutableLiveData(false),
    val isAudioPlaying: MutableLiveData<Boolean> = MutableLiveData(false),
    val isDockedAudioPlayerVisible: MutableLiveData<Boolean> = MutableLiveData(false),
    val isCloseDockedVisible: MutableLiveData<Boolean> = MutableLiveData(false),
    val title: MutableLiveData<String> = MutableLiveData(""),
    val pageCount: MutableLiveData<String> = MutableLiveData(""),
    val fileName: MutableLiveData<String> = MutableLiveData(""),
    val fileAuthor: MutableLiveData<String> = MutableLiveData(""),
    val downloadProgress: MutableLiveData<Int> = MutableLiveData(0),
    val downloadMaxProgress: MutableLiveData<Int> = MutableLiveData(0),
    val audioProgress: MutableLiveData<Int> = MutableLiveData(0),
    val audioMaxProgress: MutableLiveData<Int> = MutableLiveData(0),
)
