/*
 * Recognises a fixed set of promo URIs by exact string match against two hard-coded lists, one for
 * all now-burst URIs and one for package bursts.
 */
package com.peltador.android.apollo

object NowBurstsUriValidator {

    private val NOW_BURST_STG_URI_1 = "nyt://promo/560676a7-2309-52b5-b21a-d682a0abec22"
    private val NOW_BURST_STG_URI_2 = "nyt://promo/aa3d3896-432e-5763-8a36-4215a590aa2a"
    private val NOW_BURST_STG_URI_3 = "nyt://promo/ba8d369b-beb4-570f-ad26-9de5183298a8"
    private val NOW_BURST_STG_URI_4 = "nyt://promo/e7ae0787-1e39-58a5-80e7-cf24bbc38668"
    private val NOW_BURST_STG_URI_5 = "nyt://promo/ae0461a1-9138-5c52-9941-9c6e89616ccd"

    private val NOW_BURST_PROD_URI_1 = "nyt://promo/f80e4936-99d9-57a0-93cf-5f0f4624c077"
    private val NOW_BURST_PROD_URI_2 = "nyt://promo/8a85049b-864d-5429-a9d4-f1f327fdc7ad"
    private val NOW_BURST_PROD_URI_3 = "nyt://promo/de77aa1f-e2a1-57ff-b82b-a5a421911479"
    private val NOW_BURST_PROD_URI_4 = "nyt://promo/0f99bc76-8292-52c9-bcff-1e536d4887ba"
    private val NOW_BURST_PROD_URI_5 = "nyt://promo/1eb62090-f982-5f03-b796-d32fead128bd"

    private val nowBurstUris: List<String>
    private val nowPackageBurstsUris: List<String>

    init {
        // Ten URIs, five from each of the PROD and STG groups.
        nowBurstUris = listOf(NOW_BURST_PROD_URI_1, NOW_BURST_PROD_URI_2, NOW_BURST_PROD_URI_3, NOW_BURST_PROD_URI_4, NOW_BURST_PROD_URI_5,
                NOW_BURST_STG_URI_1, NOW_BURST_STG_URI_2, NOW_BURST_STG_URI_3, NOW_BURST_STG_URI_4, NOW_BURST_STG_URI_5)

        // Holds only the first three of each group, so every URI in this list is also in
        // nowBurstUris.
        nowPackageBurstsUris = listOf(NOW_BURST_PROD_URI_1, NOW_BURST_PROD_URI_2, NOW_BURST_PROD_URI_3, NOW_BURST_STG_URI_1, NOW_BURST_STG_URI_2, NOW_BURST_STG_URI_3)
    }

    fun isNowInteractive(interactiveUri: String): Boolean {
        // Matching is exact and case-sensitive string equality, with no URI parsing or
        // normalisation.
        return nowBurstUris.contains(interactiveUri)
    }

    fun isNowPackageBurst(interactiveUri: String): Boolean {
        return nowPackageBurstsUris.contains(interactiveUri)
    }
}
