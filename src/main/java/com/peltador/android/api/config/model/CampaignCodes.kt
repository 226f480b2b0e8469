package com.peltador.android.api.config.model

/**
 * The purchase campaign codes the feed's marketing block names, one per place a purchase can start
 * from; any of them may be absent.
 */
data class CampaignCodes(
    val subscribe: String? = null,
    val subscribeAB: String? = null,
    val gateway: String? = null,
    val subscribeAd: String? = null,
    val toast: String? = null,
    val meterCard: String? = null,
    val splash: String? = null,
    val topStoriesSub: String? = null,
    val afSub: String? = null,
)
