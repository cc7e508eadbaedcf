/*
 * The grid passes a SwitchChildType, so one callback covers both kinds of cell.
 */
package com.application.freadom.fragments

/**
 * Told which cell of the child-switch grid was tapped.
 */
interface SwitchChildListener {
    fun onItemClicked(type: SwitchChildType)
}
