/*
 * Holds six observable visibility flags for activity sections, each its own MutableLiveData
 * starting at false, so observers can show or hide sections as values are posted.
 */
package com.application.freadom.modals

import androidx.lifecycle.MutableLiveData

/**
 * Data-class equality and copy act on the LiveData holders, not their current values, so a copy
 * shares the same holders as the original.
 */
data class ActivityDataList(
    val isReadingChallengeVisible :MutableLiveData<Boolean> = MutableLiveData(false),
    val isOnGoingPacksActivityVisible :MutableLiveData<Boolean> = MutableLiveData(false),
    val isPacksActivityVisible :MutableLiveData<Boolean> = MutableLiveData(false),
    val isCompletedActivityVisible :MutableLiveData<Boolean> = MutableLiveData(false),
    val isIndividualActivityVisible :MutableLiveData<Boolean> = MutableLiveData(false),
    val isLikedActivityVisible :MutableLiveData<Boolean> = MutableLiveData(false),
)
