/*
 * Wraps the callback-style NetworkController in RxJava Singles and adds the shared preference,
 * database and child-session work that the app's view models build on. Each request method does
 * nothing until subscribed. On subscribe it stores its emitter in a field, passes this object as
 * the NetworkResponseListener, and adds the returned disposable to networkDisposable. onSuccess
 * and onError then pick the stored emitter by request-code string. Because each request kind has
 * one emitter field, only the latest subscription of that kind receives the answer.
 * updateChildSession submits saved child sessions one at a time and retries when a submission
 * fails.
 */
package com.application.freadom.viewmodels

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.application.freadom.R
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.listeners.NetworkResponseListener
import com.application.freadom.modals.FileInfo
import com.application.freadom.modals.request.CreateRecordingRequest
import com.application.freadom.modals.request.DeleteRecordingRequest
import com.application.freadom.modals.request.FCMTokenRequest
import com.application.freadom.modals.request.RateContentRequest
import com.application.freadom.modals.response.AbstractResponse
import com.application.freadom.modals.response.home.FCMTokenResponse
import com.application.freadom.modals.response.loginSignUpResponse.FileUploadResponse
import com.application.freadom.modals.response.loginSignUpResponse.FileUploadResponseWrapper
import com.application.freadom.modals.response.newsFreadFlow.RecordingResponse
import com.application.freadom.modals.response.session.ChildSessionDetail
import com.application.freadom.modals.response.session.ChildSessionResponseWrapper
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackStoryResponseWrapper
import com.application.freadom.repository.BaseRepository
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.PrefGlobal
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.customexceptions.NetworkErrorException

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

