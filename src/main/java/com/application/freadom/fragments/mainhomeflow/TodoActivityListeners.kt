/*
 * Declares callbacks that a to-do activity screen raises for back navigation, the reading
 * challenge and its see-all links.
 */
package com.application.freadom.fragments.mainhomeflow

interface TodoActivityListeners {
    fun onBackButtonCallBack()
    fun onPacksSeeAllClicked()
    fun onCompletedActivitiesSeeAllClicked()
    fun onReadingChallengeClicked()
    fun onOnGoingSeeAllClicked()
    fun onLikedctivitiesSeeAllClicked()
}
