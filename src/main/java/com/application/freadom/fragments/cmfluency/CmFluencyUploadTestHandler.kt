/*
 * Four parameterless actions for the upload-test screen: back, back to the feed, submit, and view
 * the report.
 */
package com.application.freadom.fragments.cmfluency

import android.view.View

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by CmFluencyUploadTestFragment).
 */
interface CmFluencyUploadTestHandler {
    fun onBackButtonCallBack()
    fun onBackToFeedButtonCallBack()
    fun onSubmitButtonCallBack()
    fun onViewReportButtonCallBack()
}
