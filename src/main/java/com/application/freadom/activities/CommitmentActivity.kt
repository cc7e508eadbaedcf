/*
 * Hosts the commitment screens in one fragment container, opening the screen named by "arg_code",
 * or 1104 by default, and only on a fresh start. Each later screen replaces the current one and
 * goes on the back stack under its code, so the back button steps through them in order.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

class CommitmentActivity : BaseFragmentActivity() {
    private var data: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commitment)
        extractData()
        if (savedInstanceState == null) initComponents()
    }

    private fun extractData() {
        fragReqCode = 1104
        data = intent.extras
        data?.let { fragReqCode = it.getInt("arg_code", 1104) }
    }

    fun initComponents() {
        onFragmentSelected(fragReqCode, data)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = getFragment(reqCode, data)
        if (fragmentManager.backStackEntryCount > 0) {
            // Once the stack is not empty, 1104 fades and every other code slides in from the
            // right; the first screen has no animation.
            if (reqCode == 1104) {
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
        // A null fragment from getFragment leaves the begun transaction uncommitted and the
        // current screen in place.
        if (fragment != null) {
            fragment.arguments = data
            fragmentTransaction.replace(R.id.fragment_container, fragment)
            fragmentTransaction.addToBackStack(reqCode.toString())
            fragmentTransaction.commitAllowingStateLoss()
        }
    }
}
