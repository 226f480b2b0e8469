/*
 * Internal privacy directive holding a FirstPartyDirectiveValue, which Moshi reads and writes as a
 * JSON object with one value field.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.FirstPartyDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PurrFirstPartyBehavioralTargetingDirective
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class FirstPartyBehavioralTargetingDirective(
    val value: FirstPartyDirectiveValue
): UserPrivacyDirective() {
    /**
     * Converts to PurrFirstPartyBehavioralTargetingDirective, declared as PurrPrivacyDirective,
     * reusing the same value object.
     */
    override fun toPublic(): PurrPrivacyDirective = PurrFirstPartyBehavioralTargetingDirective(value)
}
