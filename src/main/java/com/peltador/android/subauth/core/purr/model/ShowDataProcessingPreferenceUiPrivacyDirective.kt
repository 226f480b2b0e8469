/*
 * Carries a data-processing preference value as a user privacy directive that Moshi can decode.
 * Unlike the two Show directives above, it holds a DataProcessingPreferenceDirectiveValue rather
 * than a toggleable value, and toPublic wraps it in the public preference directive.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.DataProcessingPreferenceDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PurrShowDataProcessingPreferenceDirective
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class ShowDataProcessingPreferenceUiPrivacyDirective(val value: DataProcessingPreferenceDirectiveValue) :
    UserPrivacyDirective() {
        /**
         * Builds a new public preference directive around the stored value each time it is called.
         */
        override fun toPublic(): PurrShowDataProcessingPreferenceDirective {
            return PurrShowDataProcessingPreferenceDirective(value)
        }
}
