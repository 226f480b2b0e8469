/*
 * Two variants of one A/B test, registered with its test key in testSpec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class CovidTabVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    COVID_TAB_VISIBLE("1_covidTab");

    companion object {
        /**
         * values() hands over both variants in declaration order.
         */
        val testSpec = TestSpec(
            "APP_covid_maps",
            values()
        )
    }
}
