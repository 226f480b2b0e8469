/*
 * Variants for two tests, a regular one and an A/A one, which share these entries and the same
 * default.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

internal enum class DFPAdsWatchTab(override val variantName: String) : AbraVariant {
    Disable("0_Control"),
    /**
     * A second control variant, passed as the default to both specs.
     */
    Disable2("2_Control"),
    Enable("1_Ads"),
    ;

    companion object {
        internal const val testNameKey = "DFP_AdsWatchTab_1025_Android"
        val testSpec = TestSpec(testNameKey, DFPAdsWatchTab.entries.toTypedArray(), Disable2)

        internal const val aaTestNameKey = "DFP_AdsWatchTab_0825_AA"
        /**
         * The A/A spec reuses all three variants and Disable2.
         */
        val aaTestSpec = TestSpec(aaTestNameKey, DFPAdsWatchTab.entries.toTypedArray(), Disable2)
    }
}
