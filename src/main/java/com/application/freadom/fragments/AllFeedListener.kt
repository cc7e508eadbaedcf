/*
 * One callback per click, carrying the row's HomeFeedChildCallBack value.
 */
package com.application.freadom.fragments

/**
 * Receives the clicks of the home-feed rows; the host decides where each one leads.
 */
interface AllFeedListener {
    fun feedsClicked(callBack: HomeFeedChildCallBack)
}
