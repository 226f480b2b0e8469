/*
 * Reacts to every logout, whatever its source, by passing a fixed set of operation names to the
 * shared-preferences header cache to clear. It logs before and after the clear through the
 * error-level logger.
 */
package unnamed

import com.peltador.android.internal.graphql.interceptor.SharedPreferencesHeaderCache
import com.peltador.android.subauth.core.api.listeners.LogoutSource

/**
 * Clears the cached GraphQL headers of the listed operations on logout.
 */
class GraphQLCacheLogoutListener(private val headerCache: SharedPreferencesHeaderCache) : SubAuthListenerAdapter() {

    /**
     * The logout source is ignored, so each kind of logout clears the same headers.
     */
    override fun onLogout(source: LogoutSource) {
        val headerOperations = HEADER_OPERATIONS
        Logger.logErrorMessage("[GraphQLCache] onLogout: clearing headers for $headerOperations")
        // Runs synchronously on the caller's thread between the two log lines.
        headerCache.clearHeaders(headerOperations)
        Logger.logErrorMessage("[GraphQLCache] onLogout: headers cleared")
    }

    companion object {
        /**
         * An operation's cached headers are cleared on logout only if its name appears here, and
         * the names are passed exactly as written.
         */
        private val HEADER_OPERATIONS = setOf(
            "GetReadingList",
            "GetSavedItems",
            "GetUserHistory",
            "GetInterests",
            "Discover",
            "OneWebViewHome"
        )
    }
}
