/*
 * Hosts the story screens in one fragment container and forwards permission results to the file
 * display screen when that screen is the one showing.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R
import com.application.freadom.fragments.stories.FileDisplayFragment

/**
 * Host of stories: tray, description, reader, completed, magic story and collections; opens the screen named by "arg_code"
 * (6001 by default).
 */
class StoriesActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        fragReqCode = intent.extras?.getInt("arg_code", 6001) ?: 6001
        if (savedInstanceState == null) onFragmentSelected(fragReqCode, intent.extras)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the fragment now in fragment_container is considered; if another screen is on top,
        // the result goes no further than the super call.
        val fragInFragmentContainer = fragmentManager.findFragmentById(R.id.fragment_container)
        if (fragInFragmentContainer is FileDisplayFragment) {
            fragInFragmentContainer.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
