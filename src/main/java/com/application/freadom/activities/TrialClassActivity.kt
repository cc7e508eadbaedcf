/*
 * Hosts the trial class screens in one fragment container; the first screen comes from "arg_code"
 * and is handed the launching intent's extras.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/**
 * Host of fLive trial classes and VideoAsk; opens the screen named by "arg_code"
 * (1504 by default).
 */
class TrialClassActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        fragReqCode = intent.extras?.getInt("arg_code", 1504) ?: 1504
        if (savedInstanceState == null) onFragmentSelected(fragReqCode, intent.extras)
    }
}
