/*
 * Hosts the fluency test screens in one fragment container, starting at the screen given by
 * "arg_code", or at 2500. Each screen replaces the previous one and goes on the back stack under
 * its code, and navigateBack and clearBackStackTill use those names to unwind. Back from the
 * report reached after a test ("2502" with isFromTestCompletion), or from "2503", unwinds to the
 * 2500 entry. shouldOpen, set by clearBackStackTill, then decides whether a new 2500 screen is
 * opened. Permission results go to a CmFluencyRecordingFragment in the container.
 */
package com.application.freadom.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.application.freadom.R
import com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment
import com.application.freadom.fragments.cmfluency.CmFluencyTestReportFragment
import com.application.freadom.utils.AppLog

class CmFluencyActivity : BaseFragmentActivity() {
    /**
     * Assigned in extractData before any use; it is an empty Bundle rather than null when the
     * intent has no extras.
     */
    private lateinit var data: Bundle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cm_fluency)
        extractData()
        if (savedInstanceState == null) initView()
    }

    private fun extractData() {
        // Screen 2500 is the default; without extras data is an empty bundle.
        fragReqCode = 2500
        data = intent.extras ?: Bundle()
        if (::data.isInitialized) fragReqCode = data.getInt(
            "arg_code",
            2500
        )
    }

    private fun initView() {
        onFragmentSelected(fragReqCode, data)
    }

    /**
     * Every screen replaces the current one and is named by its code; the slide animation is
     * skipped for the first screen because the stack is still empty.
     */
    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        val fragment: Fragment? = getFragment(reqCode, data)
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentTransaction.setCustomAnimations(
                R.anim.in_from_right, R.anim.out_to_left,
                R.anim.in_from_left, R.anim.out_to_right
            )
        }
        if (fragment != null) {
            fragment.arguments = data
            fragmentTransaction.replace(R.id.fragment_container, fragment)
            fragmentTransaction.addToBackStack(reqCode.toString())
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fragInFragmentContainer: Fragment? =
            fragmentManager.findFragmentById(R.id.fragment_container)
        // Only a CmFluencyRecordingFragment found in the container receives the forwarded result.
        if (fragInFragmentContainer is CmFluencyRecordingFragment) {
            fragInFragmentContainer.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }

    override fun navigateBack() {
        if (fragmentManager != null) {
            val startingFragment: Fragment? =
                fragmentManager.findFragmentById(R.id.fragment_container)
            var fromTestCompletion = false
            // The flag is read only from the report fragment; any other fragment in the container
            // leaves it false.
            if (startingFragment is CmFluencyTestReportFragment) {
                fromTestCompletion = startingFragment.isFromTestCompletion
            }
            if (startingFragment != null && fragmentManager.backStackEntryCount > 0) {
                val backStackEntry = fragmentManager.getBackStackEntryAt(
                    fragmentManager.backStackEntryCount - 1
                )
                // && binds tighter than ||, so this reads ("2502" and from test completion) or
                // "2503"; for example "2502" with the flag false falls through to the base back
                // handling.
                if (backStackEntry.name == "2502" && fromTestCompletion
                    || backStackEntry.name == "2503"
                ) {
                    clearBackStackTill(2500, data)
                    // If clearBackStackTill stopped at a "2500" entry, that entry stays on top and
                    // shouldOpen is false; if it popped every entry, shouldOpen keeps its earlier
                    // value, which starts as true, and the start screen is opened again.
                    if (shouldOpen) {
                        onFragmentSelected(2500, data)
                    }
                    return
                }
            }
        }
        super.navigateBack()
    }

    /**
     * Written only when clearBackStackTill stops at a matching entry, and read by navigateBack
     * straight after the clear.
     */
    private var shouldOpen = true
    /**
     * Pops entries one at a time until the top one is named after reqCode or "2500", leaving that
     * entry in place; clearing a stack of 2500, 2501, 2503 till 2500 pops 2503 and then 2501.
     */
    override fun clearBackStackTill(reqCode: Int, data: Bundle?) {
        AppLog.i("TAG", "inside cm fluency activity, clear back stack till: $reqCode ")
        if (fragmentManager != null) {
            AppLog.i("TAG", "with back stack count as " + fragmentManager.backStackEntryCount)
            while (fragmentManager.backStackEntryCount > 0) {
                AppLog.i("TAG", "backstack count: " + fragmentManager.backStackEntryCount)
                val backStackEntry = fragmentManager.getBackStackEntryAt(
                    fragmentManager.backStackEntryCount - 1
                )
                if (backStackEntry.name == reqCode
                        .toString() || backStackEntry.name == "2500"
                ) {
                    // This is false when the stop entry is the one requested, and true only when
                    // the loop stops at "2500" while a different code was requested.
                    shouldOpen = reqCode.toString() != backStackEntry.name
                    break
                } else {
                    fragmentManager.popBackStackImmediate()
                }
            }
        }
    }
}
