/*
 * Implemented both by the filter sheet itself and by whatever handler the sheet forwards each
 * choice to.
 */
package com.application.freadom.fragments.miscellaneous

/**
 * Click callbacks of the leaderboard filter sheet (the layout's binding calls them through its
 * handler variable): all users, or the child's own school and grade.
 */
interface LeaderBoardBottomSheetButtonHandler {
    fun onAllTypeClicked()
    fun onGradeTypeClicked()
}
