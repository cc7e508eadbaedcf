/*
 * Each callback takes no arguments; the sheet calls the matching one on the outer handler and then
 * closes itself.
 */
package com.application.freadom.dialog

import android.view.View

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by FluencyIntroFragment).
 */
interface CmFluencyStoryCompleteHandler {
    fun onBackToFeedCallBack()
    fun onCloseButtonCallBack()
    fun onViewReportButtonCallBack()
}
