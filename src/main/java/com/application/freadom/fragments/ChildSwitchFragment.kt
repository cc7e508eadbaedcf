/*
 * Builds the screen for switching between child profiles and for account actions such as support,
 * app inbox, school linking, the tribe community, the speech game, the fluency test and logout.
 * Once the view exists it binds to activity-scoped UserViewModel and MainViewModel. It loads the
 * child list through Rx streams into a three-column grid, and it observes LiveData so the school
 * section and word-game row redraw whenever the selected child changes. Most row clicks play a
 * haptic cue, some log analytics events, and then they hand a Bundle, usually carrying an
 * "arg_code", to a BaseActivity navigation method. The fragment implements the adapter, dialog,
 * inbox and email-verification callbacks itself, and the fields user, parentDetail and isNavigate
 * carry state between these asynchronous callbacks.
 */
package com.application.freadom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.activities.AllFeedCallBack
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.ChildSwitchAdapter
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.dialog.SelectSectionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler
import com.application.freadom.dialog.SupportDialog
import com.application.freadom.dialog.SupportDialogHandler
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.openCallDialerForSupport
import com.application.freadom.extensions.openTribeFlow
import com.application.freadom.extensions.sendEmail
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.mainhomeflow.EmailVerificationInputBottomSheet
import com.application.freadom.fragments.mainhomeflow.EmailVerificationListener
import com.application.freadom.fragments.splashandonboard.SelectSectionDialogHandler
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.request.UpdateSchoolCodeRequest
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CTInboxStyleConfig
import com.clevertap.android.sdk.CleverTapAPI

import io.branch.referral.util.BranchEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_child_switch.*

import org.greenrobot.eventbus.EventBus

