/*
 * Subclasses build their dialog through the superclass, set its content, and then call
 * initBottomSheet. initBottomSheet reads contentView.parent, so the content must already be
 * attached to the dialog when it is called.
 */
package com.application.freadom.fragments.miscellaneous

import android.app.Dialog
import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the bottom sheets that set their content in onCreateDialog.
 */
open class BaseBottomSheet : BottomSheetDialogFragment() {

    /**
     * Opens the sheet holding contentView fully expanded over a clear frame, so the layout's own
     * shape shows, and reports its moves to callback when one is given.
     */
    fun initBottomSheet(dialog: Dialog, contentView: View, callback: BottomSheetBehavior.BottomSheetCallback?) {
        (contentView.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // The cast needs the BottomSheetDialog that BottomSheetDialogFragment's own onCreateDialog
        // creates; any other Dialog throws here.
        val behavior = (dialog as BottomSheetDialog).behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // A null callback adds nothing. Callbacks are only added here, never removed.
        callback?.let { behavior.addBottomSheetCallback(it) }
    }
}
