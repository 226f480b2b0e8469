package com.peltador.android.ribbon.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.api.config.model.RibbonConfig
import com.peltador.android.apolloschema.awaitResponse
import unnamed.Logger as AppLogger
import unnamed.GetUserPanelsQuery
import unnamed.PanelMapper

/**
 * Fetches the user's ribbon panels with the `userPanels` GraphQL query and
 * converts them to a [RibbonConfig].
 *
 * @param client The Apollo client used for the `userPanels` query.
 * @param converter The [PanelMapper] that converts the GraphQL response.
 */
class RibbonPanelsFetcher(
    private val client: ApolloClient,
    private val converter: PanelMapper,
) {
    /**
     * Fetch and convert user panels.
     *
     * @return [Result.success] wrapping a [RibbonConfig] with resolved panels,
     *   or [Result.failure] with the error if the request fails, returns GraphQL
     *   errors, has no data or contains no panels.
     */
    suspend fun fetch(): Result<RibbonConfig> = runCatching {
        val response = client.query(GetUserPanelsQuery(Optional.present("1_overindex")))
            .awaitResponse()
        // Any GraphQL error fails the fetch, even when partial data came back.
        if (response.hasErrors()) {
            AppLogger.logWarn("userPanels response returned GraphQL errors: ${response.errors}")
            error("userPanels response returned GraphQL errors")
        }

        val data = response.data ?: error("userPanels response had no data")
        // An empty panel list is a failure, not an empty config.
        if (data.userPanels.isEmpty()) {
            AppLogger.logWarn("userPanels response was empty; falling back to cache or legacy config")
            error("userPanels response was empty")
        }

        // Exceptions from the conversion also end up in the returned failure, as do network errors
        // from awaitResponse.
        converter.toRibbonConfig(data)
    }

    private companion object
}
