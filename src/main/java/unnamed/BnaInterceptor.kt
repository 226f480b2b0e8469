/*
 * Every request passes through intercept. While the companion flag is off, the request proceeds
 * untouched. Otherwise, rules are rebuilt from configSource for that request, and the request
 * proceeds only if a REST endpoint rule or a GraphQL operation rule matches it. Because the flag
 * is in the companion, setEnabled switches blocking for every instance at once.
 */
package unnamed

import com.peltador.android.network.BnaAllowlistConfig
import com.peltador.android.network.BnaRequestBlockedException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * While enabled, blocks every request that matches none of the allow rules loaded from the config source.
 */
class BnaInterceptor(
    private val configSource: BnaConfigSource,
) : Interceptor {
    companion object {
        /**
         * Volatile so a value written by setEnabled on one thread is seen by intercept running on
         * OkHttp's worker threads.
         */
        @Volatile
        private var enabled = false

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }
    }

    private fun buildRules(config: BnaAllowlistConfig): Set<AllowRule> {
        // A set of data classes, so duplicate config entries with equal fields collapse into one
        // rule.
        val rules = mutableSetOf<AllowRule>()

        // Convert config items to allow rules
        config.restEndpointAllowlist.forEach { rule ->
            rules.add(
                RestEndpointAllowRule(
                    host = rule.host,
                    path = rule.path,
                    description = rule.description,
                ),
            )
        }

        config.graphQLOperationAllowlist.forEach { rule ->
            rules.add(
                GraphQLOperationAllowRule(
                    operationName = rule.operationName,
                    description = rule.description,
                ),
            )
        }

        return rules
    }

    private fun loadRules(): Set<AllowRule> {
        return try {
            val config = configSource.load()
            logDebug("BnaInterceptor: Successfully loaded BNA blocking rules from Statsig: $config")
            buildRules(config)
        } catch (e: Exception) {
            // Any exception from loading or building leaves an empty set, and because nothing can
            // then match, every request is blocked while enabled.
            logInfo(e, "BnaInterceptor: Failed to load BNA blocking rules from Statsig, using empty rules")
            emptySet()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Only intercept if enabled (during push notification)
        if (!enabled) {
            return chain.proceed(request)
        }

        val allowRules = loadRules()
        if (allowRules.any { it.matches(request) }) {
            return chain.proceed(request)
        }

        logError("BnaInterceptor: Intentionally blocking ${request.url} during push notification")
        throw BnaRequestBlockedException(request.url.toString())
    }

    private interface AllowRule {
        fun matches(request: Request): Boolean
    }

    private data class GraphQLOperationAllowRule(
        val operationName: String,
        val description: String,
        val graphQLHost: String = "gateway.example",
    ) : AllowRule {
        override fun matches(request: Request): Boolean =
            request.url.host.endsWith(graphQLHost) && request.url.toString().endsWith(operationName)
    }

    private data class RestEndpointAllowRule(
        val host: String,
        val path: String,
        val description: String,
    ) : AllowRule {
        override fun matches(request: Request): Boolean {
            // Both are suffix tests, so host example.com also matches api.example.com, and path
            // /feed matches /v1/feed.
            return request.url.host.endsWith(host) && request.url.encodedPath.endsWith(path)
        }
    }
}
