package unnamed

/**
 * Where a GraphQL client sends its requests, and how it gets the agent id that goes with them
 * (null when there is none).
 */
data class GraphQLConfig(
    val url: String,
    val agentIdFunc: suspend () -> String?,
)
