/*
 * Loads a section front through the GraphQL fetcher and turns it into an NFLDraftCollection, with
 * a PromotionalHeader and stories built from its parsed assets. The first asset becomes the large
 * item, the middle ones become plain list items, and the last becomes a final list item with a
 * description and a url passed through aw1.b.e.
 */
package com.peltador.android.ribbon.destinations

import com.peltador.android.api.cms.Asset
import com.peltador.android.ribbon.destinations.theathletic.LargeItem
import com.peltador.android.ribbon.destinations.theathletic.ListItem
import com.peltador.android.section.sectionfront.GraphQlSectionFrontFetcher

import unnamed.aw1
import unnamed.dq3
import unnamed.timestamp

class NFLDraftFetcher(
    private val graphQlFetch: GraphQlSectionFrontFetcher,
    private val assetParser: dq3
) {

    /**
     * Needs at least 4 assets and otherwise returns null, so with exactly 3 the last asset is not
     * turned into a story, and buildListItems skips it as well.
     */
    private fun buildListItem(assets: List<Asset>?): ListItem? {
        assets?.let {
            if (assets.size < 4) {
                return null
            }
            val firstRowstoryAssets = assets.last()

            val uri = firstRowstoryAssets.safeUri
            val url = firstRowstoryAssets.url.orEmpty()

            val completeUrl = aw1.b.e(url, mapOf("entry" to "xpnAppTA"))
            return ListItem(
                timestamp = firstRowstoryAssets.timestamp(),
                uri = uri,
                url = completeUrl,
                title = firstRowstoryAssets.title.orEmpty(),
                description = firstRowstoryAssets.summary.orEmpty()
            )
        }
        return null
    }

    /**
     * Null or empty input gives null, and the credit falls back to empty when the first asset has
     * no extracted image or credit.
     */
    private fun buildLargeItem(assets: List<Asset>?): LargeItem? {
        if (assets != null && assets.isNotEmpty()) {
            val asset = assets?.first()
            val uri = asset?.safeUri.orEmpty()
            val url = asset?.url
            val title = asset?.title.orEmpty()
            val description = asset?.summary.orEmpty()
            val timestamp = asset?.timestamp()
            val credit = asset?.extractImage()?.credit.orEmpty()

            return LargeItem(
                description = description,
                timestamp = timestamp,
                credit = credit,
                uri = uri,
                url = url,
                title = title
            )
        }
        return null
    }

    /**
     * With fewer than 3 assets nothing is left once both ends are removed. For 5 assets, indices 1
     * to 3 give 3 items, and none of them carries a description.
     */
    private fun buildListItems(assets: List<Asset>?): List<ListItem> {

        assets?.let {
            if (assets.size < 3)
                return emptyList()

            val trimmedList = assets.drop(1).dropLast(1) // first asset is the large item, the last one is built separately
            return trimmedList.map {
                val uri = it.safeUri
                val url = it.url
                val title = it.title
                val timestamp = it.timestamp()

                ListItem(
                    timestamp = timestamp,
                    uri = uri,
                    url = url,
                    title = title.orEmpty()
                )
            }
        }

        return emptyList()
    }

    suspend fun fetch(): NFLDraftCollection {
        val sectionFront = this.graphQlFetch.w()

        val header = PromotionalHeader(
            headerTitle = sectionFront.b(),
            longDescription = sectionFront.c()
        )

        // Null entries and null parser results are dropped. A null at either outer level leaves
        // assets null, so the builders return null or empty.
        val assets = sectionFront.a()?.a()?.mapNotNull {
            val jsonAsset = it?.a()?.a()

            assetParser.b(jsonAsset)
        }

        val largeItem = buildLargeItem(assets)

        val theRest = buildListItems(assets)

        // Adding a nullable item to the list appends it even when it is null, and filterNotNull
        // below removes it, so 4 assets yield 2 middle stories plus the last one.
        val collection = theRest + buildListItem(assets)

        return NFLDraftCollection(header, largeItem, collection.filterNotNull())
    }
}
