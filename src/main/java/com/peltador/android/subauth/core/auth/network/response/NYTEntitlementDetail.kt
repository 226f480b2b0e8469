/*
 * Holds an entitlement's expiration and free-trial dates as raw strings, all nullable, mapped from
 * snake_case JSON keys.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class NYTEntitlementDetail(
    @Json(name = "expiration_date")
    val expirationDate: String?,
    @Json(name = "free_trial_start_date")
    val freeTrialStartDate: String?,
    @Json(name = "free_trial_end_date")
    val freeTrialEndDate: String?,
)
