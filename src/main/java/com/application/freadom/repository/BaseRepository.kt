/*
 * Shared base for repositories that start requests through NetworkController and receive the
 * results as the NetworkResponseListener passed to those calls. Each request's Disposable goes
 * into one CompositeDisposable, so onClearRepository cancels all pending requests at once.
 * Failures from the network layer or from handelError end in onError, which hides the loader and
 * reports the message.
 */
package com.application.freadom.repository

import android.content.Context
import com.application.freadom.R
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.listeners.NetworkResponseListener
import com.application.freadom.modals.request.CurrentSessionDetails
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackStoryResponseWrapper
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Utils
import io.reactivex.disposables.CompositeDisposable

abstract class BaseRepository : NetworkResponseListener<Any> {
    var context: Context? = null
    lateinit var appDatabase: AppDatabase
    /**
     * Created in init. Because onClearRepository clears it rather than disposing it, requests
     * added after a clear are still tracked.
     */
    var networkDisposable: CompositeDisposable? = null

    init {
        networkDisposable = CompositeDisposable()
    }

    fun onClearRepository() {
        networkDisposable?.clear()
    }

    fun submitStorySession(currentSessionDetails: CurrentSessionDetails) {
        networkDisposable?.add(
            NetworkController.getInstance(context).sendCurrentSessionDetails(
                currentSessionDetails, this
            )
        )
    }

    /**
     * A null error is ignored. Otherwise it is logged and passed to onError with error code 0, so
     * a subclass override routes it by endPoint like any network failure.
     */
    fun handelError(endPoint: String, error: Throwable?) {
        if (error != null) {
            AppLog.e(TAG, "error: " + error.localizedMessage)
            onError(endPoint, 0, error.localizedMessage)
        }
    }

    /**
     * A non-null message is only logged; the generic toast appears only when no message is given.
     */
    fun showErrorMessage(responseObject: String?) {
        if (responseObject != null) {
            AppLog.e(TAG, "" + responseObject)
        } else {
            Utils.showToast(context, context?.getString(R.string.error_general))
        }
    }

    /**
     * appDatabase must be assigned before this runs, or the lateinit access throws. An empty id
     * returns null without querying.
     */
    fun getUserDetails(id: String): User? {
        return if (Utils.isNotEmpty(id)) appDatabase.userDao.getUserDetails(id) else null
    }

    override fun onSuccess(reqCode: String, responseObject: Any?) {
        Utils.hideLoader()
        AppLog.i(TAG, "BaseRepository onSuccess")
        when (reqCode) {
            "story/v1/track-story/" -> if (responseObject != null) {
                val trackStoryResponseWrapper =
                    responseObject as TrackStoryResponseWrapper
            }
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        Utils.hideLoader()
        showErrorMessage(responseObject)
    }

    companion object {
        private const val TAG = "BaseRepository"
    }
}
