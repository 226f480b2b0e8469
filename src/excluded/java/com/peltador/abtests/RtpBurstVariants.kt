package com.peltador.abtests

enum class RtpBurstVariants(private val variantName: String) : TestVariant {
    CONTROL("0_tsburst_control"),
    BURSTS("1_tsbursts");

    override fun variantValue() = variantName

    companion object {
        private val experiment = Experiment<RtpBurstVariants>(
            "APP_rtp_tsbursts",
            RtpBurstVariants.values()
        )

        fun getExperiment(): Experiment<RtpBurstVariants> = experiment
    }
}
