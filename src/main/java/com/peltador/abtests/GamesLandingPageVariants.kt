/*
 * Defines two variants of one A/B test, each reporting its own name string, and pairs them all
 * with the test's name in testSpec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class GamesLandingPageVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_Control_Standalone_LP"),
    NEW_LANDING_PAGE("1_Variant_All_Access_LP"),
    ;

    companion object {
        val testSpec = TestSpec(
            "APP_2023H1_GamesLP_News",
            values(),
        )
    }
}
