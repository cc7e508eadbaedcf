/*
 * Inflates the shared fragment container and opens the requested screen code; a recreated activity
 * skips that step because the fragment manager restores its own stack.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/**
 * Host of the child and parent profile screens; opens the screen named by "arg_code"
 * (3001 by default).
 */
class ChildProfileActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        fragReqCode = intent.extras?.getInt("arg_code", 3001) ?: 3001
        if (savedInstanceState == null) onFragmentSelected(fragReqCode, intent.extras)
    }
}
