/*
 * The caller chooses between the first two methods by the result's kind. onBookmarkClicked gets
 * only a row position, so the implementer must find the result itself.
 */
package com.application.freadom.adapters.search

import com.application.freadom.modals.FreadCardCoordinates
import com.application.freadom.modals.response.searchResponse.Document

/**
 * Taps on a search result: stories and activities come as their document, news as the fread's id
 * with where its card sits on screen.
 */
interface SearchAdapterResponseListener {
    fun onSearchResultClicked(data: Document)
    fun onNewsFreadsClicked(coordinates: FreadCardCoordinates, freadId: String)
    fun onBookmarkClicked(position: Int)
}
