/*
 * Lists four widget threshold variants, control first, and exposes one test spec built from all of
 * them under a single test name.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

/**
 * Variants for the Android user space widget thresholds.
 */
enum class UserSpaceWidgetThresholds(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    LOW("1_Widgets_Low"),
    MEDIUM("2_Widgets_Medium"),
    HIGH("3_Widgets_High"),
    ;

    companion object {
        private val testSpec =
            TestSpec("APP_UserSpace_WidgetThresholds", UserSpaceWidgetThresholds.values())

        fun getTestSpec() = testSpec
    }
}
