/*
 * First screen of the app: it sets up push registration and Branch deep-link sessions, then shows
 * the fragment chosen by the launch request code. onCreate registers Xiaomi push and reads the
 * "arg_code" and "logout" extras. initComponent then does account setup (grades list, FCM token,
 * logout cleanup) before calling onFragmentSelected. onStart starts a Branch session each time and
 * onNewIntent restarts it; both report to branchReferralInitListener, which stores a clicked
 * link's parameters in data for a logged-in user. startNewIntent later passes either its own
 * bundle or that stored bundle to moveToMainActivity.
 */
package com.application.freadom.activities

import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.analytics.AnalyticsManager
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.razorpay.Checkout
import com.xiaomi.mipush.sdk.MiPushClient
import io.branch.referral.Branch
import org.json.JSONException
import org.json.JSONObject

class SplashActivity : BaseFragmentActivity(), Constants.Global {
    /**
     * Created in initComponent, which runs from onCreate, so it is ready by the time onResume
     * reads it.
     */
    private lateinit var viewModel: UserViewModel
    /**
     * True only when the launch extras carry "logout"; it lets a logout launch run the full setup
     * even with request code 1018.
     */
    private var isFromLogOut = false
    /**
     * Replaced by a fresh Bundle on each successful Branch callback for a logged-in user, so a
     * later callback without a clicked link clears the earlier deep link.
     */
    private var data: Bundle = Bundle()
    private val branch = Branch.getInstance()

    companion object {
        private const val TAG = "SplashActivity"
    }


    /**
     * The stored intent is replaced before anything else, so the "type" logging and later intent
     * reads see the new launch rather than the original one.
     */
    override fun onNewIntent(intent: Intent?) {
        // if activity is in foreground (or in backstack but partially visible) launch the same
        // activity will skip onStart, handle this case with reInit
        setIntent(intent);

        super.onNewIntent(intent)
        setIntent(intent);
        if (intent != null) {
            handleIntent(intent)
        }
        // Init Branch Session, reInit is needed when activity is launched with new
        // intent when it is already in background activity stack
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit();
    }


