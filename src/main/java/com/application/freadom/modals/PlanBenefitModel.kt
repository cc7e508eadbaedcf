package com.application.freadom.modals

import androidx.annotation.DrawableRes

/**
 * One benefit row of a plan; the icon is a drawable resource id.
 */
data class PlanBenefitModel(
    @DrawableRes val planBenefitIcon: Int
)
