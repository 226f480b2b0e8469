/*
 * Enumerates three badging variants with their variant-name strings and registers them in a
 * companion test spec flagged inactive.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class InterestsBadging(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    NUMBER_LESS("1_numberless"),
    NUMBERED("2_numbered");

    companion object {
        /**
         * values() includes every constant, so added variants join the spec.
         */
        val testSpec = TestSpec(
            testName = "APP_UserSpace_Android_Badging",
            variants = values(),
            isActive = false
        )
    }
}
