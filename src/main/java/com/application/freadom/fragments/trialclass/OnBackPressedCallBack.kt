/*
 * Declares the single onBackPressed callback, here bound by FliveTabFragment.
 */
package com.application.freadom.fragments.trialclass

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by the screen that sets it).
 */
interface OnBackPressedCallBack {
    fun onBackPressed()
}
