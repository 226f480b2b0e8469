/*
 * Holds optional engagement day counts and a follow flag, mapped by kotlinx.serialization to the
 * snake_case JSON keys given in each SerialName.
 */
package com.peltador.android.entitlements.subauth.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an absent key decodes without error.
 */
@Serializable
data class TargetingAthleticEngagementData(
    @SerialName("the_athletic_app_active_days_30_day") val theAthleticAppActiveDays30Day: Int? = null,
    @SerialName("the_athletic_active_days_7_day") val theAthleticActiveDays7Day: Int? = null,
    @SerialName("follows_team_or_league") val followsTeamOrLeague: Boolean? = null,
)
