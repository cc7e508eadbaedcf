/*
 * Declares the one callback for the section screen's continue button.
 */
package com.application.freadom.fragments.school

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by SchoolClassListFragment).
 */
interface SectionHandler {
    fun onContinueButtonClick()
}
