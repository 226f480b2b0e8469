package unnamed

import android.content.SharedPreferences
import android.content.res.Resources
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.features.home.data.GraphQLIdRetriever

/**
 * Builds the home fetch's [FetchParams]: the program id from [graphQLIdRetriever] (the latest feed's,
 * or the custom one of the dev settings). A custom id is a preview, fetched fresh and never cached.
 */
class ParamsSource(
    private val graphQLIdRetriever: GraphQLIdRetriever,
    private val prefs: SharedPreferences,
    private val resources: Resources,
) {
    /** Null when there is no program id, which ends the load without a fetch. */
    suspend fun create(): FetchParams? {
        val graphqlId = graphQLIdRetriever.retrieveGraphQLId(ParallelDownloadStrategy.FETCH_IF_STALE)
            ?.takeIf { it.isNotBlank() }
            ?: return null
        val customId = prefs.getBoolean(resources.getString(StringResources.use_custom_oneWebViewGraphQLId), false)
        return FetchParams(graphqlId, forceRefresh = customId)
    }
}