class ChildSwitchFragment : BaseFragment(), SwitchChildListener, CTInboxListener, EmailVerificationListener,
    SupportDialogHandler, SpeakingOlympiadRestrictionHandler, SelectSectionDialogHandler {

    /**
     * Selected child last pushed through childDetailUpdatedLiveData into updateUI. It stays null
     * until that first emission, so the school-code row does nothing and the fluency row skips its
     * first check until a child arrives.
     */
    private var user: User? = null
    /**
     * One view id shared by the three speech-game analytics calls of a click. The CleverTap call
     * replaces it with a fresh UUID every time, and the other two only create one while it is
     * still null, so all three events of a click carry the same id.
     */
    private var speechGameViewId: String? = null
    /**
     * Parent account read by the "userId" pref, first synchronously in initComponents and then
     * refreshed by observeUserDetail. Its email and contact number feed the community analytics
     * event.
     */
    private var parentDetail: User? = null
    /**
     * Set to true just before observeUserDetail when the fetched user should open the tribe flow.
     * checkTribe clears it, so later emissions of the same stream only refresh parentDetail and do
     * not navigate again.
     */
    private var isNavigate: Boolean = false
    /**
     * Navigation bundle reused by several click handlers. It is lateinit and assigned a fresh
     * Bundle in each handler before use.
     */
    private lateinit var data: Bundle
    private lateinit var userViewModel: UserViewModel
    private lateinit var mainViewModel: MainViewModel
    /**
     * Class sections last fetched for the child's grade. They are serialized to JSON for
     * SelectSectionDialog.
     */
    private var sectionList: List<SchoolClassDetail?>? = null
    private val TAG = ChildSwitchFragment::class.simpleName

    /**
     * Nullable, so every use in this class goes through a safe call or a null check.
     */
    private var cleverTapDefaultInstance: CleverTapAPI? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_child_switch, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Registers this fragment as the inbox listener and initializes the inbox when the
        // fragment is created, so the inbox message count can be read when the inbox row is tapped
        // later.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(requireActivity());

        cleverTapDefaultInstance?.setCTNotificationInboxListener(this)
        cleverTapDefaultInstance?.initializeInbox()

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    /**
     * Called by ChildSwitchAdapter for a tapped tile. SwitchChild carries the chosen user, and
     * AddChild starts sign-up for a new child.
     */
    override fun onItemClicked(type: SwitchChildType) {
        when (type) {
            is SwitchChildType.SwitchChild -> {
                switchChild(type.selectedUser)
            }
            is SwitchChildType.AddChild -> {
                addChild()
            }
        }
    }

    override fun onEmailButtonCallBack() {
        // Opens an email to the single support address kept in string resources.
        sendEmail(requireContext(), arrayOf(getString(R.string.support_email_url)))
    }

    override fun onCallButtonCallBack() {
        openCallDialerForSupport(requireContext())
    }

    override fun onFAQButtonCallBack() {

        // Logs the FAQ analytics event before the page opens.
        registerCleverTapFAQEvent()
        val cleverTapDefaultInstance = CleverTapAnalytics.getInstance(requireContext().applicationContext)
        // Reads the CleverTap feature flag with false as the default, so a missing flag selects
        // the non-flive FAQ URL. The chosen URL goes to the web view activity under "webview_url".
        val isFliveUser = cleverTapDefaultInstance.cleverTapApi.featureFlag().get("isFliveUser", false)
        val faqUrl = if (isFliveUser) {
            getString(R.string.faq_url_flive_user)
        } else {
            getString(R.string.faq_url_non_flive_user)
        }
        val data = Bundle()
        data.putString("webview_url", faqUrl)
        (requireActivity() as BaseActivity).moveToWebViewActivity(data, false)

    }

    override fun onPlaySpeechGameCallBack() {
        startWordGame()
    }

    override fun onSelectSectionCallBack(schoolClassDetail: SchoolClassDetail?) {
        // A null pick is ignored. A chosen section is marked selected and sent as the school_class
        // of the update request with isShowSectionList false, so the response leads to the fluency
        // test or the restriction dialog instead of the section list again.
        if (schoolClassDetail != null) {
            schoolClassDetail.isSelected = true
            fetchCurrentSchoolDetails(false, schoolClassDetail.id)
        }
    }

    /*
    *
    * Init Methods
    * */

    private fun initComponents() {
        // Both ViewModels are scoped to the host activity, so this fragment shares child-switch
        // and selected-child state with the activity's other fragments. The cast assumes the host
        // is NewMainActivity.
        userViewModel = ViewModelProvider(activity as NewMainActivity)[UserViewModel::class.java]
        mainViewModel = ViewModelProvider(activity as NewMainActivity)[MainViewModel::class.java]
        // Requests the child list, then registers both LiveData observers with viewLifecycleOwner
        // so they stop when this view is destroyed.
        getChildList()
        observerSelectedChild()
        observerChildSwitch()

        val userId = Prefs.getPrefsString("userId")
        // Synchronous first read of the parent record. The tribe row later replaces it with
        // observeUserDetail.
        parentDetail = userViewModel.getUserDetails(userId)

        version.text = "V. 5.7.1.5"

        lltribe.setOnClickListener {
            startHapticAnimation(requireContext())
            // Arms the flag before subscribing so that the user emission leads into checkTribe.
            isNavigate = true
            observeUserDetail()
        }

        llRecordingOption.setOnClickListener {

            startHapticAnimation(requireContext())

            registerCleverTapCmFluencyClickEvent()

            // The first branch runs only when a child is loaded but has no school code. It opens
            // the add-school-code flow marked as coming from the speech olympiad.
            if (user != null && user?.schoolCode.isNullOrEmpty()) {
                moveToAddSchoolCodeFlow(true)
            } else {

                val userData = getUser(requireContext())
                // When the stored user's class is not linked, the school details are fetched and
                // the section list is shown. A null stored user fails this check and falls through
                // to the eligibility test.
                if (userData?.schoolClassLinked == false) {
                    fetchCurrentSchoolDetails(true)
                } else {
                    // Eligibility comes from the selected child. A null child or a null flag
                    // counts as not eligible and opens SpeakingOlympiadRestrictionDialog with this
                    // fragment as its handler.
                    if (user?.eligibleForTest == true) {
                        val bundle = Bundle()
                        bundle.putInt("arg_code", 2500)
                        (activity as BaseActivity).moveToCmFluencyActivity(bundle, false)
                    } else {
                        val bundle = Bundle()
                        val dialogFragment = SpeakingOlympiadRestrictionDialog.newInstance(bundle,this)
                        dialogFragment.show(childFragmentManager, ChildSwitchFragment::class.simpleName)
                    }
                }

            }

        }

        llNotification.setOnClickListener {
            startHapticAnimation(requireContext())

            data = Bundle()
            data.putInt("arg_code", 4002)
            (activity as BaseActivity).moveToNotificationActivity(data, false)
        }

        llParentProfile.setOnClickListener {
            startHapticAnimation(requireContext())

            data = Bundle()
            data.putInt("arg_code", 3008)
            (activity as BaseActivity).moveToChildProfileActivity(data, false)
        }

        llHelp.setOnClickListener {
            startHapticAnimation(requireContext())
            // SupportDialog reports back through the email, call, FAQ and speech-game callbacks
            // implemented above.
            val dialogFragment = SupportDialog.newInstance(null, this)
            dialogFragment.show(childFragmentManager, TAG)
        }

        llLogout.setOnClickListener {
            startHapticAnimation(requireContext())
            // Asks for confirmation first. "Yes" runs logoutUser and "No" only dismisses the
            // alert.
            Utils.showAlertDialog(activity, getString(R.string.logout_error_message), null, object: AlertDialogResponseListener {
                override fun onYesButtonClicked() {
                    startHapticAnimation(requireContext())
                    logoutUser()
                }

                override fun onNoButtonClicked() {
                    Utils.dismissAlertDialog()
                }
            }, "Yes", "No")
        }

        llAppInbox.setOnClickListener {
            startHapticAnimation(requireContext())

            // Styles the CleverTap inbox screen with fixed colours and a fixed title.
            val config = CTInboxStyleConfig()

            config.backButtonColor = "#FFFFFF"

            config.navBarTitleColor = "#FFFFFF"

            config.navBarTitle = "INBOX"

            config.navBarColor = "#11032e"

            config.inboxBackgroundColor = "#FFFFFF"

            // With no CleverTap instance the tap does nothing. With at least one message it opens
            // the CleverTap inbox, and with zero messages it opens the child profile activity
            // under a different arg code instead.
            if (cleverTapDefaultInstance != null) {

                if (cleverTapDefaultInstance?.inboxMessageCount!! > 0) {
                    cleverTapDefaultInstance?.showAppInbox(config)
                } else {
                    data = Bundle()
                    data.putInt("arg_code", 1701)
                    (requireActivity() as BaseActivity).moveToChildProfileActivity(data, false)
                }
            }
        }

        llSchoolCode.setOnClickListener {

            startHapticAnimation(requireContext())

            // The event is logged even when no child is loaded yet and the tap has no other
            // effect.
            registerEventForAddSchoolCode()

            if (user != null) {
                // An empty or null code opens the add flow marked as not coming from the speech
                // olympiad. A linked code only shows a toast.
                if (user?.schoolCode.isNullOrEmpty()) {
                    moveToAddSchoolCodeFlow(false)
                } else {
                    Utils.showToast(requireContext(), "School Code is already Linked!")
                }
            }

        }

        llReleaseNotes.setOnClickListener {

            startHapticAnimation(requireContext())

            data = Bundle()
            // Opens the release notes URL from resources in the web view activity.
            data.putString("webview_url", getString(R.string.release_notes_url))
            (activity as BaseActivity).moveToWebViewActivity(data, false)

        }

        llBlog.setOnClickListener {

            startHapticAnimation(requireContext())

            data = Bundle()
            // Opens the blog URL from resources in the same web view activity.
            data.putString("webview_url", getString(R.string.change_blog_url))
            (activity as BaseActivity).moveToWebViewActivity(data, false)

        }

        llWalkthrough.setOnClickListener {

            startHapticAnimation(requireContext())

            data = Bundle()
            data.putInt("arg_code", 1018)
            // Passes arg2 false together with the arg code to the splash activity; the third
            // argument of the call differs from the one logoutUser uses.
            data.putBoolean("arg2", false)
            (activity as BaseActivity).moveToSplashActivity(data, false, true)

        }

        llWordGame.setOnClickListener {
            // Shares startWordGame with the support dialog's speech-game callback.
            startWordGame()
        }

    }

    private fun startWordGame() {

        startHapticAnimation(requireContext())

        // Order matters here. The CleverTap call creates the new view id, the next two calls reuse
        // it, and it is saved under "view_flow_id" before the speech game activity starts.
        registerCleverTapSpeechGameClickEvent()
        registerFirebaseFacebookSpeechGameClickEvent()
        registerBranchSpeechGameClickEvent()

        data = Bundle()
        data.putInt("arg_code", 1901)
        (requireActivity() as BaseActivity).moveToSpeechGameActivity(data, false)
    }

    /**
     * Builds the bundle for the child profile activity's add-school-code flow. arg3 is true from
     * the fluency row and false from the school-code row.
     */
    private fun moveToAddSchoolCodeFlow(isFromSpeechOlympiad: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("arg1", true)
        bundle.putString("arg2", "addSchoolCode")
        bundle.putBoolean("arg3", isFromSpeechOlympiad)
        bundle.putInt("arg_code", 1402)
        (activity as BaseActivity).moveToChildProfileActivity(bundle, false)
    }

    private fun observeUserDetail() {

        val userId = Prefs.getPrefsString("userId")

        // Fetches on the io scheduler and delivers on the main thread. Every emission updates
        // parentDetail, checkTribe runs only while isNavigate is set, and errors go to
        // handleError.
        compositeDisposable.add(
            userViewModel.getUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    parentDetail = it
                    if(isNavigate) {
                        checkTribe(it)
                    }
                }, {
                    handleError(it)
                })
        )
    }

    private fun checkTribe(user: User?) {
        // Cleared first so that a second emission of the user stream cannot open the tribe flow
        // twice.
        isNavigate = false

        // The event reads parentDetail, which the caller has just set to this same user.
        registerCleverTapFreadomCommunityClickEvent()

        // A null user does nothing. A user with an email enters the tribe flow, and one without an
        // email is asked to link an email first.
        if (user != null) {
            if (!user.email.isNullOrEmpty()) {
                openTribeFlow(user, requireActivity())
            } else {
                showTribeDialogBox()
            }
        }
    }

    private fun showTribeDialogBox() {
        // The positive button opens EmailVerificationInputBottomSheet with arg1 true. The cancel
        // button does nothing.
        Utils.showAlertDialog(requireContext(), getString(R.string.text_tribe_dialog), ContextCompat.getDrawable(requireContext(), R.mipmap.ic_app_launcher_rounded), object : AlertDialogResponseListener {
            override fun onYesButtonClicked() {
                val bundle = Bundle()
                bundle.putBoolean("arg1", true)
                val emailVerificationInputBottomSheet = EmailVerificationInputBottomSheet.newInstance(bundle)
                emailVerificationInputBottomSheet.show(childFragmentManager, null)
                // Makes this fragment the sheet's listener, so the result arrives in
                // onEmailVerification.
                emailVerificationInputBottomSheet.setEmailVerificationListener(this@ChildSwitchFragment)
            }

            override fun onNoButtonClicked() {

            }

        }, getString(R.string.btn_tribe_dialog_link_now), getString(R.string.btn_tribe_dialog_cancel))
    }

    private fun getChildList() {
        // Success and failure both continue into observerChildUsersList, so a failed refresh still
        // fills the grid from whatever getChildUsersOnHome returns.
        compositeDisposable.add(
            userViewModel.requestChildList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    observerChildUsersList()
                }, {
                    observerChildUsersList()
                })
        )
    }

    private fun observerSelectedChild() {
        mainViewModel.childDetailUpdatedLiveData.observe(viewLifecycleOwner) {
            // Null emissions are skipped, so the last drawn child stays on screen.
            it?.let {
                updateUI(it)
            }
        }
    }

    private fun updateUI(user: User) {
        // Caches the child that the fluency and school-code rows check.
        this.user = user
        // With a linked code the tick and the linked heading show, and the school name shows only
        // when it is not empty. Without a code the tick hides and both heading and name show the
        // link prompt.
        if (!user.schoolCode.isNullOrEmpty()) {
            ivSchoolDone.visibility = View.VISIBLE
            tvSchoolHeading.text = getString(R.string.label_school_linked)
            tvSchoolName.text = user.school
            if (!user.school.isNullOrEmpty()) {
                tvSchoolName.visibility = View.VISIBLE
            } else {
                tvSchoolName.visibility = View.GONE
            }
        } else {
            tvSchoolHeading.text = getString(R.string.label_app_link_school)
            ivSchoolDone.visibility = View.GONE
            tvSchoolName.visibility = View.VISIBLE
            tvSchoolName.text = getString(R.string.label_app_link_school)
        }

        val cleverTapDefaultInstance = CleverTapAnalytics.getInstance(requireContext().applicationContext)
        val isSpeakingAssessmentEnable = cleverTapDefaultInstance.cleverTapApi.featureFlag().get("isSpeakingAssessmentEnable", false)

        // Exact string match on the grade name. "Nursery", "Junior KG" and "Senior KG" hide the
        // word-game row, and any other name, for example "Grade 1", shows it.
        if (user.grade.gradeName !in listOf("Nursery", "Junior KG", "Senior KG")) {
            llWordGame.visibility = View.VISIBLE
        } else {
            llWordGame.visibility = View.GONE
        }

    }

    private fun observerChildSwitch() {
        mainViewModel.childSwitchedLiveData.observe(viewLifecycleOwner) {
            // Only a true emission reloads the grid; false is ignored.
            if (it) {
                observerChildUsersList()
            }
        }
    }

    private fun observerChildUsersList() {
        compositeDisposable.add(
            userViewModel.getChildUsersOnHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ childUserList ->
                    updateSelectedChild(childUserList)
                }, {
                    // Errors are only logged, and the grid keeps its previous contents.
                    AppLog.e("Child list: Error - " + it.localizedMessage)
                })
        )
    }

    private fun updateSelectedChild(childUserList: MutableList<User>) {
        // Appends a blank User after the children and mutates the passed list. For example, two
        // children give three tiles, which is one full row of the three-column grid.
        childUserList.add(User())
        rvSwitchChild.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        // A new layout manager and adapter are set on every emission, replacing the previous ones.
        rvSwitchChild.adapter = ChildSwitchAdapter(requireContext(), this, childUserList)
    }

    internal fun logoutUser() {
        // The loader is shown only while the fragment is attached, because it needs the activity.
        if (isAdded) {
            Utils.showLoader(activity, getString(R.string.alert_wait))
        }
        compositeDisposable.add(
            userViewModel.requestLogout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A true result clears the saved search keywords and moves to the splash
                    // activity with the "logout" flag. A false result does nothing further here.
                    if (it) {
                        userViewModel.deleteAllSearchedKeywords()
                        val bundle = Bundle()
                        bundle.putBoolean("logout", true)
                        (activity as BaseActivity).moveToSplashActivity(bundle, true, false)
                    }
                }, {
                    handleError(it)
                })
        )
    }

    private fun addChild() {
        val data = Bundle()
        // Opens the login and sign-up activity under its own arg code to add another child.
        data.putInt("arg_code", 3003)
        (activity as BaseActivity).moveToLoginSignUpActivity(data, false)
    }

    private fun switchChild(selectedUser: User) {
        // Offline taps show a toast and stop before any state changes.
        if (!NetworkUtils.isInternetConnected(requireContext())) {
            Utils.showToast(requireContext(), getString(R.string.error_internet))
            return
        }

        // Tapping the child whose id matches the "selectedChildId" pref does nothing. Any other
        // child is stored under "newSelectedChildId", leaving "selectedChildId" untouched here,
        // and then the session is updated and the activity refreshes the child and returns to tab
        // 0.
        if (selectedUser.id != Prefs.getPrefsString("selectedChildId")) {
            userViewModel.syncUserProfile()
            Prefs.setPrefs("newSelectedChildId", selectedUser.id)
            registerCleverTapChildSwitchClickEvent(selectedUser.id)
            mainViewModel.updateSessionOnChildSwitch()
            (activity as NewMainActivity).updateSelectedChild()
            (activity as NewMainActivity).changeCurrentTab(0)
        }
    }

    private fun fetchCurrentSchoolDetails(
        isShowSectionList: Boolean = false,
        schoolSection: String = "",
    ) {

        val request = UpdateSchoolCodeRequest()
        // From the fluency row the section stays "", and from the section dialog it carries the
        // chosen section id.
        request.school_class = schoolSection

        compositeDisposable.add(
            userViewModel.updateSchoolCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sectionData ->

                    if (sectionData != null) {

                        // A null response is ignored. With isShowSectionList the returned school
                        // id is used to load its class list; otherwise the returned school's
                        // is_eligible_for_test decides between the fluency activity and the
                        // restriction dialog.
                        if (isShowSectionList) {
                            requestSchoolClassList(sectionData.school.id)
                        } else {
                            if (sectionData.school.is_eligible_for_test) {
                                val bundle = Bundle()
                                bundle.putInt("arg_code", 2500)
                                (activity as BaseActivity).moveToCmFluencyActivity(bundle, false)
                            } else {
                                val bundle = Bundle()
                                val dialogFragment = SpeakingOlympiadRestrictionDialog.newInstance(bundle,this)
                                dialogFragment.show(childFragmentManager, AllFeedFragment::class.simpleName)
                            }
                        }

                    }

                }, {
                    handleError(it)
                })
        )

    }

    private fun requestSchoolClassList(schoolId: String) {
        val user = getUser(requireContext())
        // The grade id falls back to "" when the stored user or grade is missing.
        val gradeId: String = user?.grade?.gradeId ?: ""
        compositeDisposable.add(
            userViewModel.fetchSchoolClassList(schoolId, gradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ classList ->

                    if (!classList.isNullOrEmpty()) {
                        // From here on sectionList holds the fetched classList.
                        sectionList = ArrayList()
                        (sectionList as? MutableList<SchoolClassDetail?>)?.clear()
                        sectionList = classList

                        val bundle = Bundle()
                        // The list travels as JSON under "arg1". The dialog's pick comes back
                        // through onSelectSectionCallBack.
                        bundle.putString("arg1", JsonUtils.jsonify(sectionList))
                        val dialogFragment =
                            SelectSectionDialog.newInstance(bundle, this)
                        dialogFragment.show(childFragmentManager, TAG)
                    } else {
                        // A null or empty list shows a toast and opens no dialog.
                        Utils.showToast(requireContext(), "There are no sections for this grade")
                    }

                }, {
                    handleError(it)
                })
        )
    }

    /********************************************************************
     ********************* Email callback methods ***********************
     ********************************************************************/

    override fun onEmailVerification(isEmailVerified: Boolean) {
        if (isEmailVerified) {
            // After verification the user is fetched again with isNavigate set, so the newly
            // linked email leads straight into the tribe flow.
            isNavigate = true
            observeUserDetail()
            // Posts on the default EventBus so any subscriber to AllFeedCallBack can react to the
            // verified email.
            EventBus.getDefault().post(AllFeedCallBack(true))
        } else {
            // An unverified result only shows a toast and leaves isNavigate unchanged.
            Utils.showToast(requireContext(), getString(R.string.email_verify_message))
        }
    }

    /*******************************************************************
     ********************** Clever tap event methods *******************
     ******************************************************************/

    private fun registerEventForAddSchoolCode() {

        val eventProperties = HashMap<String, Any>()
        // The child id comes from the "selectedChildId" pref, not from the cached user.
        eventProperties["child_id"] = Prefs.getPrefsString("selectedChildId")
        eventProperties["source_page_id"] = "Switch child page"
        sendCleverTapEvent("link_school_code_tab", eventProperties)
    }

    private fun registerCleverTapChildSwitchClickEvent(childId: String) {
        val eventProperties = HashMap<String, Any>()
        eventProperties["child_id"] = childId
        // The parent id comes from the "userId" pref, and the child id is the newly chosen one.
        eventProperties["parent ID"] = Prefs.getPrefsString("userId")
        sendCleverTapEvent("Switch_Child", eventProperties)
    }

    private fun registerCleverTapFreadomCommunityClickEvent() {
        val eventProperties = HashMap<String, Any>()
        // The map takes non-null values, so missing user fields are sent as empty strings.
        eventProperties["child_id"] = getUser(requireContext())?.id.orEmpty()
        eventProperties["child_level"] = (getUser(requireContext())?.gradeLevel.orEmpty())
        eventProperties["parent ID"] = Prefs.getPrefsString("userId")
        eventProperties["Email"] = parentDetail?.email.orEmpty()
        eventProperties["Mobile Number"] = parentDetail?.contactNo.orEmpty()
        sendCleverTapEvent("freadom_community", eventProperties)
    }

    private fun registerCleverTapSpeechGameClickEvent() {
        // Always a new UUID, which is also saved under "view_flow_id" for later screens.
        speechGameViewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", speechGameViewId)
        val eventProperties = HashMap<String, Any>()
        eventProperties["source_page_id"] = "Switch child page"
        eventProperties["child_level"] = getUser(requireContext())?.level.orEmpty()
        eventProperties["view_id"] = speechGameViewId.orEmpty()
        sendCleverTapEvent("speech_game", eventProperties)
    }

    private fun registerFirebaseFacebookSpeechGameClickEvent() {

        // The null check only matters when this runs before the CleverTap call. Through
        // startWordGame the id is already set, so no new UUID is made.
        if (speechGameViewId == null) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }

        val eventProperties = Bundle()
        eventProperties.putString("source_page_id", "Switch child page")
        eventProperties.putString("child_level", getUser(requireContext())?.level.orEmpty())
        eventProperties.putString("view_id", speechGameViewId)
        // The same Bundle is sent as both the Facebook and the Firebase event.
        sendFacebookEvent("speech_game", eventProperties)
        sendFirebaseEvent("speech_game", eventProperties)
    }

    private fun registerBranchSpeechGameClickEvent() {

        // Same guard as above, so the Branch event reuses the click's view id.
        if (speechGameViewId == null) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }

        val branchEvent = BranchEvent("speech_game")
        branchEvent.addCustomDataProperty("source_page_id", "Switch child page")
        branchEvent.addCustomDataProperty("child_level", getUser(requireContext())?.level.orEmpty())
        branchEvent.addCustomDataProperty("view_id", speechGameViewId)
        branchEvent.logEvent(requireContext())
    }

    private fun registerCleverTapCmFluencyClickEvent() {
        val eventProperties = HashMap<String, Any>()
        // Each fluency click gets its own view id, separate from speechGameViewId, and it
        // overwrites "view_flow_id".
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        eventProperties["view_id"] = viewId
        eventProperties["source_page_id"] = "Switch child page"
        eventProperties["child_level"] = getUser(requireContext())?.level.orEmpty()
        sendCleverTapEvent("fluency_test_banner", eventProperties)
    }

    private fun registerCleverTapFAQEvent() {
        val eventProperties = HashMap<String, Any>()
        // Each FAQ click also gets its own view id, which overwrites "view_flow_id".
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        eventProperties["view_id"] = viewId
        eventProperties["source_page_id"] = "Switch child page"
        eventProperties["child_level"] = getUser(requireContext())?.level.orEmpty()
        sendCleverTapEvent("help_faq", eventProperties)
    }

    /*****************************
     * Clever Tap Events
     *******************************/

    override fun inboxDidInitialize() {

    }

    /**
     * No work on message updates; the inbox count is read when the inbox row is tapped.
     */
    override fun inboxMessagesDidUpdate() {

    }

    /**
     * This dialog callback and the two below need no action on this screen.
     */
    override fun onCancelCallBack() {

    }

    override fun onCloseButtonCallBack() {

    }

    override fun onDismissButtonCallBack() {

    }
}
