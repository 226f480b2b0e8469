/*
 * A Moshi JSON record that pairs an action with its local and server-stored preference values; the
 * server value is read from a differently named JSON key.
 */
package com.peltador.android.compliance.purr.mock

import com.peltador.android.compliance.purr.model.UserPrivacyPreferenceValue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacyPref(
    val action: String,
    val valueLocalToAgent: UserPrivacyPreferenceValue?,
    @Json(name = "valueStoredByNyt") val valueStoredByServer: UserPrivacyPreferenceValue?
)
