/*
 * Shows a title-less, full-width dialog for the reading challenge. Its layout is bound to this
 * fragment, and its single action is handed on to a caller-supplied ReadIndiaDialogHandler before
 * the dialog closes.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.application.freadom.R
import com.application.freadom.databinding.DialogReadIndiaBinding

/**
 * A DialogFragment that forwards the reading challenge callback to the listener passed in and then
 * dismisses itself. The listener lives in a constructor parameter, so it is not restored if the
 * fragment is recreated from saved state; the recreated dialog then only closes.
 */
class ReadIndiaDialog(private val listener: ReadIndiaDialogHandler? = null) : DialogFragment(),
    ReadIndiaDialogHandler {

    private lateinit var binding: DialogReadIndiaBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to the container, because the dialog window
        // hosts it.
        binding = DialogReadIndiaBinding.inflate(inflater, container, false)
        isCancelable = true
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Points the layout's handler variable at this fragment, which itself implements
        // ReadIndiaDialogHandler, so bound actions pass through onReadingChallengeCallBack below.
        binding.handler = this@ReadIndiaDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A tap outside the content does not close the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {
            val layoutParams = window.attributes
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // A zero dim amount leaves the screen behind undimmed. Together with the transparent
            // background, only the layout's own views are visible.
            layoutParams.dimAmount = 0.0f
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            layoutParams.windowAnimations = R.style.CustomDialog
            // Writing the attributes back applies the edited size, gravity, dim and animation to
            // the window.
            window.attributes = layoutParams
        }
        return dialog
    }

    override fun onReadingChallengeCallBack() {
        // The listener is called before dismiss, while the fragment is still attached.
        listener?.onReadingChallengeCallBack()
        dismiss()
    }

    companion object {
        fun newInstance(listener: ReadIndiaDialogHandler): ReadIndiaDialog {
            return ReadIndiaDialog(listener)
        }
    }


}
