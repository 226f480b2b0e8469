/*
 * Holds the decoded show flag and optional preference; toPublic maps them into the public
 * PurrDataSalesOptOutDirective, renaming show to shouldShow.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.PurrDataSalesOptOutDirective
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowDataSaleOptOutDirective(
    val show: Boolean,
    val `preference`: String?
) : UserPrivacyDirective() {
    override fun toPublic() = PurrDataSalesOptOutDirective(
        shouldShow = show,
        preference = preference
    )
}
