/*
 * Declares the two variants of a split test and builds two test specs, one per name key, each
 * listing both variants.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class DFPAdCapAndroid(override val variantName: String) : AbraVariant {
    CONTROL("0_Control"),
    Cap("1_Cap");

    companion object {
        const val testNameKey = "DFP_AdCap_Android_0325"
        const val aaTestNameKey = "DFP_AdCap_Android_0325_AA"

        val testSpec = TestSpec(
            testNameKey,
            entries.toTypedArray()
        )
        /**
         * Uses the same variants in declaration order as testSpec, so only the key differs.
         */
        val aaTestSpec = TestSpec(
            aaTestNameKey,
            entries.toTypedArray()
        )
    }
}
