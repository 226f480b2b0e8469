/*
 * Moshi-mapped record of an action string plus two nullable privacy preference values, the
 * agent-local one and the stored one.
 */
package com.peltador.android.subauth.core.purr.mock

import com.peltador.android.subauth.core.purr.model.UserPrivacyPreferenceValue
import com.squareup.moshi.JsonClass

@Deprecated("Deprecated")
@JsonClass(generateAdapter = true)
data class PrivacyPref(
  val action: String,
  val valueLocalToAgent: UserPrivacyPreferenceValue?,
  val valueStoredByNyt: UserPrivacyPreferenceValue?
)
