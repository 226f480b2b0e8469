/*
 * Wraps an AdConfiguration as an internal, Moshi-serializable user privacy directive, and maps it
 * to PurrAdvertisingConfigurationDirectiveV3 by passing the same value along.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.compliance.purr.directive.AdConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrAdvertisingConfigurationDirectiveV3

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class AdConfigurationDirectiveV3(val value: AdConfiguration) :
    UserPrivacyDirective() {
    override fun toPublic() = PurrAdvertisingConfigurationDirectiveV3(value)
}
