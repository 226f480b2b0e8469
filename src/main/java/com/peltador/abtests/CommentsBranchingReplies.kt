/*
 * Declares the off and on variants of one experiment and pairs them with its key in a single
 * TestSpec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class CommentsBranchingReplies(override val variantName: String) : AbraVariant {
    DISABLED("0_OFF"),
    ENABLED("1_ON");

    companion object {
        /**
         * Built once when the companion loads; entries keeps declaration order, so DISABLED
         * precedes ENABLED.
         */
        private val testSpec = TestSpec("SP_ANDROID_branchingReplies_0126",
            CommentsBranchingReplies.entries.toTypedArray())
        fun getTestSpec() = testSpec
    }
}
