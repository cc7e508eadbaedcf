/*
 * Its one callback defaults to null, so a dialog can report being closed without passing a grade.
 */
package com.application.freadom.fragments.splashandonboard

import com.application.freadom.controller.database.entity.home.GradeDetail

/**
 * Told the grade chosen in SelectGradeDialog; null when it was closed with none.
 */
interface SelectGradeDialogHandler {
    fun onSelectGradeCallBack(gradeDetail: GradeDetail? = null)
}
