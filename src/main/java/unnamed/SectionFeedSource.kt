package unnamed

import android.content.Context
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source

/**
 * The programmed feed's local data (the dev setting "Use Local Programmed Feed Data"): the feed
 * query's data object, read from a JSON file in the app's assets instead of the network. A missing
 * or unparsable file throws, as a failed fetch would. The graph names it SectionFeedSource (its
 * scalar adapters are the graph's FeedSourceConfig); the fetcher names it LocalQueryDataSource.
 */
typealias LocalQueryDataSource = SectionFeedSource

class SectionFeedSource(
    private val context: Context,
    private val scalarAdapters: CustomScalarAdapters,
) {
    suspend fun read(adapter: Adapter<FeedQuery.Data>): FeedQuery.Feed = withContext(Dispatchers.IO) {
        context.assets.open(FILE_NAME).source().buffer().use { source ->
            adapter.fromJson(BufferedSourceJsonReader(source), scalarAdapters).feed
        }
    }

    companion object {
        const val FILE_NAME = "programmed_feed.json"
    }
}
