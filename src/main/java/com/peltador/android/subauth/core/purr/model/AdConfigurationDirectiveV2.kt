/*
 * Privacy directive holding an AdConfiguration; Moshi reads it from JSON, and toPublic wraps the
 * same value in the public advertising configuration directive.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.compliance.purr.directive.AdConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrAdvertisingConfigurationDirectiveV2
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class AdConfigurationDirectiveV2(val value: AdConfiguration) : UserPrivacyDirective() {
  override fun toPublic(): PurrAdvertisingConfigurationDirectiveV2 = PurrAdvertisingConfigurationDirectiveV2(value = value)
}
