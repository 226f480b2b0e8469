/*
 * Two AbraVariant entries carrying variantName strings, plus a TestSpec built from both of them.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class OnboardingTooltipTourVariants(override val variantName: String) : AbraVariant{
    CONTROL("0_Control"),
    REDUCED_COOLDOWN("1_Reduced_Cooldown");

    companion object {
        /**
         * No testNameKey constant here: the test name is written inline, followed by null and
         * false.
         */
        val testSpec = TestSpec(
            "APP_TX_Onboarding_Tooltip_Tour_Test",
            OnboardingTooltipTourVariants.values(), null, false
        )
    }
}
