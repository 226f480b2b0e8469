/*
 * Internal JSON form of the terms-of-sale blocker directive, converted by toPublic into the public
 * directive.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.PurrTermsOfSaleBlockerUIDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter; value has no default here, unlike the public class.
 */
@JsonClass(generateAdapter = true)
internal data class ShowTermsOfSaleBlockerUIDirective(
    val value: ToggleableDirectiveValue
) : UserPrivacyDirective() {
    override fun toPublic() = PurrTermsOfSaleBlockerUIDirective(value)
}
