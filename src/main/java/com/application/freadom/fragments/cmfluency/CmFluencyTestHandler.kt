/*
 * Declares the back and back-to-feed button callbacks; the report fragment implements both and
 * sets itself as its binding's handler.
 */
package com.application.freadom.fragments.cmfluency

interface CmFluencyTestHandler {

    fun onBackButtonCallBack()

    fun onBackToFeedButtonCallBack()
}
