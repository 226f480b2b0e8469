package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

/**
 * Which Iterate environment the surveys use: only PRODUCTION takes the production key.
 */
enum class IterateSurveyVariants(override val variantName: String) : AbraVariant {
    STAGING("0_staging"),
    PRODUCTION("1_production"),
    ;

    companion object {
        val testSpec = TestSpec("APP_iterate_survey_environment", values())
    }
}
