/*
 * Holds one ToggleableDirectiveValue as a UserPrivacyDirective variant that Moshi can read and
 * write, and toPublic passes that same value into a new PurrShowCaliforniaNoticesUiDirective.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.PurrShowCaliforniaNoticesUiDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowCaliforniaNoticesUiDirective(
    val value: ToggleableDirectiveValue
) : UserPrivacyDirective() {

    override fun toPublic(): PurrShowCaliforniaNoticesUiDirective {
        return PurrShowCaliforniaNoticesUiDirective(value)
    }
}
