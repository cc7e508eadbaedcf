/*
 * Bottom sheet that lets the user pick one grade from a JSON list in its arguments and reports the
 * pick to a SelectGradeDialogHandler. onCreateDialog inflates the binding and calls
 * initComponents, which parses the list, sets the Done button from any grade already flagged
 * selected, and fills a three-column grid. A tap flags only that grade and enables Done. Done
 * sends the chosen grade, and Cancel sends the no-argument callback.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.splashandonboard.SelectGradeAdapter
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.databinding.DialogGradeSelectBinding
import com.application.freadom.extensions.changeFontFamily
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.fragments.splashandonboard.SelectGradeDialogHandler
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.SpacesItemDecoration
import com.application.freadom.utils.Utils
import com.google.gson.reflect.TypeToken

/**
 * The handler is a constructor argument, so a sheet recreated from saved state has none and its
 * callbacks do nothing.
 */
class SelectGradeDialog(val handler: SelectGradeDialogHandler? = null) : BaseBottomSheet(),
    SelectGradeHandler {

    private lateinit var binding: DialogGradeSelectBinding
    private lateinit var selectGradeAdapter: SelectGradeAdapter

    private var selectedGrade: GradeDetail? = null
    private var gradeList: List<GradeDetail> = emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        binding = DialogGradeSelectBinding.inflate(
            LayoutInflater.from(bottomSheetDialog.context))
        binding.lifecycleOwner = this
        bottomSheetDialog.setContentView(binding.root)
        // Back press and outside taps are ignored, so the sheet closes only through Cancel or
        // Done.
        isCancelable = false
        initComponents()
        return bottomSheetDialog
    }

    private fun initComponents() {
        binding.handler = this
        binding.cvSelectGrade.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.white_upper_round_edges_selector
        )
        binding.tvSelectGrade.changeFontFamily(7, 20, getString(R.string.font_bold))
        // Arguments must be parsed first, because disableButton scans gradeList for a preselected
        // grade and the adapter is filled from it.
        extractArguments()
        disableButton()
        setGradeAdapter()
    }

    override fun onCancelCallBack() {
        dismiss()
        handler?.onSelectGradeCallBack()
    }

    override fun onDoneButtonCallBack() {
        dismiss()
        // With no grade selected, the handler receives the no-argument callback, the same one
        // Cancel sends.
        selectedGrade?.let {
            handler?.onSelectGradeCallBack(it)
        } ?: kotlin.run {
            handler?.onSelectGradeCallBack()
        }
    }

    private fun extractArguments() {
        requireArguments().run {
            // A missing or empty arg1 leaves gradeList empty. requireArguments throws if the sheet
            // was created with a null bundle.
            if (Utils.isNotEmpty(getString("arg1"))) {
                gradeList = JsonUtils.arrayObjectify(
                    getString("arg1"),
                    object : TypeToken<List<GradeDetail>>() {}.type
                ) as List<GradeDetail>
            }
        }
    }

    private fun setGradeAdapter() {
        with(binding.rvGrade) {
            // Three columns, so for example seven grades fill rows of 3, 3 and 1.
            this.layoutManager = GridLayoutManager(requireContext(), 3)
            selectGradeAdapter =
                SelectGradeAdapter { position -> onGradeSelected(position) }
            adapter = selectGradeAdapter
            this.addItemDecoration(SpacesItemDecoration(28))
            selectGradeAdapter.setGradeList(gradeList)
        }
    }

    internal fun onGradeSelected(position: Int) {
        enableButton()
        // position indexes gradeList directly, so it must come from the adapter built on this same
        // list.
        selectedGrade = gradeList[position]
        for (grade in gradeList) {
            grade.isGradeSelected = false
        }
        gradeList[position].isGradeSelected = true
        // A full refresh redraws both the newly selected cell and the one that was cleared.
        selectGradeAdapter.notifyDataSetChanged()
    }

    private fun enableButton() {
        binding.btnDone.apply {
            alpha = 1.0f
            isEnabled = true
        }
    }

    private fun disableButton() {
        binding.btnDone.apply {
            alpha = 0.6f
            isEnabled = false
        }
        // If several grades arrive flagged, the last flagged one becomes selectedGrade.
        for (grade in gradeList) {
            if (grade.isGradeSelected) {
                selectedGrade = grade
                enableButton()
            }
        }
    }

    companion object {
        fun newInstance(
            bundle: Bundle?,
            handler: SelectGradeDialogHandler
        ) = SelectGradeDialog(handler).apply {
                arguments = bundle
            }
    }


}
