package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class ReqToCommRollout(private val variantName: String) : AbraVariant {
    OFF("0_Off"),
    ON("1_On")
    ;

    override fun getVariantName(): String = variantName

    companion object {
        /**
         * Matches on the variant string, such as "1_On", not the enum name; no match gives null.
         */
        private fun findByVariantName(string: String): ReqToCommRollout? =
            entries.firstOrNull { it.getVariantName() == string }

        val testSpec = TestSpec(
            testName = "SP_ReqToComRollout_Android",
            allVariants = values(),
            isActive = false
        )

        // Yields true only for ON; any other or unknown variant yields null.
        fun isOn(experimentResult: String?): Boolean? = experimentResult?.let {
            // A null experimentResult skips the lookup and returns null.
            when (findByVariantName(experimentResult)) {
                ON -> true
                else -> null
            }
        }
    }
}
