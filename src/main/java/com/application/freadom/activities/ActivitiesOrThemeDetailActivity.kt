/*
 * Hosts the activity and theme detail screens as fragments in one container. The first screen
 * comes from the "arg_code" extra, with 1004 used when fragReqCode is -1, and each screen goes on
 * the back stack named by its request code. On a back press, a listener that a fragment registers
 * through onBackPressClick runs first. navigateBack then copies the activity or pack detail from a
 * NewActivityOrThemeDetailFragment on top before it decides how far to unwind. onDestroy reads
 * those copies and posts AllFeedCallBack(true) on EventBus when either one is completed.
 * Permission results are forwarded to a FileDisplayFragment in the container.
 */
package com.application.freadom.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailFragment
import com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes.DoUploadFragment
import com.application.freadom.fragments.stories.FileDisplayFragment
import com.application.freadom.listeners.OnBackPressedCustomListener
import com.application.freadom.utils.AppLog
import org.greenrobot.eventbus.EventBus

class ActivitiesOrThemeDetailActivity : BaseFragmentActivity() {

    companion object {
        private val TAG = "ActivitiesOrThemeDetailActivity"
    }

    /**
     * Extras of the launching intent; navigateBack passes them again when it unwinds to 1004.
     */
    private var data: Bundle? = null
    /**
     * Registered by a fragment through onBackPressClick and cleared in onDestroy so the activity
     * no longer holds the listener.
     */
    private var onBackPressedListener: OnBackPressedCustomListener? = null
    /**
     * activityDetail and packDetails are filled only in navigateBack, from a
     * NewActivityOrThemeDetailFragment on top, and are read only in onDestroy.
     */
    private var activityDetail: ActivityDetail? = null
    private var packDetails: ActivityPack? = null

    fun onBackPressClick(onBackPressedListener: OnBackPressedCustomListener) {
        this.onBackPressedListener = onBackPressedListener
    }

    /**
     * The listener runs before the base class handles the back press, so it sees the fragment
     * state before anything is popped.
     */
    override fun onBackPressed() {
        if (onBackPressedListener != null) {
            onBackPressedListener!!.onBackPressedCustom()
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        onBackPressedListener = null
        // activity completed, just refresh activities
        if(activityDetail != null && activityDetail?.status.equals("completed"))
            EventBus.getDefault().post(AllFeedCallBack(true))
        // This is checked separately from the activity, so when both are completed
        // AllFeedCallBack(true) is posted twice.
        if(packDetails != null && packDetails?.status.equals("completed"))
            EventBus.getDefault().post(AllFeedCallBack(true))

        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_individual_activities)

        // extractData runs on every creation, but the first screen is opened only on a fresh
        // start; after recreation the fragment manager restores the stack and only a log line is
        // written.
        extractData()

        if (savedInstanceState != null) {
            // arg1 is written unconditionally in onSaveInstanceState, and the !! relies on that
            // pairing.
            val arg1 = savedInstanceState.getString("arg1")!!
            AppLog.i(TAG, "recovered from saved instance state, yoyo" + arg1)
        } else {
            initComponents()
        }
    }

    /**
     * Animations are set only when the back stack is not empty, so the first screen appears
     * without a transition: 1004 fades, 1008 and 1009 fade in fast with no exit animation and fade
     * out fast on pop, and 1005 to 1007 or any other code slides in from the right.
     */
    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        val fragment: Fragment? = getFragment(reqCode, data)
        if (fragmentManager.backStackEntryCount > 0) {
            when (reqCode) {
                1004 -> {
                    fragmentTransaction.setCustomAnimations(
                        R.anim.fade_in, R.anim.fade_out,
                        R.anim.fade_in, R.anim.fade_out
                    )
                }

                1005,
                1006,
                1007 -> {
                    fragmentTransaction.setCustomAnimations(
                        R.anim.in_from_right, R.anim.out_to_left,
                        R.anim.in_from_left, R.anim.out_to_right
                    )
                }

                1008 -> {
                    fragmentTransaction.setCustomAnimations(
                        R.anim.fade_in_fast, 0,
                        0, R.anim.fade_out_fast
                    )
                }

                1009 -> {
                    fragmentTransaction.setCustomAnimations(
                        R.anim.fade_in_fast, 0,
                        0, R.anim.fade_out_fast
                    )
                }

                else -> {
                    fragmentTransaction.setCustomAnimations(
                        R.anim.in_from_right, R.anim.out_to_left,
                        R.anim.in_from_left, R.anim.out_to_right
                    )
                }
            }
        }
        // If getFragment returns null, nothing is added and the begun transaction is never
        // committed.
        if (fragment != null) {
            fragment.arguments = data
            // A DoUploadFragment is added over the current screen instead of replacing it, so the
            // screen beneath stays in the container.
            if (fragment is DoUploadFragment)
                fragmentTransaction.add(R.id.fragment_container, fragment)
            else
                fragmentTransaction.replace(R.id.fragment_container, fragment)
            // The back-stack name is the code as a string, which navigateBack later compares
            // against "1006" and "1008".
            fragmentTransaction.addToBackStack(reqCode.toString());
            // This allows the commit after state has been saved; the transaction may then be lost
            // if the activity is restored.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * When the top back-stack entry is "1006" or "1008", the stack is cleared back to the 1004
     * entry instead of popping one screen; in every other case the base class handles the back
     * step.
     */
    override fun navigateBack() {
         if (fragmentManager != null) {
             if(fragmentManager.backStackEntryCount > 0){
                 // findFragmentById returns the fragment most recently added to the container, so
                 // the copy below happens only when that fragment is the detail screen.
                 val startingFragment = fragmentManager.findFragmentById(R.id.fragment_container)
                 // if activity or pack changes
                 if(startingFragment is NewActivityOrThemeDetailFragment){
                     startingFragment.activityDetail?.apply {
                         activityDetail = this
                     }
                     startingFragment.packDetails?.apply {
                         packDetails = this
                     }
                 }
                 val backStackEntry = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)
                 if (backStackEntry.name == "1006"
                     || backStackEntry.name == "1008")
                 {
                     clearBackStackTill(1004, data)
                     return
                 }
             }
         }
        super.navigateBack()
    }

    /**
     * Stores a fixed marker under "arg1", which onCreate reads back to log a restored start.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putString("arg1", "hanji")
        AppLog.i(TAG, "inside on saved instance state")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The forwarding happens only when the fragment found in the container is a
        // FileDisplayFragment.
        val fragInFragmentContainer = fragmentManager.findFragmentById(R.id.fragment_container)
        if (fragInFragmentContainer is FileDisplayFragment) {
            fragInFragmentContainer.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }

    private fun extractData() {
        data = intent.extras
        // getInt with no default gives 0 when "arg_code" is absent, which is not the -1 that
        // initComponents replaces with 1004; without extras, fragReqCode keeps its current value.
        data?.let { fragReqCode = it.getInt("arg_code") }
    }

    private fun initComponents() {
        onFragmentSelected(if (fragReqCode != -1) fragReqCode else 1004, data)
    }
}
