/*
 * An internal Moshi model of an advertising-configuration directive; toPublic wraps the same
 * AdConfiguration value in the public PurrAdvertisingConfigurationDirectiveV2 type for outside
 * callers.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AdConfiguration
import com.peltador.android.compliance.purr.directive.PurrAdvertisingConfigurationDirectiveV2
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AdConfigurationDirectiveV2(
    val value: AdConfiguration,
) : UserPrivacyDirective() {

    override fun toPublic(): PurrAdvertisingConfigurationDirectiveV2 = PurrAdvertisingConfigurationDirectiveV2(value)
}
