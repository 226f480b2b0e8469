package com.peltador.abtests

enum class PostRegiOfferTestVariants(private val variantName: String): ExperimentVariant {
    CONTROL("0_control") ,
    SUB_OFFER ("1_sub_message");

    override fun getVariantName(): String {
        return variantName
    }

    companion object {
        /**
         * Built once per enum; values() supplies every variant in declaration order.
         */
        private val experiment = Experiment(
            "APP_2021H1_PostRegOffer",
            values()
        )

     fun getExperiment(): Experiment<PostRegiOfferTestVariants> {
            return experiment
        }
    }
}
