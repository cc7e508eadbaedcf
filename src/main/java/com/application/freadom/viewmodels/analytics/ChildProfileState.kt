package com.application.freadom.viewmodels.analytics

import com.application.freadom.modals.response.ChildProfileStatsDetails

/**
 * What the profile tabs show: a request in flight, the selected child's stats, a failed request.
 */
data class ChildProfileState(
    val isLoading: Boolean = true,
    val data: ChildProfileStatsDetails? = null,
    val isError: Boolean = false,
)
