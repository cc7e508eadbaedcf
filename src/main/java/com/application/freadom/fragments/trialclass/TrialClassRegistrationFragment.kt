/*
 * Shows a trial-class registration form above a looping, auto-scrolling pager. The parent's phone
 * and email are prefilled from the stored user, and the child's name and grade from the selected
 * child. onActivityCreated reads the subscription status argument, then wires clicks, sets up the
 * pager, loads the user and child data and logs an "open_trial_class" event through four analytics
 * calls. A java.util.Timer advances the pager every three seconds off the main thread and posts
 * page changes to the UI thread; touches pause and restart it, and onDestroyView cancels it. "Book
 * my slot" validates the form, serializes it to JSON under "arg1", logs "book_trial_class" and
 * opens fragment 1502.
 */
package com.application.freadom.fragments.trialclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.adapters.trialclass.TrialClassPagerAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.TrialClassRegistrationData
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.CustomSpeedScroller
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import android.view.animation.LinearInterpolator
import kotlinx.android.synthetic.main.fragment_trial_class_registration.view.*

class TrialClassRegistrationFragment : BaseFragment(), View.OnTouchListener,
    ViewPager.OnPageChangeListener {

    // Set by onPageSelected and read by onPageScrollStateChanged to tell when the pager has
    // settled on an edge page.
    private var currentPosition: Int = 0
    // Null until the first startAutoScrolling; a cancelled Timer cannot be rescheduled, so every
    // start creates a new one.
    private var timer: Timer? = null
    private lateinit var trialClassViewModel: TrialClassViewModel
    private lateinit var userViewModel: UserViewModel
    // Assigned only when "arg1" is present, and navigateToChooseClassSlot reads it, so booking
    // without that argument throws UninitializedPropertyAccessException.
    private lateinit var classesSubscriptionStatus: String
    // school, childId and level are filled by observeSelectedChildDetails, falling back to "" when
    // there is no child record.
    private lateinit var school: String
    private lateinit var childId: String
    private lateinit var trialClassPagerAdapter: TrialClassPagerAdapter
    private lateinit var level: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment, so they live as long as it does.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        trialClassViewModel = ViewModelProvider(this).get(TrialClassViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_trial_class_registration, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments are read before initComponents, so the status is set before any click can
        // reach navigateToChooseClassSlot.
        extractArguments()
        initComponents()
    }

    override fun onDestroyView() {
        stopAutoScrolling()
        super.onDestroyView()
    }

    private fun extractArguments() {
        arguments?.let { args ->
            args.getString("arg1")?.let {
                classesSubscriptionStatus = it
            }
        }
    }

    private fun initComponents() {
        // requireView is safe here because onActivityCreated runs after onCreateView has returned
        // the inflated layout.
        with(requireView()) {
            ivBack.setOnClickListener(::onClick)
            btnBookMySlot.setOnClickListener(::onClick)
            setUpFlashQuizViewPager()
            observeUserDetail()
            // The child's grade must be written into etGrade before the events below read it as
            // "level".
            observeSelectedChildDetails()
            // Must run before the Facebook, Firebase and Branch calls: it generates the
            // "trial_view_id" that they read back from Prefs.
            openTrialClassEventForScheduleTrialCleverTap()
            openTrialClassEventForScheduleTrialFacebook()
            openTrialClassEventForScheduleTrialFirebase()
            openTrialClassEventForScheduleTrialBranch()
        }
    }

    private fun setUpFlashQuizViewPager() {
        trialClassPagerAdapter = TrialClassPagerAdapter()
        with(requireView()){
            vpFlashQuiz.adapter = trialClassPagerAdapter
            vpFlashQuiz.pageMargin = Utils.dpToPx(17F)
            vpFlashQuiz.addOnPageChangeListener(this@TrialClassRegistrationFragment)
            vpFlashQuiz.setOnTouchListener(this@TrialClassRegistrationFragment)
            setCustomScrollSpeed()
            // Starting at item 1 keeps page 0 as an edge page for the wrap-around in
            // onPageScrollStateChanged.
            vpFlashQuiz.currentItem = 1
            startAutoScrolling()
        }

    }

    private fun setCustomScrollSpeed() {
        try {
            // Reflection swaps ViewPager's private scroller to change page animation speed; any
            // failure is only printed, and the pager keeps its default speed.
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            val scroller = CustomSpeedScroller(requireView().vpFlashQuiz.context,
                LinearInterpolator()
            )
            scrollerField.set(requireView().vpFlashQuiz, scroller)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun startAutoScrolling() {
        // Cancelling first stops timers from stacking when touches restart scrolling repeatedly.
        stopAutoScrolling()
        if (isAdded){
            val update = object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's thread, so the fragment and view can be gone
                    // by the time it fires.
                    if (isAdded && view?.findViewById<ViewPager>(R.id.vpFlashQuiz) != null) { // Check if fragment is added and view is not null
                        requireActivity().runOnUiThread {
                            if (view?.findViewById<ViewPager>(R.id.vpFlashQuiz) != null) { // Double-check inside runOnUiThread
                                // Wraps with a fixed modulus of 6, e.g. current item 5 gives (5 +
                                // 1) % 6 = 0, independent of the adapter's count.
                                val nextPosition = (requireView().vpFlashQuiz.currentItem + 1) % 6
                                requireView().vpFlashQuiz.setCurrentItem(nextPosition)
                            }
                        }
                    }
                }
            }
            timer = Timer()
            // First tick after 3000 ms, then every 3000 ms at a fixed rate.
            timer?.scheduleAtFixedRate(update, 3000, 3000)
        }
    }


    private fun stopAutoScrolling() {
        timer?.cancel()
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE && isAdded) {
            // When scrolling stops on the last page the pager jumps, without animation, to page 1;
            // on page 0 it jumps to count - 2. With 6 pages: settling on 5 jumps to 1, settling on
            // 0 jumps to 4. A null adapter count makes this comparison false.
            if (currentPosition == requireView().vpFlashQuiz.adapter?.count?.minus(1)) {
                requireView().vpFlashQuiz.setCurrentItem(1, false)
            } else if (currentPosition == 0) {
                requireView().vpFlashQuiz.setCurrentItem(requireView().vpFlashQuiz.adapter?.count?.minus(2) ?: 0, false)
            }
        }
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        //Nothing Handled
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
    }

    // Touch down pauses auto-scroll and release or cancel restarts it, so the three-second
    // countdown restarts after each swipe.
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> stopAutoScrolling()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoScrolling()
        }
        // Returning false leaves the event unconsumed, so the ViewPager still handles the swipe
        // itself.
        return false
    }


    private fun observeUserDetail() {
        // The subscription is held in compositeDisposable; the user is loaded on the io scheduler
        // and delivered on the main thread, where the views can be touched.
        compositeDisposable.add(
                userViewModel.getUser(Prefs.getPrefsString("userId")).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            ::updateUserDetails,
                            ::handleError
                    )
        )
    }

    private fun updateUserDetails(user: User?) {
        if (user != null) {
            // The phone field is enabled only when no stored number exists, so the user can type
            // one.
            if (user.contactNo.isNotEmpty()) {
                requireView().etPhoneNumber.setText(user.contactNo.toString())
            } else {
                requireView().etPhoneNumber.isEnabled = true
            }
            requireView().etEmailId.setText(user.email)
        }
    }

    private fun observeSelectedChildDetails() {
        // Called synchronously; a null result leaves name and grade empty and childId, school and
        // level as "".
        val childDetails = userViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        requireView().etName.setText(childDetails?.name)
        requireView().etGrade.setText(childDetails?.grade?.gradeName)
        childId = childDetails?.id ?: ""
        school = childDetails?.school ?: ""
        level = childDetails?.gradeLevel ?: ""
    }

    private fun onClick(view: View) {
        // Hides the keyboard before handling any click.
        Utils.showKeyboard(requireActivity(), false)
        when (view.id) {
            R.id.ivBack -> {
               navigateBack()
            }
            R.id.btnBookMySlot -> {
                if (checkInputValidation())
                    navigateToChooseClassSlot()
            }
        }
    }

    private fun navigateToChooseClassSlot() {
        val trialClassRegistrationData = TrialClassRegistrationData()
        // Form values are trimmed; the phone text fills both phone and contactNumber.
        trialClassRegistrationData.grade = requireView().etGrade.text.toString().trim()
        trialClassRegistrationData.name = requireView().etName.text.toString().trim()
        trialClassRegistrationData.emailId = requireView().etEmailId.text.toString().trim()
        trialClassRegistrationData.phone = requireView().etPhoneNumber.text.toString().trim()
        trialClassRegistrationData.childId = childId
        trialClassRegistrationData.school = school
        trialClassRegistrationData.classSubscriptionStatus = classesSubscriptionStatus
        trialClassRegistrationData.contactNumber = requireView().etPhoneNumber.text.toString().trim()
        trialClassRegistrationData.level = level
        val args = Bundle()
        // Uses the same "arg1" key under which this fragment receives its own argument.
        args.putString("arg1", JsonUtils.jsonify(trialClassRegistrationData))
        bookTrialClassEventForScheduleTrialCleverTap()
        bookTrialClassEventForScheduleTrialFacebook()
        bookTrialClassEventForScheduleTrialFirebase()
        // Analytics are sent before navigation, so they are logged even if the next screen fails
        // to open.
        openFragment(1502, args)
    }


    // Checks run in order and stop at the first failure with a toast; grade is never checked.
    private fun checkInputValidation(): Boolean {
        with(requireView()) {
            if (!Utils.isNotEmpty(etName.text.toString().trim())) {
                Utils.showToast(requireContext(), getString(R.string.name_empty))
                return false
            }
            if (!Utils.isNotEmpty(etPhoneNumber.text.toString().trim())) {
                Utils.showToast(
                    requireContext(),
                    getString(R.string.phone_field_empty)
                )
                return false
            }
            if (!Utils.isNotEmpty(etEmailId.text.toString().trim())) {
                Utils.showToast(
                    requireContext(),
                    getString(R.string.email_field_empty)
                )
                return false
            }
            // Format is checked only after emptiness, so an empty email gets the empty-field
            // message.
            if (!Utils.isValidEmail(etEmailId.text.toString().trim())) {
                Utils.showToast(
                    requireContext(),
                    getString(R.string.email_field_wrong)
                )
                return false
            }
        }
        return true
    }

    private fun openTrialClassEventForScheduleTrialCleverTap() {
        val event = HashMap<String, Any>()
        // Each open makes a new random id and stores it, so all later open and book events share
        // it until the next open.
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("trial_view_id",viewId)
        event["view_id"] = viewId
        event["child_id"] = Prefs.getPrefsString("selectedChildId")
        // "level" is the grade text shown in etGrade, not the child's gradeLevel field.
        event["level"] = requireView().etGrade.text.toString()
        sendCleverTapEvent("open_trial_class", event)
    }

    private fun openTrialClassEventForScheduleTrialFacebook() {
        val bundle = Bundle()
        // Reads back the id stored by the CleverTap method, so that call must come first.
        bundle.putString("view_id", Prefs.getPrefsString("trial_view_id"))
        bundle.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        bundle.putString("level", requireView().etGrade.text.toString())
        sendFacebookEvent("open_trial_class", bundle)
    }

    private fun openTrialClassEventForScheduleTrialFirebase() {
        val bundle = Bundle()
        // Add parameters
        bundle.putString("view_id", Prefs.getPrefsString("trial_view_id"))
        bundle.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        bundle.putString("level", requireView().etGrade.text.toString())
        sendFirebaseEvent("open_trial_class", bundle)
    }

    private fun openTrialClassEventForScheduleTrialBranch() {
        val viewId = Prefs.getPrefsString("trial_view_id")
        // Branch is logged directly through its SDK with the same three properties as the other
        // services.
        val branchEvent = BranchEvent("open_trial_class") // Create a BranchEvent with the event name
        branchEvent.addCustomDataProperty("view_id", viewId)
        branchEvent.addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"))
        branchEvent.addCustomDataProperty("level", requireView().etGrade.text.toString())
        branchEvent.logEvent(requireContext())
    }

    private fun bookTrialClassEventForScheduleTrialCleverTap() {
        val event = HashMap<String, Any>()
        // Book events reuse the stored view id from the open event, linking both events for one
        // visit.
        val viewId = Prefs.getPrefsString("trial_view_id")
        event["view_id"] = viewId
        event["child_id"] = Prefs.getPrefsString("selectedChildId")
        event["level"] = requireView().etGrade.text.toString()
        sendCleverTapEvent("book_trial_class", event)
    }

    private fun bookTrialClassEventForScheduleTrialFacebook() {
        val bundle = Bundle()
        bundle.putString("view_id", Prefs.getPrefsString("trial_view_id"))
        bundle.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        bundle.putString("level", requireView().etGrade.text.toString())
        sendFacebookEvent("book_trial_class", bundle)
    }

    private fun bookTrialClassEventForScheduleTrialFirebase() {
        val bundle = Bundle()
        bundle.putString("view_id", Prefs.getPrefsString("trial_view_id"))
        bundle.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        bundle.putString("level", requireView().etGrade.text.toString())
        sendFirebaseEvent("book_trial_class", bundle)
    }
    companion object {
        private val TAG = TrialClassRegistrationFragment::class.simpleName

        /**
         * Callers should put the subscription status string under "arg1", since extractArguments
         * reads only that key.
         */
        fun newInstance(args: Bundle?): TrialClassRegistrationFragment {
            val fragment = TrialClassRegistrationFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
