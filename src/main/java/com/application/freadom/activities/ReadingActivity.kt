/*
 * Hosts the offline reading tracker screens in one fragment container. moveBackToFirstFragment
 * lets a screen clear everything opened so far and show another screen, and closes the activity
 * when nothing is left.
 */
package com.application.freadom.activities

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.application.freadom.R

/**
 * Host of the offline reading tracker; opens the screen named by "arg_code" (5005, log a
 * session, by default).
 */
class ReadingActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        fragReqCode = intent.extras?.getInt("arg_code", 5005) ?: 5005
        if (savedInstanceState == null) onFragmentSelected(fragReqCode, intent.extras)
    }

    /**
     * Leaves the screens opened here and shows reqCode's screen; with none for reqCode in this
     * app, the tracker closes.
     */
    fun moveBackToFirstFragment(reqCode: Int, data: Bundle?) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, not only the top
        // one.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        onFragmentSelected(reqCode, data)
        // Runs the pending transaction now, so the count checked below already includes it.
        fragmentManager.executePendingTransactions()
        if (fragmentManager.backStackEntryCount == 0) finish()
    }
}
