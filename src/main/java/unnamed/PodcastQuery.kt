package unnamed

import com.apollographql.apollo.api.Query

/**
 * The response shape of the podcast series query, as PodcastEpisodeMapper reads it: the program's
 * series with its items and its episode connection, each episode node carrying the [Episode2]
 * fragment. The operation's document and adapters are not here, and nothing runs it; the shape is
 * what the mapper needs.
 */
class PodcastQuery {

    data class Data(val program: Program?) : Query.Data

    data class Program(val __typename: String, val series: Series?)

    data class Series(val __typename: String, val items: List<SeriesItem>?, val episodes: EpisodeConnection?)

    data class SeriesItem(val __typename: String, val name: String, val url: String)

    data class EpisodeConnection(val __typename: String, val edges: List<EpisodeEdge?>?)

    data class EpisodeEdge(val __typename: String, val node: EpisodeNode?)

    data class EpisodeNode(val __typename: String, val episode: Episode2?)
}
