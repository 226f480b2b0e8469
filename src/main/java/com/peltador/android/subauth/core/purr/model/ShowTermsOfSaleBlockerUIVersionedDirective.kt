/*
 * Internal directive for the terms-of-sale blocker UI that pairs a toggleable value with a version
 * string; its JSON adapter requires both fields, and toPublic forwards both unchanged.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective
import com.peltador.android.subauth.core.purr.directive.PurrTOSBlockerUIVersionedDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class ShowTermsOfSaleBlockerUIVersionedDirective(
    val value: ToggleableDirectiveValue,
    val version: String
) : UserPrivacyDirective() {
    override fun toPublic(): PurrPrivacyDirective = PurrTOSBlockerUIVersionedDirective(value, version)
}
