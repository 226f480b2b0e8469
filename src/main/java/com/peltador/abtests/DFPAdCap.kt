/*
 * Lists a control and six variants, and builds two TestSpecs from the same entries: one under the
 * main key and one under its AA key.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class DFPAdCap(override val variantName: String) : AbraVariant {
    CONTROL("0_Control"),
    VARIANT_1("1_Variant"),
    VARIANT_2("2_Variant"),
    VARIANT_3("3_Variant"),
    VARIANT_4("4_Variant"),
    VARIANT_5("5_Variant"),
    VARIANT_6("6_Variant");

    companion object {
        const val testNameKey = "DFP_AdCap_0525"
        /**
         * The AA test has the main key with a suffix and reuses every variant of the main test.
         */
        const val aaTestNameKey = "DFP_AdCap_0525_AA"

        private val testSpec = TestSpec(testNameKey, DFPAdCap.entries.toTypedArray())
        private val aaTestSpec = TestSpec(aaTestNameKey, DFPAdCap.entries.toTypedArray())

        fun getTestSpec() = testSpec
        fun getAaTestSpec() = aaTestSpec
    }
}
