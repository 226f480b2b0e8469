package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

/**
 * Which Chartbeat domain the app reports to: staging and production both count as active; the
 * control variant reports to neither.
 */
enum class ChartbeatDomainVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    STAGING("1_staging"),
    PRODUCTION("2_production");

    companion object {
        private val testSpec = TestSpec("APP_chartbeat_domain", values())

        fun getTestSpec() = testSpec
    }
}
