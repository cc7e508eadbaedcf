/*
 * The view is built in onCreateDialog rather than onCreateView. Its root becomes the dialog
 * content before initBottomSheet runs, because that method needs the content attached. Views are
 * looked up by id on the binding's root instead of through binding fields.
 */
package com.application.freadom.fragments.miscellaneous

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.application.freadom.R
import com.application.freadom.databinding.PhoneNumberErrorBottomsheetBinding
import com.application.freadom.fragments.splashandonboard.PhoneNumberErrorClickAction

/**
 * Tells the user what is wrong with the phone number (message) and offers the way on
 * (buttonText) or Cancel; the sheet closes on either and passes the choice to clickAction.
 */
class PhoneNumberErrorBottomSheet(
    private val message: String,
    private val buttonText: String,
    private val clickAction: PhoneNumberErrorClickAction
) : BaseBottomSheet() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Inflated with the dialog's own context and no parent, since setContentView attaches it
        // on the next line.
        val binding = PhoneNumberErrorBottomsheetBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        // Passing null means the sheet's movements are reported to no one.
        initBottomSheet(dialog, binding.root, null)
        binding.root.findViewById<TextView>(R.id.tv_error_message).text = message
        binding.root.findViewById<TextView>(R.id.btn_positive).apply {
            text = buttonText
            setOnClickListener {
                // Both buttons dismiss before calling clickAction, so the callback runs with the
                // sheet already closing.
                dismiss()
                clickAction.onPositiveButtonClicked()
            }
        }
        binding.root.findViewById<TextView>(R.id.btn_negative).setOnClickListener {
            dismiss()
            clickAction.onNegativeButtonClicked()
        }
        return dialog
    }
}
