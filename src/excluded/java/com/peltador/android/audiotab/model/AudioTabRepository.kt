/*
 * Fetches the audio tab content with one GraphQL query for a fixed feed path. It awaits the
 * response and hands it to the injected parser, which produces a ParsedAudioTab.
 */
package com.peltador.android.audiotab.model

import com.apollographql.apollo.ApolloClient
import com.peltador.android.internal.graphql.apollo.awaitResponse
import unnamed.FirstAudioByFeedQuery
import unnamed.ParsedAudioTab
import unnamed.Parser

class AudioTabRepository(
    private val apolloClient: ApolloClient,
    private val parser: Parser,
) {

    suspend fun fetchAudioData(): ParsedAudioTab =
        apolloClient.query(FirstAudioByFeedQuery("/syndicated/newsreader-app-tab"))
            .awaitResponse()
            .run { parser.parse(this) }

    companion object
}
