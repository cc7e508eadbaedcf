package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/**
 * The home screen of a logged-in user.
 */
class NewMainActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
    }
}
