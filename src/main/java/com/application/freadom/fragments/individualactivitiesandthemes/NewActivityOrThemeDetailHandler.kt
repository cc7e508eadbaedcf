/*
 * Declares the detail page's callbacks for back, review, done, liking, reporting a problem and
 * sharing, each raised by the bound layout.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by NewActivityOrThemeDetailFragment).
 */
interface NewActivityOrThemeDetailHandler {
    fun onBackPressed()
    fun onButtonActivityReviewClicked()
    fun onButtonDoneClicked()
    fun onLikeActivityClicked()
    fun onReportProblemClicked()
    fun onShareActivity()
}
