/*
 * Home feed screen state: it starts loading, with no list and no error.
 */
package com.application.freadom.viewmodels

import com.application.freadom.modals.response.HomeFeedData

data class FeedState(
    val isLoading: Boolean = true,
    val feedList: List<HomeFeedData>? = null,
    val isError: Boolean = false,
)
