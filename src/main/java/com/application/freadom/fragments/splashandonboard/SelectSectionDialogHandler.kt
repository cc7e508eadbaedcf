/*
 * Its one callback defaults to null, so a dialog can report being closed without passing a
 * section.
 */
package com.application.freadom.fragments.splashandonboard

import com.application.freadom.modals.response.school.SchoolClassDetail

/**
 * Told the section chosen in SelectSectionDialog; null when it was closed with none.
 */
interface SelectSectionDialogHandler {
    fun onSelectSectionCallBack(schoolClassDetail: SchoolClassDetail? = null)
}
