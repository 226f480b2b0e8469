/*
 * Internal directive for the TCF UI holding one toggleable value; ShowTCFUIDirectiveJsonAdapter
 * reads and writes its JSON, and toPublic wraps the value in the public directive.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective
import com.peltador.android.subauth.core.purr.directive.PurrTCFUIDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class ShowTCFUIDirective(
    val value: ToggleableDirectiveValue
) : UserPrivacyDirective() {
    override fun toPublic(): PurrPrivacyDirective = PurrTCFUIDirective(value)
}
