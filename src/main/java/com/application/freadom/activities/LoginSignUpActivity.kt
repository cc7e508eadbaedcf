package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/**
 * Host of the login, sign-up and onboarding screens; opens the screen named by "arg_code"
 * (3004, login, by default).
 */
class LoginSignUpActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        fragReqCode = intent.extras?.getInt("arg_code", 3004) ?: 3004
        onFragmentSelected(fragReqCode, intent.extras)
    }
}
