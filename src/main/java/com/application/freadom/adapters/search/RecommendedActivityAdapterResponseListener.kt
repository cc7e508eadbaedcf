/*
 * Callback contract that lets the activity rows report a tapped row index.
 */
package com.application.freadom.adapters.search

interface RecommendedActivityAdapterResponseListener {
    fun onActivityClicked(position:Int)
}
