/*
 * Runs the home screen's start-up in a fixed order: store flags, open a flow requested by a push
 * message, read a deep link to pick the starting tab and page, build the tabs, then load the
 * children. When the user is logged in the child list is fetched from the server, but selection
 * always reads the local list, so a failed fetch still selects from what is stored. A child switch
 * goes through requestSwitchChild and updateSelectedChild, which call each other until success or
 * the second failure. Success stores the id and starts observing that child in the database. The
 * preference keys "selectedChildId" and "newSelectedChildId" are shared with the tabs and
 * LoginSignUpActivity.
 */
package com.application.freadom.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.adapters.MainTabPagerAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.CustomViewPager
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.response.newsFreadFlow.StreakStatusDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.android.material.tabs.TabLayout
import com.razorpay.Checkout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * The home screen of a logged-in user: selects the child (asking the server to switch when the
 * parent picks another one) and tells the tabs through MainViewModel: childSelectedLiveData when
 * the selection changes, then childDetailUpdatedLiveData with each change of the stored child and
 * childSwitchedLiveData whether the tabs' lists must load again.
 */
class NewMainActivity : BaseFragmentActivity() {

    private lateinit var userViewModel: UserViewModel
    private lateinit var mainViewModel: MainViewModel
    /**
     * Filled by observeChildUsersList; empty until the first list arrives.
     */
    private var childUserList: List<User> = emptyList()
    /**
     * The last child seen by observeCurrentChild; null until the first emission, which makes that
     * first emission always ask for a list reload.
     */
    private var previousUser: User? = null
    /**
     * Holds only the current child's database subscription; it is replaced on each new observation
     * and disposed in onDestroy, apart from the base container.
     */
    private var childUpdateDisposable = CompositeDisposable()

    /** Counts switch requests since the last success; after two failures the retry alert shows. */
    private var requestChildSelectionCount = 0

    /** The feed page (Feed, Stories, Buzz, Play) the home tab opens on. */
    private var currentHomePageIndex = 0

    /** The leaderboard tab opens on this page (0 freados, 1 streak). */
    var currentLeaderBoardPageIndex = 0

    /** The profile tab's page that BaseProfileFragment opens on. */
    var currentProfilePageIndex = 0

    /** The home tab shown. */
    var currentTab = 0

