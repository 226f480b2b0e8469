/*
 * Enumerates an A/B test's variants, each carrying its variant name string, and pairs all of them
 * with the test's key in one TestSpec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class ReferralDfpVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    EVERGREEN("1_yellow_evergreen"),
    MOMENT("2_yellow_moment");


    companion object {
        /**
         * values() passes every constant, so a constant added to the enum joins this spec without
         * further edits.
         */
        val testSpec = TestSpec("SA_Referral_DFP_April2020_Test", ReferralDfpVariants.values())
    }
}
