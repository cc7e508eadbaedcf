/*
 * Gives bottom sheets one setup hook, initComponents, that subclasses fill in to wire their
 * binding, and forwards CleverTap events to AnalyticsManager.
 */
package com.application.freadom.fragments

import android.os.Bundle
import android.view.View
import com.application.freadom.analytics.AnalyticsManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the bottom sheets that bind a layout: initComponents runs once the sheet's view is
 * created (sheets that build their content in onCreateDialog call it themselves), and events go to
 * analytics as from a screen fragment.
 */
abstract class AbstractBottomSheetDialogFragment : BottomSheetDialogFragment() {

    abstract fun initComponents()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so a binding inflated in onCreateView already exists when the subclass
        // uses it.
        initComponents()
    }

    fun sendCleverTapEvent(eventName: String, data: Map<String, Any?>?) {
        // requireContext throws if the sheet is not attached when the event is sent.
        AnalyticsManager.getInstance(requireContext()).registerCleverTapEvent(eventName, data)
    }
}
