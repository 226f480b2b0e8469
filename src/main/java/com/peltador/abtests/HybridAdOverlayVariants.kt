/*
 * Declares the three variants of the DFP_GPT A/B test. The test spec lists all of them, and a
 * helper checks whether a user is in the GPT ads group.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraManager
import com.peltador.android.abra.AbraVariant

import unnamed.TestSpec

enum class HybridAdOverlayVariants(override val variantName: String) : AbraVariant {

    DEFAULT("0_default"),
    CONTROL("0_control"),
    VARIANT1("1_gptads");

    companion object {

        const val hybridGptAdsAbTestKey = "DFP_GPT"
        const val hybridGptAdsTag = "abra_dfpgpt"

        const val gptAdsAbraVariant = "1_gptads"

        private val testSpec = TestSpec<HybridAdOverlayVariants>("DFP_GPT", HybridAdOverlayVariants.values())

        fun getTestSpec() = testSpec

        fun isInGptAdsVariant(abraManager: AbraManager): Boolean {
            val abTest = abraManager.getTest(hybridGptAdsAbTestKey)

            // Compares the raw variant name, so this is true only for 1_gptads. A missing test
            // yields null and so false.
            return abTest?.variant == gptAdsAbraVariant
        }
    }
}
