/*
 * Shows a bottom sheet with a single action that passes the sheet's arguments upward and then
 * closes. initComponents depends on the inflated view already existing, because it reaches it
 * through requireView.
 */
package com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.R
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment
import com.application.freadom.listeners.CommunicateToParentListener

/**
 * Offers to share an experience of what was just completed; "Share" hands its arguments to the
 * parent fragment (a CommunicateToParentListener), which opens the upload screen.
 */
class DoShareDialogFragment : AbstractBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_do_share_dialog, container, false)

    override fun initComponents() {
        requireView().findViewById<View>(R.id.btnShareExperience).setOnClickListener {
            (parentFragment as? CommunicateToParentListener)?.onCommunicated(arguments ?: Bundle())
            // The sheet closes only after the parent has been told.
            dismiss()
        }
    }
}
