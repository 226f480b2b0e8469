/*
 * Runs the most-popular discovery query through Apollo and flattens its feed into display items.
 * fetch builds the query from fixed arguments plus the account values from PurchaseStateProvider.
 * For each feed entry it gathers the primary and secondary asset nodes through resultItems,
 * converts them with AssetConverter and maps each asset to one MostPopularItem. Failures other
 * than cancellation are logged, and all failures are rethrown to the caller.
 */
package com.peltador.android.features.discovery.discoverysearch.query

import com.apollographql.apollo.ApolloClient
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.PromoAsset
import com.peltador.android.apolloschema.awaitResponse
import java.util.concurrent.CancellationException
import type.PersonalizationAppType
import type.PersonalizationDeviceType
import unnamed.AssetConverter
import unnamed.Logger
import unnamed.MostPopularQuery
import com.apollographql.apollo.api.Optional
import unnamed.PrimaryAssetsFragment
import unnamed.PurchaseStateProvider
import unnamed.SecondaryAssetsFragment

class MostPopularExecutor(
    private val apolloClient: ApolloClient,
    private val assetConverter: AssetConverter,
    private val purchaseState: PurchaseStateProvider
) {
    /**
     * Returns an empty list when the fragment, its assets or its edges are null. Null edges, null
     * nodes and nodes where none of the eight variants is set are dropped, so the result can be
     * shorter than the edge list.
     */
    fun primaryItems(fragment: PrimaryAssetsFragment?): List<Any> {
        // Each node carries one asset variant; the first non-null one is taken
        val items = fragment?.assets()?.edges()?.mapNotNull { edge ->
            edge?.node()?.let { asset ->
                asset.onArticle() ?: asset.onInteractive() ?: asset.onVideo() ?: asset.onSlideshow() ?: asset.onPromo() ?: asset.onAudio() ?: asset.onPlaylist() ?: asset.onLegacyCollection()
            }
        } ?: emptyList()
        return items
    }

    /**
     * Same extraction as primaryItems, applied to the secondary fragment's edges.
     */
    fun secondaryItems(fragment: SecondaryAssetsFragment?): List<Any> {
        val items = fragment?.assets()?.edges()?.mapNotNull { edge ->
            edge?.node()?.let { asset ->
                asset.onArticle() ?: asset.onInteractive() ?: asset.onVideo() ?: asset.onSlideshow() ?: asset.onPromo() ?: asset.onAudio() ?: asset.onPlaylist() ?: asset.onLegacyCollection()
            }
        } ?: emptyList()
        return items
    }

    /**
     * Primary items come first, then secondary ones; for example, two primary nodes and one
     * secondary node give three items in that order.
     */
    fun resultItems(item: MostPopularQuery.Entry): List<Any> = primaryItems(item.primaryAssets()) + secondaryItems(item.secondaryAssets())

    /**
     * App type and device type are always sent as present values, and the personalization and
     * account fields are read from purchaseState on every call.
     */
    suspend fun fetch(): List<MostPopularItem> = try {
        val args = listOf("discover/mostpopular")
        val appType = Optional.present(PersonalizationAppType.NATIVE)
        val deviceType = Optional.present(PersonalizationDeviceType.MOBILE)
        val response = apolloClient.query(
            MostPopularQuery(
                "discover",
                args,
                6,
                appType,
                deviceType,
                purchaseState.personalizationOptIn(),
                purchaseState.organizationCode(),
                purchaseState.accountType(),
                purchaseState.accountId()
            )
        )
        // Null entries are skipped, and a missing feed or entry list gives an empty result rather
        // than an error.
        response.awaitResponse().dataAssertNoErrors.feed()?.entries().orEmpty().filterNotNull()
            .flatMap { entry ->
                resultItems(entry)
                    .let { assetConverter.convertList(it) as List<Asset> }
                    .flatMap { asset ->
                        val image = asset.extractImage()
                        // Each asset becomes exactly one item, and a missing title becomes an
                        // empty string. uri uses promoUrl only for a PromoAsset whose promoUrl is
                        // non-null, otherwise safeUri. imageUrl prefers the 640 square crop, falls
                        // back to the 320 one, and stays null if neither exists.
                        listOf(
                            MostPopularItem(
                                asset.title ?: "",
                                uri = (asset as? PromoAsset)?.promoUrl ?: asset.safeUri,
                                url = asset.url,
                                imageUrl = image?.crops?.square640?.url ?: image?.crops?.square320?.url,
                                credit = image?.credit,
                            )
                        )
                    }
            }
    } catch (e: Exception) {
        // Cancellation is rethrown without logging, so coroutine cancellation propagates. Every
        // other exception is logged and then rethrown, so callers never receive a partial list.
        when (e) {
            is CancellationException -> throw e
            else -> {
                Logger.error(e)
                throw e
            }
        }
    }
}
