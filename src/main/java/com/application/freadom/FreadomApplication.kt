/*
 * Initialises both preference stores and the Branch instance once per process, so every activity
 * can read them from its own onCreate onward.
 */
package com.application.freadom

import android.app.Application
import com.application.freadom.utils.PrefGlobal
import com.application.freadom.utils.Prefs
import io.branch.referral.Branch

/**
 * Sets up what the screens read before any of them starts: the preferences and the Branch session.
 */
open class FreadomApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Prefs.init(this)
        PrefGlobal.init(this)
        Branch.getAutoInstance(this)
    }
}
