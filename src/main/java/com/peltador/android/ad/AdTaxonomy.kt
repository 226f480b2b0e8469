package com.peltador.android.ad

import com.peltador.android.api.cms.LatestFeed
import unnamed.AdRequestConfig

/**
 * Places a request in the ad unit taxonomy: its first two levels, each replaced by the feed's DFP
 * taxonomy exception for it when the feed names one.
 */
class AdTaxonomy {

    fun configure(config: AdRequestConfig, levels: Pair<String?, String?>, contentType: String, latestFeed: LatestFeed) {
        val exceptions = latestFeed.ad?.dfpTaxonomyExceptions.orEmpty()
        config.put(AdConfig.levels[0], levels.first?.let { exceptions[it] ?: it })
        config.put(AdConfig.levels[1], levels.second?.let { exceptions[it] ?: it })
    }
}
