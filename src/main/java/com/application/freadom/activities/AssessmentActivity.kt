/*
 * Shows one screen chosen from the launching intent; the screen is added only on a fresh start,
 * because after recreation the fragment manager restores its own back stack.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/**
 * Host of the level-test assessment; opens the screen named by "arg_code"
 * (1009 by default).
 */
class AssessmentActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        fragReqCode = intent.extras?.getInt("arg_code", 1009) ?: 1009
        if (savedInstanceState == null) onFragmentSelected(fragReqCode, intent.extras)
    }
}
