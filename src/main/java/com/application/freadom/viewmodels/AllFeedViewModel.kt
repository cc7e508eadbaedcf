/*
 * Drives two parallel feeds, a home feed and a buzz feed, each with its own cached list, its own
 * FeedState snapshot and its own LiveData. The network calls (getFeed, getBasicFeed,
 * requestBuzzFeed) only move the loading and error flags. The lists themselves are filled only by
 * getLocalHomeFeed and getBuzzFeed, which read a stored record, keep it when its feedType matches
 * and parse its JSON into HomeFeedData. Every change copies the current snapshot and posts it, so
 * fields not named in the copy keep their last values.
 */
package com.application.freadom.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.repository.AllFeedRepository
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AllFeedViewModel(context: Application) : BaseViewModel(context) {


    /**
     * Last parsed home list; getFeed and getBasicFeed read it to decide whether to show a loader,
     * and deleteHomeFeed and an empty local read set it to null.
     */
    var feedList: MutableList<HomeFeedData>? = null
    var buzzFeedList: List<HomeFeedData>? = null

    private val repository = AllFeedRepository(context)
    /**
     * Home state is exposed as mutable LiveData, while the buzz state below is exposed only
     * through a read-only view.
     */
    val feedMutableLiveData = MutableLiveData<FeedState>()
    private var buzzFeedMutableLiveData = MutableLiveData<FeedState>()
    val buzzFeedLiveData: LiveData<FeedState> = buzzFeedMutableLiveData

    /**
     * Held so each update can copy the previous snapshot instead of resetting flags it does not
     * touch.
     */
    private var currentState = FeedState()
    private var buzzCurrentState = FeedState()

    init {
        linkBaseRepository(repository)
    }

    fun deleteHomeFeed() {
        repository.deleteHomeFeed()
        feedList = null
        // Only feedList is cleared; isLoading and isError keep their last values.
        currentState = currentState.copy(feedList = null)
        feedMutableLiveData.postValue(currentState)
    }

    fun deleteBuzzFeed() {
        repository.deleteHomeFeed()
        buzzFeedList = null
        // Posts through the buzz LiveData only, so the home state is left as it was.
        buzzCurrentState = buzzCurrentState.copy(feedList = null)
        buzzFeedMutableLiveData.postValue(buzzCurrentState)
    }


    fun getLocalHomeFeed() {
        // The table keeps one feed at a time (the latest saved), so a saved buzz feed is skipped here.
        repository.getLocalHomeFeed()
            .filter { it.feedType == "home" }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // An empty stored string counts as no data: isError is set and, because the
                    // copy omits feedList, the state keeps whatever list it held before.
                    if (it != null && it.homeFeedData.isNotEmpty()) {
                        // The cast relies on arrayObjectify returning the list built for the given
                        // TypeToken type.
                        feedList = JsonUtils.arrayObjectify(
                            it.homeFeedData,
                            object : TypeToken<MutableList<HomeFeedData>>() {}.type
                        ) as MutableList<HomeFeedData>
                        AppLog.i("Home Data from DB", JsonUtils.jsonify(feedList))
                        currentState = currentState.copy(isLoading = false, feedList = feedList)
                    } else {
                        feedList = null
                        currentState = currentState.copy(isLoading = false, isError = true)
                    }
                    feedMutableLiveData.postValue(currentState)
                },
                {
                    // A database error only raises isError; the loading flag is left as it was.
                    currentState = currentState.copy(isError = true)
                    feedMutableLiveData.postValue(currentState)
                    AppLog.i("Home Data From Db error", it.localizedMessage)
                }
            )
    }

    fun getFeed() {
        repository.getHomeFeeds()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // The loader shows only when nothing is cached: with 5 cached items isLoading
                // stays false and the list stays visible during the refresh. isError is cleared
                // for the new attempt.
                currentState = currentState.copy(
                    isLoading = feedList.isNullOrEmpty(),
                    isError = false
                )
                // postValue works from any thread; if several posts land before the main thread
                // runs, observers see only the last one.
                feedMutableLiveData.postValue(currentState)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Success only ends loading; the returned data is logged but not stored here,
                    // so the list changes only when getLocalHomeFeed emits.
                    currentState = currentState.copy(isLoading = false)
                    feedMutableLiveData.postValue(currentState)
                    AppLog.i("Home Data", JsonUtils.jsonify(it))
                },
                {
                    currentState = currentState.copy(isLoading = false, isError = true)
                    feedMutableLiveData.postValue(currentState)
                    AppLog.i("Home Data Error", it.localizedMessage)
                }
            )
    }


    fun getBasicFeed() {
        // Same flow as getFeed, calling a different repository request but updating the same home
        // state.
        repository.getBasicHomeFeeds()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                currentState = currentState.copy(
                    isLoading = feedList.isNullOrEmpty(),
                    isError = false
                )
                feedMutableLiveData.postValue(currentState)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    currentState = currentState.copy(isLoading = false)
                    feedMutableLiveData.postValue(currentState)
                    AppLog.i("Home Data", JsonUtils.jsonify(it))
                },
                {
                    currentState = currentState.copy(isLoading = false, isError = true)
                    feedMutableLiveData.postValue(currentState)
                    AppLog.i("Home Data Error", it.localizedMessage)
                }
            )
    }

    fun requestBuzzFeed() {
        repository.requestBuzzFeed()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Same cached-list check as the home feed, applied to buzzFeedList.
                buzzCurrentState = buzzCurrentState.copy(
                    isLoading = buzzFeedList.isNullOrEmpty(),
                    isError = false
                )
                buzzFeedMutableLiveData.postValue(buzzCurrentState)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    buzzCurrentState = buzzCurrentState.copy(isLoading = false)
                    buzzFeedMutableLiveData.postValue(buzzCurrentState)
                    AppLog.i("Buzz Data", JsonUtils.jsonify(it))
                },
                {
                    buzzCurrentState = buzzCurrentState.copy(isLoading = false, isError = true)
                    buzzFeedMutableLiveData.postValue(buzzCurrentState)
                    AppLog.i("Buzz Data Error", it.localizedMessage)
                }
            )
    }


    fun getBuzzFeed() {
        // Only records whose feedType is activity_news pass, so a stored home record produces no
        // buzz update.
        repository.getBuzzFeed()
            .filter { it.feedType == "activity_news" }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it != null && it.homeFeedData.isNotEmpty()) {
                        buzzFeedList = JsonUtils.arrayObjectify(
                            it.homeFeedData,
                            object : TypeToken<MutableList<HomeFeedData>>() {}.type
                        ) as MutableList<HomeFeedData>
                        AppLog.i("Buzz Data from DB", JsonUtils.jsonify(buzzFeedList))
                        buzzCurrentState = buzzCurrentState.copy(isLoading = false, feedList = buzzFeedList)
                        buzzFeedMutableLiveData.postValue(buzzCurrentState)
                    } else {
                        buzzFeedList = null
                        buzzCurrentState = buzzCurrentState.copy(isLoading = false, isError = true)
                        buzzFeedMutableLiveData.postValue(buzzCurrentState)
                    }
                },
                {
                    buzzCurrentState = buzzCurrentState.copy(isError = true)
                    buzzFeedMutableLiveData.postValue(buzzCurrentState)
                    AppLog.i("Buzz Data From Db error", it.localizedMessage)
                }
            )
    }
}
