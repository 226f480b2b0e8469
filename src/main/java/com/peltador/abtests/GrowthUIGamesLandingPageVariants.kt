package com.peltador.abtests

import com.peltador.android.abra.AbraManager
import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class GrowthUIGamesLandingPageVariants(override val variantName: String) : AbraVariant {
    /**
     * isEnabled compares against these strings exactly, so renaming one changes which users it
     * reports as enabled.
     */
    CONTROL("0_control"),
    USE_GROWTHUI("1_growthui_games_landing_page"),
    ;

    companion object {

        /**
         * The spec lists both variants, in declaration order, under this test name.
         */
        private val testSpec =
            TestSpec("APP_2024H1_NewsGrowthUIGamesLandingPage", GrowthUIGamesLandingPageVariants.values())

        fun getTestSpec() = testSpec

        // Falls back to the control variant when the test is missing or has no variant
        fun AbraManager.isEnabled(): Boolean =
            getTest(getTestSpec().testName)?.variant ?: CONTROL.variantName == USE_GROWTHUI.variantName
    }
}
