/*
 * Defines the control and ad-enabled variants for the Play tab ad test, and exposes two test
 * specs, a main one and an A/A one, built over the same variants.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class DFPPlayTabAd(override val variantName: String) : AbraVariant {
    CONTROL("0_Control"),
    ENABLED_ADS_ON_PLAY_TAB("1_Variant"),
    ;

    companion object {
        const val testNameKey = "DFP_PlayTabAd"
        const val aaTestNameKey = "DFP_PlayTabAd_AA"

        private val testSpec = TestSpec(testNameKey, DFPPlayTabAd.values())

        private val aaTestSpec = TestSpec(aaTestNameKey, DFPPlayTabAd.values())

        fun getTestSpec() = testSpec

        fun getAaTestSpec() = aaTestSpec
    }
}
