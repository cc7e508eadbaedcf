/*
 * Wraps the callback-based home and buzz feed requests in RxJava Singles and caches each response
 * in the local database under a feed key. Each request method stores its subscriber's emitter in a
 * field and passes this repository to NetworkController as the callback. onSuccess and onError
 * then match the request code and settle that stored emitter. Successful responses are emitted
 * first and then saved as JSON under "home" or "activity_news", so the Flowables from
 * getLocalHomeFeed and getBuzzFeed read back the cached copies.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.home.HomeFeed
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.HomeAllFeedResponseWrapper
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.customexceptions.NetworkErrorException

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable

class AllFeedRepository(mContext: Context) : BaseRepository(), Constants.APIEndPoints {
    // Shared by the home and basic home feed requests; the latest request owns it.
    private lateinit var homeFeedEmitter: SingleEmitter<HomeAllFeedResponseWrapper>
    /**
     * Holds the emitter of the most recent requestBuzzFeed subscription; only the news-activity
     * callbacks settle it.
     */
    private lateinit var buzzFeedEmitter: SingleEmitter<HomeAllFeedResponseWrapper>

    /**
     * Fills the fields inherited from BaseRepository, which every request and database call here
     * reads, so it must run before any request.
     */
    init {
        context = mContext;
        appDatabase = AppDatabase.getInstance(context)
        networkDisposable = CompositeDisposable()
    }

    fun getHomeFeeds(): Single<HomeAllFeedResponseWrapper> {
        // The lambda runs on each subscribe, so the request is sent lazily, once per subscriber,
        // and the emitter field is replaced by the newest subscriber's emitter.
        return Single.create { emitter ->
            try {
                homeFeedEmitter = emitter
                // App version and platform sent with the request.
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .getHomeFeed(this, "5.7.1.5", "android")
                )
            } catch (e: Exception) {
                // Setup failures, such as from NetworkController.getInstance, reach the subscriber
                // as an error instead of escaping subscribe.
                emitter.onError(e)
            }
        }
    }

    fun getBasicHomeFeeds(): Single<HomeAllFeedResponseWrapper> {
        return Single.create { emitter ->
            try {
                homeFeedEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .getBasicHomeFeed(this, "5.7.1.5", "android")
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun requestBuzzFeed(): Single<HomeAllFeedResponseWrapper> {
        return Single.create { emitter ->
            try {
                buzzFeedEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .requestPopularActivities(this)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }


    /**
     * Reads the cached row that onSuccess stores under the "home" key; the Flowable re-emits when
     * that row changes.
     */
    fun getLocalHomeFeed(): Flowable<HomeFeed> {
        return appDatabase.homeFedDao.getHomeFeed(
            "home"
        )
    }

    fun getBuzzFeed(): Flowable<HomeFeed> {
        return appDatabase.homeFedDao.getHomeFeed("activity_news")
    }

    fun deleteHomeFeed() {
        appDatabase.homeFedDao.deleteHomeFeed()
    }

    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        if (reqCode == "home/v1/home-content/") {
            val feedResponseWrapper = responseObject as HomeAllFeedResponseWrapper
            // The subscriber gets the response before the cache write, so it does not wait on the
            // database.
            homeFeedEmitter.onSuccess(feedResponseWrapper)
            feedResponseWrapper.let {
                if (it.result != null) {
                    AppLog.d("Feed List updated in repository")
                }
                // A null result is stored as an empty list, so the cached row is replaced rather
                // than left holding the previous feed.
                appDatabase.homeFedDao.saveList(
                    HomeFeed(
                        JsonUtils.jsonify(it.result ?: emptyList()),
                        "home"
                    )
                )
            }
        }else if (reqCode == "home/v1/news-activity/") {
            val feedResponseWrapper = responseObject as HomeAllFeedResponseWrapper
            buzzFeedEmitter.onSuccess(feedResponseWrapper)
            feedResponseWrapper.let {
                if (it.result != null) {
                    AppLog.d("Buzz Feed List updated in repository")
                }
                appDatabase.homeFedDao.saveList(
                    HomeFeed(
                        JsonUtils.jsonify(it.result ?: emptyList()),
                        "activity_news"
                    )
                )
            }
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        if (reqCode == "home/v1/home-content/") {
            // tryOnError does nothing if the subscriber has already disposed, instead of sending
            // the error to the global RxJava handler.
            homeFeedEmitter.tryOnError(NetworkErrorException())
        }else if (reqCode == "home/v1/news-activity/") {
            buzzFeedEmitter.tryOnError(NetworkErrorException())
        }
    }
}
