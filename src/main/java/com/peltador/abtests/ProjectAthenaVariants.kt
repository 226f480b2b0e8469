/*
 * Names the two variants of an A/B test for AbraVariant, and testSpec collects both constants
 * under the test's own name.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class ProjectAthenaVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    AA_ONLY("1_aa_only"),
    ;

    companion object {
        val testSpec = TestSpec(
            "APP_2023H1_Athena",
            values(),
        )
    }
}
