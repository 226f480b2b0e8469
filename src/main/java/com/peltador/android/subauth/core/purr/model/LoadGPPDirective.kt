/*
 * Privacy directive carrying a TrueFalseDirectiveValue, read from JSON through Moshi and turned
 * into its public form by toPublic.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrLoadGPPDirective
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective
import com.peltador.android.subauth.core.purr.directive.TrueFalseDirectiveValue
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class LoadGPPDirective(
    val value: TrueFalseDirectiveValue,
) : UserPrivacyDirective() {
    /**
     * Wraps the same value in a PurrLoadGPPDirective.
     */
    override fun toPublic(): PurrPrivacyDirective = PurrLoadGPPDirective(value = value)
}
