/*
 * Bottom sheet for choosing one school class section from a JSON list in the arguments and
 * returning it to a SelectSectionDialogHandler. initComponents, called from onCreateDialog, binds
 * this fragment as handler, parses the list, derives the Done button state from any section
 * already flagged isSelected, and fills a vertical list. A tap flags only that section and enables
 * Done. Done sends the chosen section, and Cancel sends null.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.school.SelectSectionAdapter
import com.application.freadom.databinding.DialogSelectSectionBinding
import com.application.freadom.extensions.changeFontFamily
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment
import com.application.freadom.fragments.splashandonboard.SelectSectionDialogHandler
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.google.gson.reflect.TypeToken

/**
 * The handler lives only in the constructor argument, so a recreated sheet has none and Cancel and
 * Done just dismiss.
 */
class SelectSectionDialog(val handler: SelectSectionDialogHandler? = null) :
    AbstractBottomSheetDialogFragment(), SelectSectionHandler {

    private lateinit var binding: DialogSelectSectionBinding
    private lateinit var selectSectionAdapter: SelectSectionAdapter

    private var selectedSection: SchoolClassDetail? = null
    private var schoolClassList: List<SchoolClassDetail> = emptyList()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        binding = DialogSelectSectionBinding.inflate(LayoutInflater.from(bottomSheetDialog.context))
        binding.lifecycleOwner = this
        bottomSheetDialog.setContentView(binding.root)
        // Back press and outside taps cannot close the sheet, so it ends only through Cancel or
        // Done.
        isCancelable = false
        initComponents()
        return bottomSheetDialog
    }

    override fun initComponents() {
        binding.handler = this
        binding.cvSelectSection.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.white_upper_round_edges_selector
        )
        binding.tvSelectSection.changeFontFamily(7, 14, getString(R.string.font_bold))
        // Order matters: disableButton and setSectionAdapter both read schoolClassList, which
        // extractArguments fills.
        extractArguments()
        disableButton()
        setSectionAdapter()
    }


    override fun onCancelCallBack() {
        dismiss()
        // Cancel passes null explicitly, whereas Done without a selection calls the no-argument
        // overload.
        handler?.onSelectSectionCallBack(null)
    }

    override fun onDoneButtonCallBack() {
        dismiss()
        selectedSection?.let {
            handler?.onSelectSectionCallBack(it)
        } ?: kotlin.run {
            handler?.onSelectSectionCallBack()
        }
    }

    private fun extractArguments() {
        requireArguments().run {
            // Without a non-empty arg1 the list stays empty, the adapter shows nothing and Done
            // stays disabled.
            if (Utils.isNotEmpty(getString("arg1"))) {
                schoolClassList = JsonUtils.arrayObjectify(
                    getString("arg1"),
                    object : TypeToken<List<SchoolClassDetail>>() {}.type
                ) as List<SchoolClassDetail>
            }
        }
    }

    private fun setSectionAdapter() {
        with(binding.rvSection) {
            this.layoutManager = LinearLayoutManager(requireContext())
            selectSectionAdapter =
                SelectSectionAdapter { position -> onSectionSelected(position) }
            adapter = selectSectionAdapter
            selectSectionAdapter.setSectionList(schoolClassList)
            this.isNestedScrollingEnabled = false
        }
    }

    internal fun onSectionSelected(position: Int) {
        enableButton()
        // position is an index into schoolClassList, and an index past its end throws.
        selectedSection = schoolClassList[position]
        for (section in schoolClassList) {
            section.isSelected = false
        }
        schoolClassList[position].isSelected = true
        // notifyDataSetChanged redraws every row, so the previously flagged section shows as
        // cleared.
        selectSectionAdapter.notifyDataSetChanged()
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
        // With more than one section flagged, the last one in list order wins.
        for (section in schoolClassList) {
            if (section.isSelected) {
                selectedSection = section
                enableButton()
            }
        }
    }

    companion object {
        fun newInstance(
            bundle: Bundle?,
            handler: SelectSectionDialogHandler
        ) = SelectSectionDialog(handler).apply {
            arguments = bundle
        }
    }


}
