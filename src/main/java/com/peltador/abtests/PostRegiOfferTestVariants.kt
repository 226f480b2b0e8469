/*
 * Declares the two variants of an A/B test and builds one shared TestSpec that pairs a fixed
 * experiment key with every variant.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class PostRegiOfferTestVariants(override val variantName: String): AbraVariant {
    CONTROL("0_control") ,
    SUB_OFFER ("1_sub_message");

    companion object {
        private val experiment = TestSpec(
            "APP_2021H1_PostRegOffer",
            values()
        )

     fun getExperiment(): TestSpec<PostRegiOfferTestVariants> {
            return experiment
        }
    }
}
