/*
 * Marks a toggleable value as the directive for showing the data-processing consent UI. toPublic
 * converts it into the public consent directive, which holds the same value.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrShowDataProcessingConsentDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class ShowDataProcessingConsentUiPrivacyDirective(val value: ToggleableDirectiveValue) :
    UserPrivacyDirective() {
        /**
         * Returns a fresh public object on each call. Its value is the one held by this directive.
         */
        override fun toPublic(): PurrShowDataProcessingConsentDirective {
            return PurrShowDataProcessingConsentDirective(value)
        }
}
