/*
 * Two variants of a second A/B test, each carrying the variantName that AbraVariant requires.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class NSOVariants(override val variantName: String) : AbraVariant {
    CONTROL_XWD("0_control_xwd"),
    SPELLINGBEE("1_spellingbee");

    companion object Companion {
        /**
         * Pairs the test key with both variants from values(), in declaration order.
         */
        val testSpec = TestSpec(
            "APP_2021H2_NSOUpdate",
            values()
        )
    }
}
