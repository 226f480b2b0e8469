package com.peltador.android.ribbon.destinations.wirecutter

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.await
import unnamed.NewsletterSubscriptionsQuery as UserNewsletterSubscriptionsQuery
import unnamed.WirecutterConverter
import unnamed.WirecutterXpnQuery

class WirecutterFetcher(
    private val apolloClient: ApolloClient,
    private val converter: WirecutterConverter,
) {
    /**
     * A null subscriptionKey is passed to the query unchanged.
     */
    suspend fun downloadNewsletterData(
        subscriptionKey: String?,
        withNewsletterXpnFlag: Boolean,
    ): WirecutterData {
        val response = apolloClient.query(
            WirecutterXpnQuery(
                subscriptionKey = subscriptionKey,
                withNewsletterXpnFlag,
            ),
        ).await()

        // Errors are not checked here, so a response without data throws NullPointerException.
        return converter.convertNewsletterData(response.data!!)
    }

    /**
     * The Wirecutter front as the destination's repository asks for it: the XPN query's
     * recommendation newsletter, and the promo module of [promoModuleId] when [includePromoModule].
     */
    suspend fun fetchFront(
        promoModuleId: String? = null,
        includePromoModule: Boolean = false,
    ): WirecutterData = downloadNewsletterData(promoModuleId, includePromoModule)

    /**
     * A Wirecutter section: the XPN query with [section] as its promo module. The fetcher keeps no
     * cache, so every call, [ignoreCache] or not, goes to the network.
     */
    suspend fun fetchSection(section: String, ignoreCache: Boolean): WirecutterData =
        downloadNewsletterData(section, true)

    suspend fun downloadUserNewsletterSubscriptions(): List<String?> {
        val response = apolloClient.query(
            UserNewsletterSubscriptionsQuery(),
        ).await()

        // A response without data throws here too, and entries in the returned list may be null.
        return converter.convertUserNewsletterSubscriptions(response.data!!)
    }
}
