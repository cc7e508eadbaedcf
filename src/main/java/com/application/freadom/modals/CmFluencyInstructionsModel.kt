package com.application.freadom.modals

/**
 * One row of the fluency intro screen: an icon (a drawable resource id) and its message.
 */
data class CmFluencyInstructionsModel(val instructionIcon: Int, val instructionMessage: String)
