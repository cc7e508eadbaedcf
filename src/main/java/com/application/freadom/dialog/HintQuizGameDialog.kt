package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.application.freadom.databinding.BottomSheetHintDialogBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

/**
 * Bottom sheet telling how the sorting quiz is played; its close button tells the handler, then
 * the sheet closes. A sheet the system recreates has no handler and only closes.
 */
class HintQuizGameDialog(val handler: HintDialogHandler? = null) : AbstractBottomSheetDialogFragment(), HintDialogHandler {

    companion object {
        fun newInstance(args: Bundle?, handler: HintDialogHandler) = HintQuizGameDialog(handler).apply {
            arguments = args
        }
    }

    private lateinit var binding: BottomSheetHintDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = BottomSheetHintDialogBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        initComponents()
        return dialog
    }

    override fun initComponents() {
        binding.handler = this
    }

    override fun onCloseHintButtonCallBack() {
        handler?.onCloseHintButtonCallBack()
        dismiss()
    }
}
