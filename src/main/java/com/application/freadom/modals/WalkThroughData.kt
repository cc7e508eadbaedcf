package com.application.freadom.modals

/**
 * One page of the splash screen's slide show, numbered from 1.
 */
data class WalkThroughData(val stepNo: Int)
