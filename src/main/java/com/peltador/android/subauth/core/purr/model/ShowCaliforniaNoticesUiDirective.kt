/*
 * Wraps a toggleable value as a user privacy directive parsed from JSON. toPublic passes that same
 * value to the public California notices directive type.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrShowCaliforniaNoticesUiDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class ShowCaliforniaNoticesUiDirective(val value: ToggleableDirectiveValue) : UserPrivacyDirective() {
    /**
     * Builds a new public directive around the stored value on each call.
     */
    override fun toPublic(): PurrShowCaliforniaNoticesUiDirective {
        return PurrShowCaliforniaNoticesUiDirective(value)
    }
}
