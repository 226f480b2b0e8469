/*
 * Builds the ad taxonomy string for a video card by pairing the card's section name with a
 * category and handing that pair, a content type read from the card's dfp parameters, and the
 * latest feed to the injected builder.
 */
package com.peltador.android.home.ui.ads

import android.util.Pair
import com.google.common.base.Optional
import com.peltador.android.ad.AdParamBuilder
import com.peltador.android.ad.params.DFPContentType
import com.peltador.android.api.cms.LatestFeed
import com.peltador.android.home.domain.data.CardVideo

class AdTaxonomyResolver(private val adTaxonomy: AdParamBuilder) {
    fun buildTaxonomy(card: CardVideo, latestFeed: LatestFeed): String {
        val sectionName = Optional.b(card.sectionName)
        // The category half of the pair is always absent, so only the section name varies between
        // cards.
        val taxonomyCategory: Optional<String> = Optional.absent()
        val contentType = DFPContentType.getContentTypeFromParams(card.dfp)
        return adTaxonomy.getTaxonomy(
            Pair.create(sectionName, taxonomyCategory),
            contentType,
            latestFeed
        )
    }
}
