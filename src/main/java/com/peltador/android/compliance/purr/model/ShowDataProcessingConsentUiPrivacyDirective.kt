/*
 * Holds one ToggleableDirectiveValue as a UserPrivacyDirective variant that Moshi can read and
 * write, and toPublic passes that same value into a new PurrShowDataProcessingConsentDirective.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.PurrShowDataProcessingConsentDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowDataProcessingConsentUiPrivacyDirective(
    val value: ToggleableDirectiveValue
) : UserPrivacyDirective() {

    override fun toPublic(): PurrShowDataProcessingConsentDirective {
        return PurrShowDataProcessingConsentDirective(value)
    }
}
