/*
 * Declares the onsite messaging Statsig store, with two String parameters that each have a
 * fallback value, and exposes a Boolean derived from the tips experiment.
 */
package com.peltador.statsig

import com.peltador.android.statsig.ParameterMetadata
import com.peltador.android.statsig.integration.StatsigStoreIntegration
import com.peltador.android.statsig.integration.statsigParameter
import unnamed.StatsigParameters

object StatsigOnsiteMessagingParameterStore : StatsigStoreIntegration {

    override val storeName = "android_newsreader_oma"

    val aaTestPilotIntegration: String by statsigParameter(
        name = "android_news_oma_statsig_aa_test_pilot_integration_q2_2026",
        defaultValue = "control",
    )

    /**
     * The JvmName fixes the JVM getter name of this internal property.
     */
    @get:JvmName("getJourneysFreeMonthTipsExperiment\$statsig_integration")
    internal val journeysFreeMonthTipsExperiment: String by statsigParameter(
        name = "journeys_android_free_month_tips",
        defaultValue = "0_control",
    )

    override val parameterMetadata: List<ParameterMetadata>
        get() = StatsigParameters.INSTANCE.buildParametersSafely(this)

    /**
     * Any value other than "0_control" counts as the variant, including an empty or unexpected
     * string.
     */
    val isJourneysFreeMonthTipsExperimentInVariant: Boolean
        get() = journeysFreeMonthTipsExperiment != "0_control"
}
