/*
 * Internal ad configuration directive, read by Moshi. Its toPublic wraps the same value in
 * PurrAdvertisingConfigurationDirective, the type visible outside this module.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AdConfiguration
import com.peltador.android.compliance.purr.directive.PurrAdvertisingConfigurationDirective
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AdConfigurationDirective(val value: AdConfiguration) : UserPrivacyDirective() {
    override fun toPublic() = PurrAdvertisingConfigurationDirective(value)
}
