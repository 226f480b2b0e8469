/*
 * Privacy directive holding a FirstPartyDirectiveValue, which Moshi reads from JSON and toPublic
 * converts to the public directive type.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.FirstPartyDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PurrPreFilledTextWithLinkDirective
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class PreFilledTextWithLinkDirective(
    val value: FirstPartyDirectiveValue,
) : UserPrivacyDirective() {
    /**
     * Passes the value unchanged into PurrPreFilledTextWithLinkDirective.
     */
    override fun toPublic(): PurrPrivacyDirective = PurrPreFilledTextWithLinkDirective(value = value)
}
