/*
 * Internal JSON-mapped privacy directive holding a data-sale opt-out value, which callers see only
 * after it is converted to its public counterpart.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.DataSaleOptOutDirectiveValueV2
import com.peltador.android.subauth.core.purr.directive.PurrDataSaleOptOutDirectiveV2
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class ShowDataSaleOptOutDirectiveV2(
    val value: DataSaleOptOutDirectiveValueV2
) : UserPrivacyDirective() {
    /**
     * The value is handed over unchanged.
     */
    override fun toPublic() = PurrDataSaleOptOutDirectiveV2(value = value)
}
