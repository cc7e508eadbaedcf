/*
 * Two parameterless actions: add a school code, and edit the child's details.
 */
package com.application.freadom.fragments.childprofile

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by ChildInfoFragment).
 */
interface ChildInfoHandler {
    fun addSchoolCode()
    fun editChildInfo()
}
