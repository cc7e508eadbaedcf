package com.application.freadom.modals

/**
 * One row of the fluency intro screen: an icon (a drawable resource id) and its message.
 */
data class CmFluencyPointsModel(val fluencyPointIcon: Int, val fluencyPointMessage: String)
