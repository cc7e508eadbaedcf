package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/**
 * Host of plans, subscription and payment; opens the screen named by "arg_code"
 * (1101 by default).
 */
class PaymentActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        fragReqCode = intent.extras?.getInt("arg_code", 1101) ?: 1101
        onFragmentSelected(fragReqCode, intent.extras)
    }
}
