/*
 * Public, Moshi-serializable privacy directive carrying an EmailMarketingOptInDirectiveValue.
 * toPublic wraps that same value in PurrEmailMarketingOptInUiDirective.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.EmailMarketingOptInDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PurrEmailMarketingOptInUiDirective

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
public data class EmailMarketingOptInUiPrivacyDirective(
    val value: EmailMarketingOptInDirectiveValue,
) : UserPrivacyDirective() {
    override fun toPublic() = PurrEmailMarketingOptInUiDirective(value)
}
