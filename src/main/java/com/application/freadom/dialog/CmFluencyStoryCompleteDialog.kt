/*
 * The sheet acts as its own CmFluencyStoryCompleteHandler. onCreateDialog inflates the layout,
 * makes it the dialog content and then binds the sheet as the layout's handler, so each click
 * lands in one of the three overrides. A sheet built without a handler, as when the system
 * recreates it, only dismisses.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.application.freadom.databinding.DialogCmFluencyStoryCompleteBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

/**
 * Bottom sheet shown once the fluency test is done; each action reaches the outer handler before
 * the sheet closes.
 */
class CmFluencyStoryCompleteDialog(
    val handler: CmFluencyStoryCompleteHandler? = null
) : AbstractBottomSheetDialogFragment(), CmFluencyStoryCompleteHandler {

    companion object {
        /**
         * The arguments are set in apply before the sheet is shown. The handler is only a
         * constructor argument and is not kept in the bundle.
         */
        fun newInstance(args: Bundle?, handler: CmFluencyStoryCompleteHandler) =
            CmFluencyStoryCompleteDialog(handler = handler).apply {
                arguments = args
            }
    }

    private lateinit var binding: DialogCmFluencyStoryCompleteBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // binding must be assigned before initComponents reads it, or the lateinit access throws.
        binding = DialogCmFluencyStoryCompleteBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        initComponents()
        return dialog
    }

    override fun initComponents() {
        binding.handler = this
    }

    override fun onBackToFeedCallBack() {
        handler?.onBackToFeedCallBack()
        dismiss()
    }

    override fun onCloseButtonCallBack() {
        handler?.onCloseButtonCallBack()
        dismiss()
    }

    override fun onViewReportButtonCallBack() {
        handler?.onViewReportButtonCallBack()
        dismiss()
    }
}
