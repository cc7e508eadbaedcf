/*
 * Intro screen for a trial live-class offer, showing three video links and several booking buttons
 * through a data-binding layout that uses this fragment as its handler. Video taps stop the host
 * activity's audio player and open a YouTube item in the stories activity. Booking taps log an
 * analytics event and then route the child by the class status from TrialClassViewModel, which is
 * cached in trialClassData. If nothing is cached yet, the status is fetched first and routing
 * resumes when it arrives. The "book more" tap instead loads the user record and opens a web view
 * form built from it.
 */
package com.application.freadom.fragments.trialclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.activities.TrialClassActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentFliveIntroBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.mainhomeflow.BaseChildObserverFragment
import com.application.freadom.modals.TrialClassData
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FliveIntroFragment : BaseChildObserverFragment(), FliveIntroHandler {

    private lateinit var binding: FragmentFliveIntroBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var trialClassViewModel: TrialClassViewModel
    /**
     * Cached status result. It stays null until the first successful fetch, and
     * checkUserRedirection treats null as "fetch first".
     */
    private var trialClassData: TrialClassData? = null
    /**
     * Set by the book-more button and cleared after the web view opens, so only a user load
     * started by that button navigates.
     */
    private var isFromButton = false
    /**
     * Assigned only in observeUserDetail's success path, just before it is read there.
     */
    private lateinit var user: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment through ViewModelProvider(this), not to the
        // host activity.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        trialClassViewModel = ViewModelProvider(this).get(TrialClassViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFliveIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only after status has loaded at least once. The first fetch happens lazily
        // when a booking button is tapped. Passing false updates the cache without redirecting.
        if (trialClassData != null) {
            requestChildFliveClassStatus(false)
        }
    }

    override fun onListUpdateRequested(shouldUpdate: Boolean) {
        // Optionally refreshes the status, then recomputes availability from the stored user, so
        // the booking offer turns off once fliveTrialBooked is true.
        if (shouldUpdate) {
            requestChildFliveClassStatus(false)
        }
        getUser(requireContext())?.let {
            binding.isFliveClassAvailable = !it.fliveTrialBooked
        }
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onFirstFliveVideoCallBack() {
        (requireActivity() as BaseFragmentActivity).stopAudioPlayer()
        // The host must be a BaseFragmentActivity. Stopping its audio first keeps it from playing
        // over the video.
        openMediaFile(getString(R.string.first_flive_youtube_url))
    }

    override fun onSecondFliveVideoCallBack() {
        (requireActivity() as BaseFragmentActivity).stopAudioPlayer()
        openMediaFile(getString(R.string.second_flive_youtube_url))
    }

    override fun onThirdFliveVideoCallBack() {
        (requireActivity() as BaseFragmentActivity).stopAudioPlayer()
        openMediaFile(getString(R.string.third_flive_youtube_url))
    }

    override fun onBookFreeClassFirstCallBack() {
        // Each of the three booking buttons logs the same event with a distinct book_from value,
        // then runs the same routing.
        bookTrialClassEventForScheduleTrialCleverTap("book_class_first")
        checkUserRedirection()
    }

    override fun onBookMoreClassesCallBack() {
        // Set before the load so the subscriber in observeUserDetail knows this load should
        // navigate.
        isFromButton = true
        observeUserDetail()
    }

    override fun onScheduleFreeClassCallBack() {
        bookTrialClassEventForScheduleTrialCleverTap("book_class_second")
        checkUserRedirection()
    }

    override fun onBookFreeClassSecondCallBack() {
        bookTrialClassEventForScheduleTrialCleverTap("book_class_third")
        checkUserRedirection()

    }

    override fun onChildSelected(user: User?) {
    }

    override fun onChildDetailUpdated(user: User?) {
    }

    override fun onImagesChosen(images: List<ChosenImage>) {
    }

    override fun onVideosChosen(videos: List<ChosenVideo>) {
    }

    override fun onAudiosChosen(audios: List<ChosenAudio>) {
    }

    private fun initComponents() {
        binding.handler = this
        // The back button shows only when the host is TrialClassActivity.
        binding.isBackButtonVisible = requireActivity() is TrialClassActivity
        getUser(requireContext())?.let {
            binding.isFliveClassAvailable = !it.fliveTrialBooked
        }
    }

    private fun requestChildFliveClassStatus(isFromUserRedirection: Boolean) {
        // Held in the base class's compositeDisposable. The request runs on the io scheduler and
        // results arrive on the main thread, so navigation and toasts happen on the UI thread.
        compositeDisposable.add(
            trialClassViewModel.requestChildFliveClassStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    trialClassData = it
                    // Only checkUserRedirection passes true, so routing retries once with the
                    // fresh data. onResume and list refreshes only update the cache.
                    if (isFromUserRedirection) {
                        checkUserRedirection()
                    }
                }, {
                    // On failure, trialClassData keeps its previous value and the error message is
                    // shown as a toast.
                    Utils.showToast(requireContext(), it.message)
                })
        )
    }

    private fun openMediaFile(mediaUrl: String) {
        // content_type and media_url select the YouTube video for the stories activity. Both page
        // arguments carry flive_intro_page.
        val bundle = Bundle()
        bundle.putString("content_type", "youtube")
        bundle.putString("media_url", mediaUrl)
        bundle.putString("arg5", "flive_intro_page")
        bundle.putString("arg6", "flive_intro_page")
        bundle.putInt("arg_code", 6005)
        (requireActivity() as BaseActivity).moveToStoriesActivity(bundle, false)
    }

    private fun observeUserDetail() {
        val userId = Prefs.getPrefsString("userId")
        compositeDisposable.add(
            userViewModel.getUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Null users and loads not started by the button are ignored.
                    if (it != null && isFromButton) {
                        user = it
                        val bundle = Bundle()
                        // The format string is filled with the id of the user from getUser (or an
                        // empty string if there is none), then the loaded user's contact number
                        // and id.
                        bundle.putString(
                            "webview_url",
                            getString(
                                R.string.typeform_flive,
                                getUser(requireContext())?.id ?: "",
                                user.contactNo,
                                user.id
                            )
                        )
                        (requireActivity() as BaseActivity).moveToWebViewActivity(
                            bundle,
                            false
                        )
                        // Cleared after navigating, so a later emission or load does not open the
                        // form again until the button is pressed.
                        isFromButton = false
                    }
                }, {
                    handleError(it)
                })
        )
    }


    private fun checkUserRedirection() {
        if (trialClassData != null) {
            // Routes only when the status is "trial" or "subscribed", ignoring case. For example,
            // is_upcoming_class false with status "Trial" takes this branch, with arg_code 1505,
            // arg1 "Trial" and arg2 false. Any other status, such as "expired", matches neither
            // branch, so the tap does nothing.
            if (!trialClassData!!.is_upcoming_class && (trialClassData!!.classes_subscription_status.equals(
                    "trial",
                    true
                )
                        || trialClassData!!.classes_subscription_status.equals(
                    "subscribed",
                    true
                ))
            ) {
                val bundle = Bundle()
                bundle.putInt(
                    "arg_code",
                    1505
                )
                bundle.putString(
                    "arg1",
                    trialClassData!!.classes_subscription_status
                )
                bundle.putBoolean("arg2", false)
                // Inside TrialClassActivity the target screen opens in place. From any other
                // BaseActivity, TrialClassActivity is launched with the same bundle.
                if (requireActivity() is TrialClassActivity) {
                    openFragment(1505, bundle)
                } else {
                    (requireActivity() as BaseActivity).moveToTrialClassActivity(
                        bundle,
                        false
                    )
                }
            } else if (trialClassData!!.is_upcoming_class && (trialClassData!!.classes_subscription_status.equals(
                    "trial",
                    true
                )
                        || trialClassData!!.classes_subscription_status.equals(
                    "subscribed",
                    true
                ))
            ) {
                // The upcoming-class case passes only arg_code 1507, without the status string.
                val bundle = Bundle()
                bundle.putInt(
                    "arg_code",
                    1507
                )
                if (requireActivity() is TrialClassActivity) {
                    openFragment(
                        1507,
                        bundle
                    )
                } else {
                    (requireActivity() as BaseActivity).moveToTrialClassActivity(
                        bundle,
                        false
                    )
                }
            }
        } else {
            // Status not loaded yet: fetch it and redirect once it arrives
            requestChildFliveClassStatus(true)
        }
    }


    private fun bookTrialClassEventForScheduleTrialCleverTap(bookType: String) {
        // Analytics payload: view_id and child_id come from preferences, and book_from names the
        // tapped button.
        val data = HashMap<String, Any>()
        val trialViewId: String = Prefs.getPrefsString("trial_view_id")
        data["view_id"] = trialViewId
        val selectedChildId: String = Prefs.getPrefsString("selectedChildId")
        data["child_id"] = selectedChildId
        data["book_from"] = bookType
        sendCleverTapEvent(
            "book_trial_class",
            data
        )
    }


    companion object {
        private val TAG = FliveIntroFragment::class.simpleName

        /**
         * Attaches the given bundle, which may be null, as the fragment's arguments.
         */
        fun newInstance(args: Bundle?): FliveIntroFragment {
            val fragment = FliveIntroFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
