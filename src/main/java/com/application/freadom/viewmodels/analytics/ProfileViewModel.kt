/*
 * Keeps the selected child's profile stats in childStatsLiveData as a ChildProfileState.
 * getChildStat shows the stored copy at once. requestChildStats or getChildProfileStats then asks
 * the server and moves the state through loading, loaded and failed, while the last stats stay on
 * screen. deleteStats clears both the stored copy and the state when the child changes.
 */
package com.application.freadom.viewmodels.analytics

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.modals.response.ChildProfileStatsDetails
import com.application.freadom.repository.AnalyticsRepository
import com.application.freadom.viewmodels.BaseViewModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The selected child's profile stats for the profile tabs: the copy kept in the database, refreshed
 * from the server.
 */
class ProfileViewModel(application: Application) : BaseViewModel(application) {

    private val repository = AnalyticsRepository(application)

    val childStatsLiveData: MutableLiveData<ChildProfileState> = MutableLiveData()

    init {
        linkBaseRepository(repository)
    }

    /** Shows the stats kept in the database; with none kept yet the tabs wait for a request. */
    fun getChildStat() {
        val stats = AppDatabase.getInstance(context).childStatsDao.getChildStat()
        // With no stored stats this is a loading state with no data; with stored stats it is
        // loaded. setValue must be called on the main thread.
        childStatsLiveData.value = ChildProfileState(isLoading = stats == null, data = stats)
    }

    /** Fetches the child's stats; the tabs follow the request through childStatsLiveData. */
    fun requestChildStats(childId: String): Single<ChildProfileStatsDetails> {
        return repository.getChildProfileStats(childId)
            .doOnSubscribe {
                // Loading again, but keeping the stats already shown so the tabs don't blank
                // during a refresh. postValue is used because the subscription may run on a
                // background thread.
                childStatsLiveData.postValue(ChildProfileState(data = childStatsLiveData.value?.data))
            }
            .doOnSuccess {
                childStatsLiveData.postValue(ChildProfileState(isLoading = false, data = it))
            }
            .doOnError {
                // Keeps the last stats and raises the error flag, so the tabs can show both.
                childStatsLiveData.postValue(
                    ChildProfileState(isLoading = false, data = childStatsLiveData.value?.data, isError = true)
                )
            }
    }

    fun getChildProfileStats(childId: String) {
        // The empty handlers swallow both the result and the error; the tabs learn of either only
        // through childStatsLiveData.
        networkDisposable?.add(
            requestChildStats(childId)
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        )
    }

    /** Forgets the stats of the child shown before. */
    fun deleteStats() {
        repository.deleteChildStats()
        // The default state is loading with no data.
        childStatsLiveData.value = ChildProfileState()
    }
}