/**
 * BaseViewModel
 * <p>
 * Base ViewModel holding the shared network requests and serving data to the corresponding
 * {@Link Fragment} & {@Link AppCompatActivity}.
 * </p>
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application), Constants.APIEndPoints, Constants.Global, NetworkResponseListener<Any>, Constants.PrefConstants, Constants.LocalBroadcastAction, Constants.StatusCodes {
    /**
     * Public holders for observers and subclasses; no method in this class posts to them.
     */
    var childSelectedLiveData: MutableLiveData<User> = MutableLiveData()
    var childDetailUpdatedLiveData: MutableLiveData<User> = MutableLiveData()
    var childSwitchedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set only by updateSessionOnChildSwitch. While true, being offline or running out of retries
     * deletes the locally saved session instead of keeping it for a later sync. It is cleared on
     * success or once the session is deleted.
     */
    private var deleteSessionOnFailure: Boolean = false
    //keep count of number of retries for child session api in case of api failures
    private var childSessionRequestCount: Int = 0
    /**
     * Allows only one child-session submission in flight. It is set before subscribing and cleared
     * in both result callbacks, so calls made meanwhile return after logging.
     */
    private var isSessionRequestInProgress = false

    /**
     * Emitter responsible to emit response/error for the file upload process. Emitter will
     * emit single response on success and throwable error on occurrence of any error
     */
    private var fileUploadEmitter: SingleEmitter<FileUploadResponse>? = null

    //whether the loader should be hidden after a failed upload
    private var shouldDismissLoader: Boolean = true

    /**
     * Holds the disposables returned by NetworkController and the session-sync subscription, so
     * onCleared can drop them all together.
     */
    var networkDisposable: CompositeDisposable? = null

    /**
     * Room database reached through the singleton getInstance. The DAO calls made on it run on the
     * caller's thread.
     */
    private val appDatabase: AppDatabase

    /**
     * Emitter of the latest submitChildSession subscription, completed from the misc/v1/session/
     * branches of onSuccess and onError.
     */
    private var childSessionSingleEmitter: SingleEmitter<ChildSessionDetail>? = null

    /**
     * Uses the application context, so requests and snack bars never hold an Activity.
     */
    val context: Context
        get() = getApplication<Application>().applicationContext

    companion object {
        private val TAG: String = "BaseViewModel"
    }

    /**
     * networkDisposable starts as null in its declaration, so the composite is created here. From
     * construction on, every ?.add in the request methods has a target.
     */
    init {
        appDatabase = AppDatabase.getInstance(context)

        if (networkDisposable == null) {
            networkDisposable = CompositeDisposable()
        }
    }

    /**
     * clear() disposes every added request but leaves the composite usable. The isDisposed check
     * skips a composite that is already disposed.
     */
    override fun onCleared() {
        super.onCleared()
        if (networkDisposable != null && !networkDisposable!!.isDisposed) {
            networkDisposable?.clear()
        }
    }

    /**
     * Shows the error message in a top snack bar
     */
    private fun showErrorMessage(responseObject: String?) {
        // A null message falls back to the general error string. Any other message is shown as
        // given.
        if (responseObject != null) {
            Utils.showSnackBarTop(context, "" + responseObject)
        } else {
            Utils.showSnackBarTop(context,
                    context.getString(R.string.error_general)
            )
        }
    }

    /**
     * Logs the error and forwards it to onError
     */
    fun handelError(endPoint: String, error: Throwable?) {
        // A null error is ignored. Otherwise it goes to onError with error code 0, so routing by
        // endPoint, hiding the loader and the snack bar behave as for a network failure.
        if (error != null) {
            AppLog.e(TAG, "error: " + error.getLocalizedMessage())
            onError(endPoint, 0, error.getLocalizedMessage())
        }
    }

    /**
     * Method to update auth token
     */
    fun updateAuthToken(authToken: String) {
        // Written under the raw key auth_token in Prefs.
        Prefs.setPrefs("auth_token", authToken)
    }

    /**
     * Method to update selected child id
     */
    fun updateSelectedChild(user: User?) {
        // Only a non-null user whose userType equals child is stored. Parents or other types leave
        // the previously selected child unchanged.
        if ((user != null)) {
            if ((user.userType == "child")) {
                Prefs.setPrefs("selectedChildId", user.id)
            }
        }
    }

    /**
     * Overloaded method to update selected child id
     */
    fun updateSelectedChild(id: String, isPendingChild: Boolean) {
        // Stores the id as given, with no user-type check.
        Prefs.setPrefs("selectedChildId", id)
    }

    /**
     * Method to logout from the application
     */
    fun logout() {
        // Sends the local broadcast action_logout. Whatever happens next is up to the receivers
        // registered for that action with LocalBroadcastManager.
        val intent: Intent = Intent("action_logout")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Method to upload file to server.
     */
    fun requestFileUpload(selectedFile: String?): Single<FileUploadResponse> {
        // The upload starts only when the Single is subscribed. shouldDismissLoader is set true so
        // that a success reply without a usable url also hides the loader. The result arrives in
        // onSuccess or onError under misc/v1/media/.
        return Single.create(object : SingleOnSubscribe<FileUploadResponse> {
            override fun subscribe(emitter: SingleEmitter<FileUploadResponse>) {
                try {
                    shouldDismissLoader = true
                    fileUploadEmitter = emitter
                    networkDisposable?.add(NetworkController.getInstance(context).requestFileUpload("file", this@BaseViewModel, selectedFile))
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        })
    }

    /**
     * Method to upload file in case of multiple file uploads.
     */
    fun requestFileUploadArray(selectedFile: ArrayList<FileInfo>): Single<FileUploadResponse> {
        // Same flow as requestFileUpload, and it shares fileUploadEmitter with it.
        // shouldDismissLoader is set false, which is read in the misc/v1/media/ branch of
        // onSuccess.
        return Single.create(object : SingleOnSubscribe<FileUploadResponse> {
            override fun subscribe(emitter: SingleEmitter<FileUploadResponse>) {
                try {
                    shouldDismissLoader = false
                    fileUploadEmitter = emitter
                    networkDisposable?.add(
                            NetworkController.getInstance(context)
                                    .requestFileUploadArray("file", this@BaseViewModel, selectedFile))
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        })
    }


    /**
     * Method to add child session
     */
    fun submitChildSession(childSessionDetail: ChildSessionDetail,
                           authToken: String): Single<ChildSessionDetail> {
        // The server answer comes back through the misc/v1/session/ branches. Only a non-null
        // result in the reply completes this Single with success.
        return Single.create(object : SingleOnSubscribe<ChildSessionDetail> {
            override fun subscribe(emitter: SingleEmitter<ChildSessionDetail>) {
                try {
                    childSessionSingleEmitter = emitter
                    networkDisposable?.add(
                            NetworkController.getInstance(context)
                                    .submitChildSession(childSessionDetail, this@BaseViewModel, authToken))
                } catch (e: Exception) {
                    emitter.onError((e))
                }
            }
        })
    }

    /**
     * Reads selectedChildId each time the getter runs. Each access returns a fresh LiveData tied
     * to the child selected at that moment.
     */
    val updatedUser: LiveData<User>
        get() {
            val id: String? = Prefs.getPrefsString("selectedChildId")
            return appDatabase.userDao.getUpdatedUser(id)
        }

    /**
     * Method to retrieve user details from the database
     */
    fun getUserDetails(id: String): User? {
        // An empty id returns null without touching the database. Otherwise the query runs on the
        // calling thread.
        var user: User? = null
        if (Utils.isNotEmpty(id)) {
            user = appDatabase.userDao.getUserDetails(id)
        }
        return user
    }

    fun deleteAllSearchedKeywords() {
        appDatabase.searchDao.deleteAllSearchedKeywords()
    }

    /**
     * Used to update the session when switching child
     */
    fun updateSessionOnChildSwitch() {
        // The current session is saved first so that the sync below includes it. The flag then
        // makes a failed sync discard it rather than attach it to the new child.
        Utils.saveCurrentSession()
        deleteSessionOnFailure = true
        updateChildSession()
    }

    /**
     * Use to update child session data over the server if any
     */
    fun updateChildSession() {
        // Offline: a pending child switch deletes the saved session now. Without a switch, the
        // session is kept for the next call.
        if (!NetworkUtils.isInternetConnected(context)) {
            AppLog.i("CHILD SESSION", "app session not internet")
            if (deleteSessionOnFailure) {
                //delete the session as internet is not available and child is switched
                deleteSessionOnFailure = false
                Utils.deleteSession()
            }
            return
        }
        if (!isSessionRequestInProgress) {
            AppLog.i("CHILD SESSION", "app session request not in progress")
            val childSessionDetail: ChildSessionDetail? = Utils.getChildSession()
            // Only a saved session with a non-empty startedAt is sent. Anything else ends the
            // sync.
            if (childSessionDetail != null && childSessionDetail.startedAt.isNotEmpty()) {
                AppLog.i("CHILD SESSION", "request child session api")
                isSessionRequestInProgress = true
                if (networkDisposable == null) {
                    return
                }
                // The network call is subscribed on the io scheduler and its callbacks run on the
                // main thread. The flag and counter updates in the callbacks therefore happen on
                // the main thread.
                networkDisposable!!.add(
                        submitChildSession(
                                childSessionDetail,
                                childSessionDetail.authToken
                        ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        { t ->
                                            AppLog.i("CHILD SESSION", "success in child session recording")
                                            // On success the retry count and switch flag are
                                            // reset. If deleteSession reports a positive count,
                                            // the method runs again so that any session
                                            // getChildSession still returns is submitted. This
                                            // repeats until none is left.
                                            isSessionRequestInProgress = false
                                            childSessionRequestCount = 0
                                            deleteSessionOnFailure = false
                                            if (Utils.deleteSession() > 0) {
                                                updateChildSession()
                                            }
                                        },
                                        { e ->
                                            AppLog.i("CHILD SESSION", "error in child session recording")
                                            isSessionRequestInProgress = false
                                            //retry up to 3 times in case the api fails
                                            if (childSessionRequestCount <= 2) {
                                                childSessionRequestCount++
                                                updateChildSession()
                                            } else {
                                                childSessionRequestCount = 0
                                                //once the retries for the current session have failed and the child
                                                //has been switched, delete the session details.
                                                if (deleteSessionOnFailure) {
                                                    deleteSessionOnFailure = false
                                                    Utils.deleteSession()
                                                }
                                            }
                                        }
                                ))
            } else {
                // No valid session is saved, so nothing is sent and the in-progress flag stays
                // cleared.
                AppLog.i("CHILD SESSION", "child session obj is null")
                isSessionRequestInProgress = false
            }
        } else {
            AppLog.i("CHILD SESSION", "app session request already in progress")
        }
    }

    /**
     * Method used to retrieve user details from the database.
     * Can only be called for background work
     */
    fun getCurrentUser(id: String): User? {
        // Requires linkBaseRepository to have been called first; with a non-empty id and no
        // repository, the !! throws. An empty id returns null without a lookup.
        val user: User?
        if (Utils.isNotEmpty(id)) {
            user = repository!!.getUserDetails(id)
        } else
            user = null
        return user
    }

    /**
     * Method to request logout from the server
     */
    fun requestLogout(): Single<Boolean> {
        // The reply comes back as user/v1/logout/. An error reply is reported as success(false),
        // not as an error, so subscribers always get a Boolean.
        return Single.create(object : SingleOnSubscribe<Boolean> {
            override fun subscribe(emitter: SingleEmitter<Boolean>) {
                try {
                    logoutEmitter = emitter
                    networkDisposable?.add(
                            NetworkController.getInstance(context)
                                    .requestLogout(this@BaseViewModel))
                } catch (e: Exception) {
                    emitter.onError((e))
                }

            }
        })
    }

    /**
     * Method to create a recording on the server
     */
    fun requestCreateRecording(request: CreateRecordingRequest): Single<RecordingResponse> {
        // Completed by the misc/v1/recording/ branch of onSuccess or onError.
        return Single.create(object : SingleOnSubscribe<RecordingResponse> {
            override fun subscribe(emitter: SingleEmitter<RecordingResponse>) {
                try {
                    shouldDismissLoader = true
                    recordingSingleEmitter = emitter
                    networkDisposable?.add(
                            NetworkController.getInstance(context)
                                    .requestCreateRecording(request, this@BaseViewModel))
                } catch (e: Exception) {
                    emitter.onError((e))
                }
            }
        })
    }

    /**
     * Method to retrieve recording data from server
     */
    fun getRecording(contentId: String, contentType: String): Single<RecordingResponse> {
        // Completed under the request code get_identifier, not an endpoint path.
        return Single.create(object : SingleOnSubscribe<RecordingResponse> {
            override fun subscribe(emitter: SingleEmitter<RecordingResponse>) {
                try {
                    shouldDismissLoader = true
                    getRecordingEmitter = emitter
                    networkDisposable?.add(
                            NetworkController.getInstance(context)
                                    .requestRecordingData(contentId, contentType, this@BaseViewModel))
                } catch (e: Exception) {
                    emitter.onError((e))
                }
            }
        })
    }

    /**
     * Method to delete a recording on the server
     */
    fun requestDeleteRecording(recordingId: String, request: DeleteRecordingRequest): Single<AbstractResponse> {
        // Completed under the request code delete_identifier.
        return Single.create(object : SingleOnSubscribe<AbstractResponse> {
            override fun subscribe(emitter: SingleEmitter<AbstractResponse>) {
                try {
                    shouldDismissLoader = true
                    deleteRecordingSingleEmitter = emitter
                    networkDisposable?.add(
                            NetworkController.getInstance(context)
                                    .requestDeleteRecording(recordingId, request, this@BaseViewModel))
                } catch (e: Exception) {
                    emitter.onError((e))
                }
            }
        })
    }

    /**
     * Method to rate the content
     */
    open fun rateStory(request: RateContentRequest?): Single<Boolean> {
        // Open so subclasses can replace it. The reply arrives under rating/v1/rate-content/ and
        // emits the response's isSuccess.
        return Single.create(object : SingleOnSubscribe<Boolean> {
            override fun subscribe(emitter: SingleEmitter<Boolean>) {
                try {
                    rateStoryEmitter = emitter
                    networkDisposable?.add(
                            NetworkController.getInstance(context)
                                    .rateContent(request, this@BaseViewModel))
                } catch (e: Exception) {
                    emitter.onError((e))
                }
            }
        })
    }

    /**
     * Room Flowable that emits the stored user for this id and emits again when that row changes.
     */
    fun getUser(id: String): Flowable<User> {
        return appDatabase.userDao.getUser(id)
    }

    /**
     * Used to register FCM token
     **/
    fun registerFCMToken() {
        //upload the fcm token only if the user is logged in and the device is not yet registered
        AppLog.e(TAG, "FCM Token: " + Prefs.getPrefsBoolean("isDeviceRegistered") + " - " + PrefGlobal.getPrefsString("fcmToken"))
        // Registration runs only when an auth token exists, an FCM token is stored and
        // isDeviceRegistered is false. A success with a non-empty authToken sets that flag, so
        // later calls send nothing.
        val token: String = Prefs.getAuthToken()
        if ((token.length > 0) && Utils.isNotEmpty(PrefGlobal.getPrefsString("fcmToken"))) {
            if ((!Prefs.getPrefsBoolean("isDeviceRegistered"))) {
                val request: FCMTokenRequest = FCMTokenRequest()
                request.setDeviceId(Utils.getDeviceId(context))
                request.setDeviceType("android")
                request.setDeviceToken(PrefGlobal.getPrefsString("fcmToken"))
                networkDisposable?.add(NetworkController.getInstance(context).registerFCMToken(request, this@BaseViewModel))
            }
        }
    }

    /**
     * Used to notify response received from the server.
     */
    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        // Every request code except analytics/v1/active-user hides the loader as soon as any
        // success arrives. The when then routes by code, and each branch casts the response to the
        // type its request returns.
        if (reqCode != "analytics/v1/active-user") {
            Utils.hideLoader()
        }
        AppLog.i(TAG, "BaseViewModel onSuccess")
        when (reqCode) {
            "user/v1/device/" -> {
                if (responseObject != null) {
                    // The cast throws if the controller hands back another type for this code.
                    val fcmResponse: FCMTokenResponse = responseObject as FCMTokenResponse
                    if ((fcmResponse.result != null)) {
                        if (Utils.isNotEmpty(fcmResponse.result.authToken)) {
                            Prefs.setPrefs("isDeviceRegistered", true)
                        }
                    }
                }
            }
            "misc/v1/media/" -> {
                AppLog.i(TAG, "BaseViewModel onSuccess upload emitter")
                if (responseObject != null) {
                    val fileUploadResponse: FileUploadResponseWrapper = responseObject as FileUploadResponseWrapper
                    // A reply counts as a successful upload only if it has a result with a
                    // non-empty url. Otherwise it goes through onError with the general message,
                    // which errors the upload emitter with NetworkErrorException and shows no
                    // snack bar.
                    if ((fileUploadResponse.result != null) && Utils.isNotEmpty(fileUploadResponse.result.url)) {
                        fileUploadEmitter?.onSuccess(fileUploadResponse.result)
                        AppLog.d("Upload object", JsonUtils.jsonify(fileUploadResponse.result))
                        return
                    }
                }
                onError(reqCode, 0, context.getString(R.string.error_general))
                if (shouldDismissLoader) {
                    Utils.hideLoader()
                }
            }
            "misc/v1/recording/" -> recordingSingleEmitter?.onSuccess((responseObject) as RecordingResponse)
            "misc/v1/session/" -> {
                // A null reply or result leaves the session Single without a signal.
                val sessionResponse: ChildSessionResponseWrapper? = responseObject as ChildSessionResponseWrapper?
                if ((sessionResponse != null) && (sessionResponse.result != null)) {
                    childSessionSingleEmitter?.onSuccess(sessionResponse.result)
                }
            }

            "user/v1/logout/" -> {
                // The feed is deleted and the logout broadcast sent even when the reply is null or
                // reports failure.
                var response: AbstractResponse? = responseObject as AbstractResponse?
                if (response != null) {
                    logoutEmitter?.onSuccess(response.isSuccess)
                }
                //delete feed records before logging out
                appDatabase.homeFedDao.deleteHomeFeed()
                logout()
            }

            "story/v1/track-story/" -> {
                if (responseObject != null) {
                    // The Boolean success flag is forwarded only when present.
                    var response: TrackStoryResponseWrapper = responseObject as TrackStoryResponseWrapper
                    if (response.success != null)
                        storySessionEmitter?.onSuccess(response.success!!)
                }

            }

            "get_identifier" -> getRecordingEmitter?.onSuccess((responseObject) as RecordingResponse)
            "delete_identifier" -> deleteRecordingSingleEmitter?.onSuccess((responseObject) as AbstractResponse)
            "rating/v1/rate-content/" -> {
                // The reply must be a non-null AbstractResponse; its isSuccess completes the
                // rating Single.
                var response: AbstractResponse = responseObject as AbstractResponse
                rateStoryEmitter?.onSuccess(response.isSuccess)

            }
        }
    }

    /**
     * Used to notify failure during network request to server
     *
     * @param reqCode        code corresponding to which API request was invoked
     * @param errorCode      error code
     * @param responseObject error message
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        // The loader is always hidden. Device-registration failures are silent, and upload
        // failures go to the emitter without a snack bar. Every other code, child-session sync
        // included, shows the message.
        Utils.hideLoader()
        AppLog.i(TAG, "BaseViewModel on Error")
        try {
            when (reqCode) {
                "user/v1/device/" -> {}
                "misc/v1/media/" -> {
                    AppLog.i(TAG, "BaseViewModel on Error upload emitter")
                    fileUploadEmitter?.tryOnError(NetworkErrorException())
                }
                else -> {
                    showErrorMessage(responseObject)
                }
            }
            // Logout failures complete with false, so callers can continue logging out.
            if ("user/v1/logout/" == reqCode) {
                logoutEmitter?.onSuccess(false)
            }
            // tryOnError does not throw or report a global error when the subscriber has already
            // gone, so late failures are dropped quietly.
            when (reqCode) {
                "misc/v1/session/" -> childSessionSingleEmitter?.tryOnError(NetworkErrorException())
                "misc/v1/recording/" -> recordingSingleEmitter?.tryOnError(NetworkErrorException())
                "get_identifier" -> getRecordingEmitter?.tryOnError(NetworkErrorException())
                "delete_identifier" -> deleteRecordingSingleEmitter?.tryOnError(NetworkErrorException())
                "rating/v1/rate-content/" -> rateStoryEmitter?.tryOnError(NetworkErrorException())
            }
        } catch (e: Exception) {
            // If routing itself throws, a pending upload still receives an error carrying the
            // server message, so its subscriber is not left waiting.
            e.printStackTrace()
            if (reqCode == "misc/v1/media/") {
                fileUploadEmitter?.onError(Throwable(responseObject))
            }
        }

    }

    /**
     * Supplied by subscribers through linkBaseRepository and used only by getCurrentUser.
     */
    private var repository: BaseRepository? = null

    fun <T : BaseRepository> linkBaseRepository(repository: T) {
        this.repository = repository
    }

    /**
     * One emitter per request kind. A new subscription of the same kind replaces the stored
     * emitter, so only the latest caller receives the next answer.
     */
    private var rateStoryEmitter: SingleEmitter<Boolean>? = null
    private var logoutEmitter: SingleEmitter<Boolean>? = null
    private var recordingSingleEmitter: SingleEmitter<RecordingResponse>? = null
    private var getRecordingEmitter: SingleEmitter<RecordingResponse>? = null
    private var deleteRecordingSingleEmitter: SingleEmitter<AbstractResponse>? = null
    private var storySessionEmitter: SingleEmitter<Boolean>? = null

}
