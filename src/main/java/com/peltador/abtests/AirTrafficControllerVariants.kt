/*
 * Enumerates the two arms of an A/B test, each carrying the variant name string that AbraVariant
 * requires.
 */
package com.peltador.abtests

import unnamed.TestSpec
import com.peltador.android.abra.AbraVariant

enum class AirTrafficControllerVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    ENABLED("1_enabled");

    companion object {
        /**
         * values() passes every declared constant, so a new arm is included here automatically.
         */
        val testSpec: TestSpec<AirTrafficControllerVariants> = TestSpec(
            "APP_air_traffic_controller",
            values()
        )
    }
}
