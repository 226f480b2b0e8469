/*
 * Model form of the geo-gated marketing trackers directive. Moshi reads it through its generated
 * adapter, and toPublic turns it into the public directive type with the same value.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.FirstPartyDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PurrGeoGatedMarketingTrackersDirective
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class GeoGatedMarketingTrackersDirective(
    val value: FirstPartyDirectiveValue
) : UserPrivacyDirective() {

    override fun toPublic(): PurrPrivacyDirective =
            PurrGeoGatedMarketingTrackersDirective(
                    value = value
            )
}
