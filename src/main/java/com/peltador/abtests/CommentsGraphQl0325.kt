package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class CommentsGraphQl0325(override val variantName: String) : AbraVariant {
    CONTROL("0_Control"),
    GRAPHQL("1_GraphQl");

    companion object {
        val testSpec = TestSpec(
            "SP_ANDROID_commentsGrapqhQl_0325",
            entries.toTypedArray(),
            isActive = false
        )

        /**
         * Exact, case-sensitive match on variantName; an unknown name gives null.
         */
        private fun findByVariantName(name: String): CommentsGraphQl0325? =
            CommentsGraphQl0325.entries.firstOrNull {
                it.variantName == name
            }

        // true for the GraphQl variant, false for control, null for anything else
        fun isGraphQl(variantName: String?): Boolean? = variantName?.let {
            // CONTROL maps to false, so callers can tell control from an
            // unknown name.
            when (findByVariantName(it)) {
                GRAPHQL -> true
                CONTROL -> false
                else -> null
            }
        }
    }
}
