/*
 * Declares the two arms of the registration-wall A/B test and bundles them in a TestSpec named
 * APP_RegiWall.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class RegiWallVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control_paywall"),
    REGIWALL("1_regiwall");

    companion object {
        val holder: TestSpec<RegiWallVariants> = TestSpec("APP_RegiWall", RegiWallVariants.values())
    }
}
