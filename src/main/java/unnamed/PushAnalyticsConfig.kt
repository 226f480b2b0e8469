/*
 * Bundles a source app, three nullable-string providers, and a command dispatcher.
 */
package unnamed

data class PushAnalyticsConfig(
    val sourceApp: String,
    val agentIdProvider: () -> String?,
    val flagProvider: () -> String?,
    val lastSessionIdProvider: () -> String?,
    val dispatcher: AsyncCommandHandler
)