    private val branchReferralInitListener = Branch.BranchReferralInitListener { referringParams: JSONObject?, error: io.branch.referral.BranchError? ->
        if (error == null) {
            AppLog.i(
                    "BRANCH SDK",
                    referringParams.toString()
            )
            // Check if user has logged in
            if (isUserLoggedIn()) {
                data = Bundle()
                // Keep the deep link data when the app was opened through a Branch link
                try {
                    // "+clicked_branch_link" must be present and true; the whole parameter JSON is
                    // then saved as a string under "deepLinkData". A malformed value only prints a
                    // stack trace and leaves the bundle empty.
                    if (referringParams != null && referringParams.has("+clicked_branch_link") && referringParams.getBoolean("+clicked_branch_link")) {
                        AppLog.i("Branch : ", "In App to home page through branch link")
                        data.putString("deepLinkData", referringParams.toString());

                    }                } catch (e: JSONException) {
                    e.printStackTrace();
                }
            }

        } else {
            // An error is only logged, and data keeps whatever it already held.
            AppLog.i(
                    "BRANCH SDK",
                    error.message
            )
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {

        // Drop the top system window inset so the content is not padded at the top
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            ViewCompat.onApplyWindowInsets(
                    window.decorView,
                    insets.replaceSystemWindowInsets(
                            insets.systemWindowInsetLeft,
                            0,
                            insets.systemWindowInsetRight,
                            insets.systemWindowInsetBottom
                    )
            )
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)

        // Register for Xiaomi Push Notification
        registerXiaomiPush()
        val intent = intent

        handleIntent(intent)

        // Must run before initComponent, because the 1018 check there reads fragReqCode and
        // isFromLogOut.
        extractData()

        initComponent()

    }

    private fun extractData() {
        val extras = intent.extras
        if (extras != null) {
            // getInt returns 0 when "arg_code" is missing, and 0 is not 1018, so the full setup
            // runs.
            fragReqCode = extras.getInt("arg_code")
            isFromLogOut = extras.getBoolean("logout", false)
        }
    }

    fun startNewIntent(data: Bundle?) {
        // A non-null bundle wins unless the activity was opened with ACTION_VIEW. For view
        // intents, or when the bundle is null, the bundle filled by the Branch callback goes to
        // moveToMainActivity instead.
        if (data != null && intent.action != Intent.ACTION_VIEW) {
            moveToMainActivity(data, true);
            return

        }
        moveToMainActivity(this@SplashActivity.data, true);

    }


    override fun onStart() {
        super.onStart()
        AppLog.i("Testing Splash : ", "Inside On Start")
        // set clevertap_id in branch
        branch.setRequestMetadata(
                "\$clevertap_attribution_id",
                AnalyticsManager.getInstance(this).cleverTapApi.cleverTapAttributionIdentifier
        );
        // Branch init
        Branch.sessionBuilder(this)
                .withCallback(branchReferralInitListener)
                .withData(this.intent?.data)
                .init();
    }


    override fun onResume() {
        super.onResume()
        // Repeated on every resume, not only at creation, so a pending child is discarded each
        // time while the flag is unset.
        if (!Prefs.getPrefsBoolean("hasAlreadyBeenToHome")) {
            viewModel.deletePendingChild()
        }
    }

    private fun registerXiaomiPush() {
        MiPushClient.registerPush(
                this,
                getString(R.string.XIAOMI_APP_ID),
                getString(R.string.XIAOMI_APP_KEY)
        )

        // Pass Xiaomi regId to CleverTap
        val regId = MiPushClient.getRegId(this)
        // The Xiaomi registration id is passed to CleverTap together with the app region reported
        // by the Xiaomi client.
        AnalyticsManager.getInstance(this)
                .cleverTapApi
                .pushXiaomiRegistrationId(regId, MiPushClient.getAppRegion(this), true)

    }

    private fun initComponent() {
        Prefs.setPrefs("isUpdatePrompted", false)
        viewModel = ViewModelProvider(this).get(UserViewModel::class.java)

        // For request code 1018 setup is skipped unless coming from logout
        if (fragReqCode != 1018 || isFromLogOut) {
            viewModel.requestGradesList()
            viewModel.registerFCMToken()

            // Logout cleanup runs in this order: view model user details, all prefs, Branch
            // identity, then Razorpay checkout data. Prefs.clear also removes
            // hasAlreadyBeenToHome, so the check below then deletes the pending child.
            if (intent != null && intent.getBooleanExtra("logout", false)) {
                viewModel.clearUserDetails()
                Prefs.clear()
                Branch.getInstance().logout()
                AppLog.e(TAG, "User Logged Out!")
                Checkout.clearUserData(this)
            }
            if (Prefs.getPrefsBooleanDefault("just signed in", false)) {
                Prefs.setPrefs("just signed in", false)
            }
            // If the user hasn't reached home yet, clear pending child details
            if (!Prefs.getPrefsBoolean("hasAlreadyBeenToHome")) {
                viewModel.deletePendingChild()
            }
            // Falls back to 1001 both when there is no intent and when "arg_code" is absent;
            // extractData falls back to 0 in the same case.
            fragReqCode = 1001
            if (intent != null) {
                fragReqCode = intent.getIntExtra(
                        "arg_code",
                        1001
                )
            }
            // Merges data into the extras passed to the first fragment; the Branch callback that
            // fills data is only registered later, in onStart or onNewIntent.
            intent.putExtras(data)
        }
        onFragmentSelected(fragReqCode, intent.extras)

    }

    /**
     * Only logs the "type" extra; it changes no state.
     */
    private fun handleIntent(intent: Intent) {
        AppLog.i(
                TAG,
                "data key type: " + intent.getStringExtra("type")
        )
    }

    /**
     * Same logic as SpeechGameActivity.onFragmentSelected: no animation for the first screen, a
     * fade for codes 1001 and 1011, a slide for any other code, and a back-stack entry named after
     * the code.
     */
    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        val fragment: Fragment? = getFragment(reqCode, data)
        if (fragmentManager.backStackEntryCount > 0) {
            if (reqCode == 1001 || reqCode == 1011) {
                fragmentTransaction.setCustomAnimations(
                        R.anim.fade_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.fade_out
                )
            } else {
                fragmentTransaction.setCustomAnimations(
                        R.anim.in_from_right,
                        R.anim.out_to_left,
                        R.anim.in_from_left,
                        R.anim.out_to_right
                )
            }
        }
        if (fragment != null) {
            fragment.arguments = data
            fragmentTransaction.replace(R.id.fragment_container, fragment)
            fragmentTransaction.addToBackStack(reqCode.toString())
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

}
