/*
 * Shared helpers for screen fragments. Navigation goes to the host activity, which must be a
 * BaseFragmentActivity or a BaseActivity, because the casts throw otherwise. Requests added to
 * compositeDisposable end when the fragment is destroyed, and errors become toasts. Permission
 * checks and requests go through MarshMellowPermissions against the host activity.
 */
package com.application.freadom.fragments

import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.analytics.AnalyticsManager
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.MarshMellowPermissions
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of every screen fragment: moves between screens of its activity and reports errors and
 * analytics events.
 */
open class BaseFragment : Fragment() {

    /**
     * The screen's requests; cleared when the fragment is destroyed.
     */
    @JvmField
    val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the subscriptions still running, so their callbacks no longer reach a
        // destroyed fragment, and it leaves the container usable.
        compositeDisposable.clear()
    }

    /**
     * Passes reqCode and data to the host's onFragmentSelected. The cast throws ClassCastException
     * for another host type, and it also fails when the fragment is detached, because activity is
     * then null.
     */
    fun openFragment(reqCode: Int, data: Bundle?) {
        (activity as BaseFragmentActivity).onFragmentSelected(reqCode, data)
    }

    fun navigateBack() {
        (activity as BaseActivity).navigateBack()
    }

    fun finishActivity() {
        // The ?. call does nothing when the fragment is already detached.
        activity?.finish()
    }

    /**
     * Tells the user why a request failed: no connection, or the server's message.
     */
    open fun handleError(throwable: Throwable?) {
        // The message is logged before the context check, so it is recorded even when the fragment
        // is detached and no toast can be shown.
        AppLog.e(javaClass.simpleName, throwable?.message)
        val context = context ?: return
        // Connectivity is checked first, so an offline user sees error_internet even when the
        // throwable has its own message. Online, a message such as "Timeout" is shown as it is,
        // and a null or empty message shows error_general.
        val message = when {
            !NetworkUtils.isInternetConnected(context) -> getString(R.string.error_internet)
            throwable?.message.isNullOrEmpty() -> getString(R.string.error_general)
            else -> throwable?.message
        }
        Utils.showToast(context, message)
    }

    fun sendCleverTapEvent(eventName: String, data: Map<String, Any?>?) {
        AnalyticsManager.getInstance(requireContext()).registerCleverTapEvent(eventName, data)
    }

    fun sendFacebookEvent(eventName: String, data: Bundle?) {
        AnalyticsManager.getInstance(requireContext()).registerFacebookEvent(eventName, data)
    }

    fun sendFirebaseEvent(eventName: String, data: Bundle?) {
        // Only logs the name and the bundle; data.toString() gives "null" for a null bundle, and
        // nothing reaches an analytics service.
        AppLog.i(eventName, data.toString())
    }

    /**
     * An empty list of missing permissions means every storage permission is already granted.
     */
    fun checkStoragePermission(): Boolean =
        MarshMellowPermissions(requireActivity())
            .checkMissingPermissions(Constants.RuntimePermissions.EXTERNAL_STORAGE_PERMISSIONS).isEmpty()

    fun checkRecordAudioPermission(): Boolean =
        MarshMellowPermissions(requireActivity())
            .checkMissingPermissions(Constants.RuntimePermissions.AUDIO_PERMISSION).isEmpty()

    /**
     * Asks for the storage permissions not held yet; the activity gets the answer under request
     * code 2.
     */
    fun requestPermissionForStorage() {
        requestMissingPermissions(
            Constants.RuntimePermissions.EXTERNAL_STORAGE_PERMISSIONS,
            Constants.RuntimePermissions.REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION
        )
    }

    /**
     * Asks for the record-audio permission; the activity gets the answer under request code 1.
     */
    fun requestPermissionForAudioRecord() {
        requestMissingPermissions(
            Constants.RuntimePermissions.AUDIO_PERMISSION,
            Constants.RuntimePermissions.REQUEST_CODE_RECORD_PERMISSION
        )
    }

    private fun requestMissingPermissions(permissions: Array<String>, requestCode: Int) {
        val perm = MarshMellowPermissions(requireActivity())
        // Asks through ActivityCompat on the activity, so this fragment's own
        // onRequestPermissionsResult is not called. Only the permissions reported missing are
        // included.
        ActivityCompat.requestPermissions(
            requireActivity(),
            perm.getMissingPermissions(perm.checkMissingPermissions(permissions)),
            requestCode
        )
    }

    /**
     * requireContext throws IllegalStateException when called after detach, for example from a
     * late network callback.
     */
    fun toast(message: String?) {
        Utils.showToast(requireContext(), message)
    }
    /**
     * Asks whether the user loves the app; the answer goes to the listener.
     */
    fun openRatingFlow(listener: com.application.freadom.listeners.AlertDialogResponseListener) {
        // The context must be attached, because requireContext throws otherwise.
        com.application.freadom.utils.DialogUtils.showLovingUsAlertDialog(requireContext(), listener)
    }

    /**
     * Whether reading aloud may be recorded now: the record-audio permission is held.
     */
    fun isShouldAllowRecording(): Boolean = checkRecordAudioPermission()
}
