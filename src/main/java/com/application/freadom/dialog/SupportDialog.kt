/*
 * The sheet acts as its own SupportDialogHandler. onCreateDialog inflates the layout, makes it the
 * dialog content and then binds the sheet, so each of the four clicks lands in an override that
 * forwards and then dismisses. Cancel is reported like the other actions. With no handler, a click
 * only closes the sheet.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.application.freadom.databinding.DialogSupportBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

/**
 * Help sheet (email, call, FAQ): the layout binds to this, and each action reaches the outer
 * handler before the sheet closes.
 */
class SupportDialog(
    val handler: SupportDialogHandler? = null
) : AbstractBottomSheetDialogFragment(), SupportDialogHandler {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?, handler: SupportDialogHandler) = SupportDialog(handler = handler).apply {
            // The handler is passed only through the constructor; args carry nothing about it.
            arguments = args
        }
    }

    private lateinit var binding: DialogSupportBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DialogSupportBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        initComponents()
        return dialog
    }

    override fun initComponents() {
        binding.handler = this
    }

    override fun onCallButtonCallBack() {
        handler?.onCallButtonCallBack()
        dismiss()
    }

    override fun onCancelCallBack() {
        handler?.onCancelCallBack()
        dismiss()
    }

    override fun onEmailButtonCallBack() {
        handler?.onEmailButtonCallBack()
        dismiss()
    }

    override fun onFAQButtonCallBack() {
        handler?.onFAQButtonCallBack()
        dismiss()
    }
}
