/*
 * Maps the raw variant name of an inactive rollout test to its enum entry and then to an on/off
 * flag. A missing result or a name matching no entry gives null rather than a default.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class ReqToCommRollout(override val variantName: String) : AbraVariant {
    OFF("0_Off"),
    ON("1_On")
    ;

    companion object {
        /**
         * Names must match exactly, so a case or spacing difference finds no entry.
         */
        private fun findByVariantName(string: String): ReqToCommRollout? =
            entries.firstOrNull { it.variantName == string }

        val testSpec = TestSpec(
            testName = "SP_ReqToComRollout_Android",
            variants = values(),
            isActive = false
        )

        // Yields true for ON, false for OFF; an unknown variant yields null.
        fun isOn(experimentResult: String?): Boolean? = experimentResult?.let {
            when (findByVariantName(experimentResult)) {
                ON -> true
                OFF -> false
                else -> null
            }
        }
    }
}
