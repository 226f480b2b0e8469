/*
 * Defines the control and bursts variants of the "APP_rtp_tsbursts" experiment and exposes one
 * shared TestSpec built from all values.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class RtpBurstVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_tsburst_control"),
    BURSTS("1_tsbursts");

    companion object {
        private val experiment = TestSpec<RtpBurstVariants>(
            "APP_rtp_tsbursts",
            RtpBurstVariants.values()
        )

        fun getExperiment(): TestSpec<RtpBurstVariants> = experiment
    }
}
