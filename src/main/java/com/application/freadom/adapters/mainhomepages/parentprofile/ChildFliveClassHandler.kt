/*
 * Each callback gets only the index of the tapped row, so the implementer looks up the class
 * itself.
 */
package com.application.freadom.adapters.mainhomepages.parentprofile

/**
 * Taps on an upcoming fLive class row, by its position in the list.
 */
interface ChildFliveClassHandler {
    fun onCopyLinkCallBack(childPosition: Int)
    fun onJoinClassCallBack(childPosition: Int)
}
