/*
 * Returns the GraphQL id used by the home screen. When the toggle preference is on, it returns the
 * custom id stored in shared preferences. Otherwise it takes the id from the latest feed's home
 * program metadata.
 */
package com.peltador.android.features.home.data

import android.content.SharedPreferences
import android.content.res.Resources
import com.peltador.android.api.cms.homeProgramMeta
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.latestfeed.feed.FeedStore
import unnamed.StringResources

class GraphQLIdRetriever(
    private val feedStore: FeedStore,
    private val prefs: SharedPreferences,
    private val resources: Resources,
) {
    suspend fun retrieveGraphQLId(strategy: ParallelDownloadStrategy): String? {
        val customId = if (prefs.getBoolean(
                resources.getString(StringResources.use_custom_oneWebViewGraphQLId),
                false,
            )
        ) {
            // If no custom id is stored, the default string resource is returned instead.
            prefs.getString(
                resources.getString(StringResources.custom_oneWebViewGraphQLId),
                resources.getString(StringResources.default_custom_oneWebViewGraphQLId),
            )!!
        } else {
            // forceFetch is true only for FETCH_ALWAYS, and that flag is passed to the feed store.
            val forceFetch = strategy == ParallelDownloadStrategy.FETCH_ALWAYS
            val latestFeed = feedStore.getLatestFeed(forceFetch).homeProgramMeta.oneWebViewGraphQLId
            latestFeed
        }

        return customId
    }
}
