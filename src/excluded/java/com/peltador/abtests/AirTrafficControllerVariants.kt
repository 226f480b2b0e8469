package com.peltador.abtests

import unnamed.TestSpec
import unnamed.TestVariant

enum class AirTrafficControllerVariants(override val variantName: String) : TestVariant {
    CONTROL("0_control"),
    ENABLED("1_enabled");

    companion object {
        /**
         * Passes values(), so any constant added here is included in the spec.
         */
        val testSpec: TestSpec<AirTrafficControllerVariants> = TestSpec(
            "APP_air_traffic_controller",
            values()
        )
    }
}
