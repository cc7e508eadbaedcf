/*
 * Inflates its binding in onCreateView, then sets itself as the binding's handler through the base
 * class's onViewCreated hook. This lets the layout call the two dismiss methods.
 */
package com.application.freadom.fragments.cmfluency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.databinding.FragmentCmFluencySuccessBottomSheetBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

/**
 * Bottom sheet telling the child the fluency recording went through; Continue and the close icon
 * both close it.
 */
class CmFluencySuccessBottomSheetFragment : AbstractBottomSheetDialogFragment() {

    private lateinit var binding: FragmentCmFluencySuccessBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCmFluencySuccessBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initComponents() {
        // Must run after onCreateView because binding is lateinit; the base class keeps that
        // order.
        binding.handler = this
    }

    /**
     * Both buttons only dismiss; nothing is reported back to the opener.
     */
    fun onDoneButtonClicked() {
        dismiss()
    }

    fun onDismissButtonClicked() {
        dismiss()
    }
}
