package com.application.freadom.fragments.cmfluency

/**
 * Body of the fluency update (misc/v1/fluency/{passageId}/): whether the child finished the passage.
 */
data class CmFluencyCompleted(
    var is_completed: Boolean = false
)