    private lateinit var mainViewPager: CustomViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_main)
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        // Cleared here and again after each successful child switch.
        Prefs.clearLocalPaymentStatus()
        // Preloads Razorpay's checkout ahead of any payment screen.
        Checkout.preload(applicationContext)
        Prefs.setPrefs("hasAlreadyBeenToHome", true)
        // the app session is timed from the home's start until a child switch sends it
        Utils.recordNextSessionStartTime()
        // handleIntent and extractArguments must run before initTabs, because they set currentTab
        // and the page indexes that the tabs open on.
        handleIntent()
        extractArguments()
        initTabs()
        getChildList()
        // A logged-in user who already has a selected child hears of the streak at start.
        if (isUserLoggedIn() && Utils.isNotEmpty(Prefs.getPrefsString("selectedChildId"))) {
            requestChildStreakStatus()
        }
    }

    /** The five tabs (Home, Leaderboard, fLive, Profile, More), opened on currentTab. */
    private fun initTabs() {
        mainViewPager = findViewById(R.id.vpMainTabs)
        mainViewPager.adapter = MainTabPagerAdapter(supportFragmentManager, this)
        // With swiping off, tabs change only through the tab bar or changeCurrentTab.
        mainViewPager.disableSwipe(true)
        val tabLayout = findViewById<TabLayout>(R.id.tlMainTabs)
        tabLayout.setupWithViewPager(mainViewPager)
        // Titles are set by position after setupWithViewPager, since that call rebuilds the tabs
        // from the adapter; getTabAt returns null for a title beyond the last tab, and that title
        // is skipped.
        resources.getStringArray(R.array.main_tab_titles).forEachIndexed { i, title -> tabLayout.getTabAt(i)?.text = title }
        mainViewPager.currentItem = currentTab
    }

    override fun onDestroy() {
        // The container is not reused after the activity ends, so it is disposed rather than
        // cleared.
        childUpdateDisposable.dispose()
        super.onDestroy()
    }

    fun getCurrentHomePageIndex() = currentHomePageIndex

    fun changeCurrentTab(tab: Int) {
        currentTab = tab
        // Moving the pager also moves the tab bar, through the link setupWithViewPager made.
        mainViewPager.currentItem = tab
    }

    /**
     * A push message's "type", handed on by the splash, opens its flow unless that flow is open
     * already; "news_fread" opens today's news freads (9001).
     */
    private fun handleIntent() {
        val type = intent.getStringExtra("type")
        // Comparing with currentFlowType keeps a second copy of the news flow from opening over
        // one already shown.
        if (type == "news_fread" && BaseFragmentActivity.currentFlowType != type) {
            val data = Bundle()
            data.putInt("arg_code", 9001)
            // With isFinish false, home stays beneath, so back from the news flow returns here.
            moveToFlashNewsActivity(data, false)
        }
    }

    /**
     * A deep link ("deepLinkData" JSON with "$deeplink_path") chooses the tab and page to open on;
     * a story detail link also opens the story.
     */
    private fun extractArguments() {
        // Without deep link data every index keeps its default of zero.
        val refData = intent.extras?.getString("deepLinkData") ?: return
        AppLog.i("Branch deepLinkData : ", refData)
        try {
            val referringParams = JSONObject(refData)
            // The dollar sign is escaped because Kotlin reads $ in a string as a template; the key
            // is literally "$deeplink_path".
            if (!referringParams.has("\$deeplink_path")) return
            // Paths not listed change nothing. Example: "home/streakLeaderBoard" sets currentTab
            // to 1 and the leaderboard page to 1, so initTabs later opens the leaderboard tab on
            // its streak page.
            when (referringParams.getString("\$deeplink_path")) {
                "stories" -> currentHomePageIndex = 1
                "activities" -> currentHomePageIndex = 2
                "profile" -> currentTab = 3
                "home/streakLeaderBoard" -> {
                    currentTab = 1
                    currentLeaderBoardPageIndex = 1
                }
                "home/freadosLeaderBoard" -> currentTab = 1
                "stories/detail" -> {
                    currentHomePageIndex = 1
                    val bundle = Bundle()
                    bundle.putInt("arg_code", 6004)
                    // getString throws JSONException when content_type or story_id is missing; the
                    // catch below only logs it, after currentHomePageIndex is already 1 and before
                    // the story opens.
                    bundle.putString("arg1", referringParams.getString("content_type"))
                    bundle.putString("arg2", referringParams.getString("story_id"))
                    moveToStoriesActivity(bundle, false)
                }
            }
        } catch (e: JSONException) {
            AppLog.e(TAG, e.message)
        }
    }

    /**
     * Fetches the children and, whether or not that succeeds, selects from the stored list.
     */
    private fun getChildList() {
        // A logged-out user has only the stored children to choose from, so no request is made.
        if (!isUserLoggedIn()) {
            observeChildUsersList()
            return
        }
        // Success and error both lead to the same local read, so a network failure still selects
        // from the stored list.
        compositeDisposable.add(
            userViewModel.requestChildList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ observeChildUsersList() }, { observeChildUsersList() })
        )
    }

    private fun observeChildUsersList() {
        // firstElement takes one emission of the stored list and ends, so later database changes
        // do not run the selection again; an empty list or an error sends the user to add a child.
        compositeDisposable.add(
            userViewModel.childUsersOnHome
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .firstElement()
                .subscribe({ userList ->
                    childUserList = userList
                    if (userList.isNotEmpty()) updateSelectedChild() else openChildSignUpFlow()
                }, { openChildSignUpFlow() })
        )
    }

    /**
     * Chooses the child to select: the last one when none is selected yet, or the pending
     * "newSelectedChildId" a tab set. A logged-in parent's choice goes to the server first (two
     * tries before the retry alert). With nothing pending, the selected child is observed again.
     */
    fun updateSelectedChild() {
        var user: User? = null
        // No child selected yet, so the last child in the list is taken. Example: with children
        // [A, B, C] and an empty "selectedChildId", C is selected.
        if (!Utils.isNotEmpty(Prefs.getPrefsString("selectedChildId")) && childUserList.isNotEmpty()) {
            user = childUserList[childUserList.size - 1]
        } else if (Utils.isNotEmpty(Prefs.getPrefsString("newSelectedChildId"))) {
            // A tab stored the id of the child the parent picked; it is looked up locally before
            // the server is asked.
            user = userViewModel.getUserDetails(Prefs.getPrefsString("newSelectedChildId"))
        }
        if (user != null) {
            if (isUserLoggedIn()) {
                // The first call makes the count 1 and a failure comes back here and makes it 2; a
                // second failure finds 2 and shows the alert instead of a third request.
                if (requestChildSelectionCount < 2) {
                    requestChildSelectionCount++
                    requestSwitchChild(user)
                } else {
                    showRetryChildSelectionAlert()
                }
            } else {
                // A logged-out user switches locally, without a server call.
                onChildSelectionSuccess(user)
            }
        } else {
            // Nothing is pending, so the child already selected is announced again and observed.
            user = userViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId"))
            if (user != null) {
                mainViewModel.childSelectedLiveData.value = user
                observeCurrentChild(user)
            } else {
                // A stored id with no matching local child is treated like having no child.
                openChildSignUpFlow()
            }
        }
    }

    private fun requestSwitchChild(newUser: User) {
        compositeDisposable.add(
            mainViewModel.requestChildSelection(newUser.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ success ->
                    if (success) {
                        // The count resets only on success or on Retry, so each run of attempts
                        // gets two tries.
                        requestChildSelectionCount = 0
                        Utils.recordNextSessionStartTime()
                        onChildSelectionSuccess(newUser)
                    } else {
                        // A false reply retries through updateSelectedChild, which still finds the
                        // same pending id, or still no selected child, and so picks the same child
                        // again.
                        updateSelectedChild()
                    }
                }, {
                    // Network errors retry the same way.
                    updateSelectedChild()
                })
        )
    }

    private fun showRetryChildSelectionAlert() {
        Utils.showAlertDialog(this, getString(R.string.child_selection_failed), null,
            object : AlertDialogResponseListener {
                override fun onYesButtonClicked() {
                    // Retry grants two fresh tries.
                    requestChildSelectionCount = 0
                    updateSelectedChild()
                }

                override fun onNoButtonClicked() {
                    // Cancel forgets the pending pick; "selectedChildId" is left as it was.
                    Prefs.setPrefs("newSelectedChildId", null)
                }
            }, getString(R.string.retry), getString(R.string.cancel))
    }

    private fun onChildSelectionSuccess(user: User) {
        Prefs.clearLocalPaymentStatus()
        // The id is stored and the pending one cleared, so the next updateSelectedChild finds no
        // pick and falls through to observing this child again.
        Prefs.setPrefs("selectedChildId", user.id)
        Prefs.setPrefs("newSelectedChildId", null)
        // The selection is announced now, while the database emission arrives later on the main
        // thread, so tabs hear of the selection before its first detail update.
        mainViewModel.childSelectedLiveData.value = user
        observeCurrentChild(user)
        // Sent as a login, so CleverTap moves to this child's identity.
        pushUserProfileToCleverTap(true)
        if (isUserLoggedIn()) {
            requestChildStreakStatus()
        }
    }

    /**
     * Follows the selected child in the database: every change is told to the tabs, and the lists
     * load again when there was no child before or the child or its grade changed.
     */
    private fun observeCurrentChild(user: User) {
        // A disposed CompositeDisposable disposes anything added to it, so a fresh one is made
        // after stopping the previous child's subscription.
        childUpdateDisposable.dispose()
        childUpdateDisposable = CompositeDisposable()
        childUpdateDisposable.add(
            userViewModel.getUser(user.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updatedUser ->
                    val needListUpdate = previousUser == null || previousUser?.id != updatedUser.id
                            || previousUser?.grade?.gradeId != updatedUser.grade?.gradeId
                    // Updated after the comparison, so the next emission is compared with this
                    // one.
                    previousUser = updatedUser
                    mainViewModel.childDetailUpdatedLiveData.value = updatedUser
                    // Example: the previous child is A in grade 2. An update of A to grade 3 gives
                    // true and the lists reload; a name-only change to A gives false and only the
                    // details refresh.
                    mainViewModel.childSwitchedLiveData.value = needListUpdate
                }, { AppLog.e(TAG, "can't observe current child updation") })
        )
    }

    /**
     * The streak screen (9003) opens when the server says it is due.
     */
    private fun requestChildStreakStatus() {
        // Errors are ignored, so the streak screen simply does not open.
        compositeDisposable.add(
            userViewModel.getStreakStatus("True")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showChildStreak(it) }, {})
        )
    }

    private fun showChildStreak(streakStatus: StreakStatusDetail?) {
        // Only the exact string "True" opens the screen; a null status or any other value does
        // nothing.
        if (streakStatus?.shouldShowStreaksView == "True") {
            val data = Bundle()
            data.putInt("arg_code", 9003)
            data.putString("arg1", streakStatus.type)
            // arg2 is true only when the type is "correct".
            data.putBoolean("arg2", streakStatus.type == "correct")
            data.putBoolean("arg3", false)
            data.putString("arg4", streakStatus.updatedTime)
            moveToFlashNewsActivity(data, false)
        }
    }

    private fun openChildSignUpFlow() {
        if (isUserLoggedIn()) {
            val data = Bundle()
            // A logged-in parent with no children is sent to code 3003; a logged-out user gets
            // LoginSignUpActivity's default screen, 3004.
            data.putInt("arg_code", 3003)
            moveToLoginSignUpActivity(data, false)
        } else {
            moveToLoginSignUpActivity(null, false)
        }
    }

    companion object {
        private const val TAG = "NewMainActivity"
    }
}
