/*
 * Groups subscriber info, subscription dates, engagement and signals for targeting, each mapped by
 * kotlinx.serialization to a snake_case JSON key.
 */
package com.peltador.android.entitlements.subauth.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent subscription_dates yields an empty list, while the other fields become null.
 */
@Serializable
data class TargetingRegiData(
    @SerialName("subscriber_info") val subscriberInfo: TargetingSubscriberInfo? = null,
    @SerialName("subscription_dates") val subscriptionDates: List<TargetingSubscriptionDate> = emptyList(),
    @SerialName("engagement") val engagement: TargetingEngagementData? = null,
    @SerialName("signals") val signals: TargetingSignalsData? = null
)
