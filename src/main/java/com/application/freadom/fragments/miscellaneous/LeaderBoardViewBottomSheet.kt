package com.application.freadom.fragments.miscellaneous

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.databinding.LeaderboardTypeBottomsheetBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

/**
 * Lets the child choose which leaderboard to see: all users ("all") or its own school section
 * ("school-section"). The current filter shows selected; a choice closes the sheet and goes to
 * the handler. A sheet the system recreates has neither and only closes.
 */
class LeaderBoardViewBottomSheet(
    private val filterKey: String = "",
    private val buttonHandler: LeaderBoardBottomSheetButtonHandler? = null
) : AbstractBottomSheetDialogFragment(), LeaderBoardBottomSheetButtonHandler {

    private lateinit var binding: LeaderboardTypeBottomsheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LeaderboardTypeBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initComponents() {
        binding.handler = this
        binding.tvAllUsers.isSelected = filterKey == "all"
        binding.tvMySchoolGrade.isSelected = filterKey == "school-section"
    }

    override fun onAllTypeClicked() {
        dismiss()
        buttonHandler?.onAllTypeClicked()
    }

    override fun onGradeTypeClicked() {
        dismiss()
        buttonHandler?.onGradeTypeClicked()
    }
}
