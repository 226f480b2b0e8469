/*
 * Internal JSON-mapped directive carrying a toggleable value for the limit-sensitive-PI UI, which
 * toPublic converts to the public directive type.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrShowLimitSensitivePIUiDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class ShowLimitSensitivePIUiDirective(
    val value: ToggleableDirectiveValue
) : UserPrivacyDirective() {
    override fun toPublic() = PurrShowLimitSensitivePIUiDirective(value)
}
