/*
 * Enumerates two A/B test variants with the name strings they report, and gathers all of them
 * under the test name in testSpec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class GamesLandingPageUrgencyMessagingVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    URGENCY_MESSAGING("1_urgency_variant"),
    ;

    companion object {
        val testSpec = TestSpec(
            "APP_2023H1_PlayTabLP_Urgency",
            values(),
        )
    }
}
