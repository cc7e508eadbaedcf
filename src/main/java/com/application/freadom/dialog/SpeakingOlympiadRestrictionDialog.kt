/*
 * A non-cancelable bottom sheet that inflates a data-bound layout and binds itself as that
 * layout's handler. Each of its three button callbacks is passed on to an optional outer handler,
 * and then the sheet dismisses itself. onCreateDialog must inflate the binding before
 * initComponents runs, because initComponents reads it.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.application.freadom.R
import com.application.freadom.databinding.DialogSpeakingOlympiadRestrictionBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

class SpeakingOlympiadRestrictionDialog(
    val handler: SpeakingOlympiadRestrictionHandler? = null
) : AbstractBottomSheetDialogFragment(),
        SpeakingOlympiadRestrictionHandler {

    companion object {
        /**
         * The argument bundle is attached to the new instance, and the handler goes in through the
         * constructor.
         */
        fun newInstance(args: Bundle?, handler: SpeakingOlympiadRestrictionHandler) = SpeakingOlympiadRestrictionDialog(handler = handler).apply {
            arguments = args
        }
    }

    private lateinit var binding: DialogSpeakingOlympiadRestrictionBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The binding is assigned here because initComponents later dereferences it. The lifecycle
        // owner lets bound observable values update the views.
        binding = DialogSpeakingOlympiadRestrictionBinding.inflate(
            LayoutInflater.from(dialog.context)
        ).also {
            it.lifecycleOwner = this
        }

        extractData()

        dialog.setContentView(binding.root)
        // Back presses and outside taps do not close the sheet, so only the three callbacks below
        // dismiss it.
        isCancelable = false

        initComponents()

        return dialog
    }

    override fun initComponents() {

        // The layout's click expressions call back into this class, which implements the same
        // handler interface it forwards to.
        binding.handler = this

        binding.cvSupport.background = ContextCompat
            .getDrawable(
                requireContext(),
                R.drawable.orange_upper_round_edges_selector
            )
    }

    /**
     * Обработка действий
     * */

    override fun onCloseButtonCallBack() {
        // The outer handler may be null; the sheet is dismissed either way.
        handler?.onCloseButtonCallBack()
        dismiss()
    }

    override fun onPlaySpeechGameCallBack() {
        handler?.onPlaySpeechGameCallBack()
        dismiss()
    }

    override fun onDismissButtonCallBack() {
        handler?.onDismissButtonCallBack()
        dismiss()
    }

    /**
     * Скрытые методы
     * */

    private fun extractData() {

    }
}
