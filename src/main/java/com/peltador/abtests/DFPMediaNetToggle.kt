/*
 * Defines a two-variant test in which Enable carries the control string and Disable the ads-off
 * string.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class DFPMediaNetToggle (override val variantName: String) : AbraVariant {

    Enable("0_Control"),
    Disable("1_Ads_Off");

    companion object {
        /**
         * Being a compile-time constant, the test name can also be used in annotations and other
         * constant expressions.
         */
        const val testNameKey = "DFP_MediaNet_Toggle_0525"
        val testSpec: TestSpec<DFPMediaNetToggle> =
            TestSpec(
                testName = testNameKey,
                variants = enumValues()
            )
    }
}
