/*
 * Names three variants of an A/B test on a storylines bottom sheet and binds them to one test
 * spec.
 */
package com.peltador.abtests

import unnamed.TestSpec
import com.peltador.android.abra.AbraVariant

enum class StorylinesBottomSheetVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control_STYLN_bs_and"),
    GO_DEEPER("1_bs_and_godeeper"),
    KEEP_UP("2_bs_and_keepup");

    companion object {
        val testSpec: TestSpec<StorylinesBottomSheetVariants> = TestSpec("STYLN_bottom_sheet", values())
    }
}
