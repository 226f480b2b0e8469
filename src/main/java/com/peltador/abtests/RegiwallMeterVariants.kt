/*
 * Lists three test variants, each with its reported name, and shares one TestSpec built from all
 * of them.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class RegiwallMeterVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control_mc3"),
    METERCOUNT1("1_mc1"),
    METERCOUNT2("2_mc2");
    
    companion object {
        /**
         * Built once; values() passes every constant, in declaration order.
         */
        private val testSpec = TestSpec("APP_2020H2_RegiWallMeter", values())

        fun getTestSpec(): TestSpec<RegiwallMeterVariants> {
            return testSpec
        }
    }
}
