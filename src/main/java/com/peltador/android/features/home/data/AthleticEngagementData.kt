/*
 * Carries activity-day counts and a team-or-league follow flag, decoded from JSON with
 * kotlinx.serialization.
 */
package com.peltador.android.features.home.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a missing key decodes as null.
 */
@Serializable
internal data class AthleticEngagementData(
    @SerialName("the_athletic_app_active_days_30_day")
    val theAthleticAppActiveDays30Day: Int? = null,
    @SerialName("the_athletic_active_days_7_day")
    val theAthleticActiveDays7Day: Int? = null,
    @SerialName("follows_team_or_league")
    val followsTeamOrLeague: Boolean? = null,
)
