/*
 * Hosts the notification screens in one fragment container; the first screen comes from "arg_code"
 * and is handed all of the launching intent's extras.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/**
 * Host of notifications and notification settings; opens the screen named by "arg_code"
 * (4002 by default).
 */
class NotificationActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        // With no extras at all, the elvis also yields 4002.
        fragReqCode = intent.extras?.getInt("arg_code", 4002) ?: 4002
        if (savedInstanceState == null) onFragmentSelected(fragReqCode, intent.extras)
    }
}
