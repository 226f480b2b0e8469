/*
 * Declares the two variants of the APP_use_tcf_privacy test with their variant names, a spec tying
 * the test name to them, and an AbraManager check that is true only when the assigned variant is
 * TEST's name.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraManager
import com.peltador.android.abra.AbraVariant

import unnamed.TestSpec

enum class AppUseTcfPrivacy(override val variantName: String) : AbraVariant {
    CONTROL("0_Control"),
    TEST("1_Enabled");

    companion object {
        val testSpec: TestSpec<AppUseTcfPrivacy> =
            TestSpec("APP_use_tcf_privacy", AppUseTcfPrivacy.values())

        // An unassigned test counts as the control variant.
        fun AbraManager.isTestVariantEnabled(): Boolean =
            (getTest(testSpec.testName)
                ?.variant ?: CONTROL.variantName) == TEST.variantName

    }
}
