package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class HistoryDataVariants(private val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    ENABLED("1_enabled")
    ;

    /**
     * Returns the variant string rather than the enum name, e.g. "1_enabled" for ENABLED.
     */
    override fun getVariantName(): String = variantName

    companion object {
        val testSpec = TestSpec(
            testName = "APP_TX_HistoryData",
            allVariants = HistoryDataVariants.values(),
            isActive = false
        )
    }
}
