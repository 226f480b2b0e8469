/*
 * Defines a five-variant stats and streak test in which each variant string starts with v and the
 * constant's ordinal, v0 through v4.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class StatsAndStreakVariants(override val variantName: String) : AbraVariant {
    CONTROL("v0_control"),
    INSIGHT("v1_insights"),
    ARTICLE("v2_articles"),
    PERCENTILE("v3_percentile"),
    DAYS("v4_days");

    companion object {
        /**
         * enumValues needs its explicit type argument here because testSpec declares no type from
         * which it could be inferred.
         */
        val testSpec = TestSpec(
            testName = "APP_UJ_Stats_Android_InsightTiers_0725",
            variants = enumValues<StatsAndStreakVariants>(),
            isActive = false
        )
    }
}
