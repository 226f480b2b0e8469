/*
 * Privacy directive carrying one acceptable-tracker value; Moshi reads it from JSON, and toPublic
 * wraps that same value in the public directive type.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.AcceptableTracker
import com.peltador.android.subauth.core.purr.directive.PurrAcceptableTrackersDirectiveV2
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class AcceptableTrackersDirectiveV2(val value: AcceptableTracker) : UserPrivacyDirective() {
  override fun toPublic(): PurrAcceptableTrackersDirectiveV2 = PurrAcceptableTrackersDirectiveV2(value = value)
}
