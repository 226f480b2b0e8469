package com.peltador.android.growthui.eligibility

import com.peltador.android.growthui.common.models.config.OffersMessageType

/**
 * Result of an eligibility check.
 */
sealed class EligibilityResult {
    /**
     * User eligible for an offer; carries the OffersMessageType and an optional offer id
     */
    class Eligible(val type: OffersMessageType, val offerId: Long? = null) : EligibilityResult()

    /**
     * User not eligible for an offer
     */
    object NotEligible : EligibilityResult()
}
