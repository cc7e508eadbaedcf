/*
 * The sheet acts as its own StoryCompleteFliveDialogHandler. onCreateDialog inflates the layout,
 * makes it the dialog content and then binds the sheet plus the child's name, so each click
 * reaches one of the three overrides. With no handler, as after the system recreates the sheet, a
 * click only dismisses.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.application.freadom.databinding.DialogStoryCompletedFliveBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

/**
 * Bottom sheet offered once a story is finished: a free fLive trial class for the child. Each
 * action reaches the outer handler before the sheet closes.
 */
class StoryCompletedFliveDialog(
    val handler: StoryCompleteFliveDialogHandler? = null
) : AbstractBottomSheetDialogFragment(), StoryCompleteFliveDialogHandler {

    companion object {
        fun newInstance(args: Bundle?, handler: StoryCompleteFliveDialogHandler) =
            StoryCompletedFliveDialog(handler = handler).apply {
                // The handler travels only in the constructor, not in args, so it does not survive
                // recreation.
                arguments = args
            }
    }

    private lateinit var binding: DialogStoryCompletedFliveBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DialogStoryCompletedFliveBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        initComponents()
        return dialog
    }

    override fun initComponents() {
        binding.handler = this
        // childName is null when getUser finds no stored user, so the layout must handle a missing
        // name.
        binding.childName = getUser(requireContext())?.name
    }

    override fun onBookTrialButtonCallBack() {
        handler?.onBookTrialButtonCallBack()
        dismiss()
    }

    override fun onCloseButtonCallBack() {
        handler?.onCloseButtonCallBack()
        dismiss()
    }

    /**
     * The dismiss button still reports to the handler before closing, like the other two actions.
     */
    override fun onDismissButtonCallBack() {
        handler?.onDismissButtonCallBack()
        dismiss()
    }
}
