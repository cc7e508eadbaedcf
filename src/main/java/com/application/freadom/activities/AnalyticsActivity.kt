/*
 * Hosts the analytics screens in one fragment container, opening the screen named by the
 * "arg_code" extra, or 9006 when there are no extras or no such key. Each screen replaces the
 * previous one and goes on the back stack under its code. The slide animations apply only once
 * something is already on the stack.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

class AnalyticsActivity : BaseFragmentActivity() {

    private var data: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_analytics)
        extractData()
        // The first screen is opened only on a fresh start; after recreation the fragments
        // restored by the fragment manager are kept.
        if (savedInstanceState == null) initComponents()
    }

    private fun extractData() {
        fragReqCode = 9006
        data = intent.extras
        data?.let { fragReqCode = it.getInt("arg_code", 9006) }

    }

    fun initComponents() {
        onFragmentSelected(fragReqCode, data)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = getFragment(reqCode, data)

        if (fragmentManager.backStackEntryCount > 0)
            fragmentTransaction.setCustomAnimations(
                R.anim.in_from_right, R.anim.out_to_left,
                R.anim.in_from_left, R.anim.out_to_right
            )
        fragment?.apply {
            this.arguments = data
            fragmentTransaction.replace(R.id.fragment_container, this)
            fragmentTransaction.addToBackStack(reqCode.toString())
            fragmentTransaction.commitAllowingStateLoss()
        }
    }
}
