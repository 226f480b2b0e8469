/*
 * Groups the subscriber, engagement and signals sections, each decoded from its own JSON key.
 */
package com.peltador.android.features.home.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any section absent from the input decodes as null.
 */
@Serializable
internal data class RegiData(
    @SerialName("subscriber_info")
    val subscriberInfo: SubscriberInfoData? = null,
    @SerialName("engagement")
    val engagement: EngagementData? = null,
    @SerialName("signals")
    val signals: SignalsData? = null,
)
