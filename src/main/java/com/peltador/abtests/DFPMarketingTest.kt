/*
 * Defines the three variants of an A/B test, each with its variant name, and builds one TestSpec
 * from the test key, all entries and Control, which getTestSpec returns.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class DFPMarketingTest(override val variantName: String) : AbraVariant {
    Control("0_Control_BAU"),
    ML("1_Variant_ML"),
    NoAds("2_Variant_NoAds");

    companion object {
        const val testNameKey = "DFP_MKT_displayMLtest_0825"
        private val testSpec = TestSpec(testNameKey, entries.toTypedArray(), Control)
        fun getTestSpec(): TestSpec<DFPMarketingTest> = testSpec
    }
}
