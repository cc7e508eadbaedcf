/*
 * Hosts the news screens in one fragment container and lets the screen on top hear each back press
 * before the back stack moves.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R
import com.application.freadom.listeners.OnBackPressedCustomListener

/**
 * Host of news freads, news detail and streaks; opens the screen named by "arg_code"
 * (9001 by default).
 */
class FlashNewsActivity : BaseFragmentActivity() {

    private var onBackPressedListener: OnBackPressedCustomListener? = null

    /** The screen told of each back press before it goes back. */
    fun onBackPressClick(onBackPressedListener: OnBackPressedCustomListener) {
        this.onBackPressedListener = onBackPressedListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        fragReqCode = intent.extras?.getInt("arg_code", 9001) ?: 9001
        if (savedInstanceState == null) onFragmentSelected(fragReqCode, intent.extras)
    }

    override fun onBackPressed() {
        // The listener runs before the pop, so the screen still on top sees the press; only the
        // most recently registered listener is called, and a press with none registered just goes
        // back.
        onBackPressedListener?.onBackPressedCustom()
        super.onBackPressed()
    }
}
