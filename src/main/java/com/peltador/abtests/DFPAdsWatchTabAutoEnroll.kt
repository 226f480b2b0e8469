/*
 * A two-variant test of control against enabled, with Disable passed to TestSpec as its default.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

internal enum class DFPAdsWatchTabAutoEnroll(override val variantName: String) :
    AbraVariant {
    Disable("0_Control"),
    Enable("1_Variant"),
    ;

    companion object {
        internal const val testNameKey = "DFP_AdsWatchTabAutoEnroll"
        val testSpec = TestSpec(testNameKey, DFPAdsWatchTabAutoEnroll.entries.toTypedArray(), Disable)
    }
}
