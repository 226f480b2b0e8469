/*
 * Builds a privacy manager from caller-supplied callbacks and providers. The Builder collects the
 * inputs and wraps the timeout settings in a PurrConfig. build() then constructs a Purr, whose
 * init hands them to a PurrModule and a DaggerPurrComponentImpl graph, and returns the manager
 * taken from that graph. The do-not-track answer is fetched once under that timeout and cached in
 * the Purr instance.
 */
package com.peltador.android.compliance.purr

import android.app.Application
import com.peltador.android.compliance.purr.di.DaggerPurrComponentImpl
import com.peltador.android.compliance.purr.di.PurrBridge
import com.peltador.android.compliance.purr.di.PurrModule
import com.peltador.android.compliance.purr.network.Environment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import unnamed.PurrHeaderSource

class Purr private constructor(
    private val application: Application,
    private val environment: Environment,
    private val sourceName: String,
    private val agentIdFunc: suspend () -> String,
    private val doNotTrackFunc: suspend () -> Boolean,
    private val purrCookieProvider: PurrDirectiveNameSource,
    private val headerProvider: PurrHeaderSource,
    private val purrConfig: PurrConfig,
    okHttpClientProvider: () -> OkHttpClient
) {
    private val purrComponent: PurrBridge
    /**
     * Null means the answer has not been fetched yet; the shown code only ever replaces it with a
     * non-null value.
     */
    private var doNotTrackResult: Boolean? = null

    // The first result is cached; a timeout or a null result counts as false.
    internal suspend fun doNotTrackWithTimeout() = doNotTrackResult
            ?: withTimeoutOrNull(purrConfig.getDntTimeoutMillis()) {
                // With a duration of 5 in TimeUnit.SECONDS the limit is 5000 ms, so a callback
                // still running after that yields null here.
                doNotTrackFunc()
            }.let { result ->
                doNotTrackResult = result ?: false
                // The non-null assertion cannot throw, because the line above has just stored a
                // non-null value.
                doNotTrackResult!!
            }

    /**
     * The bound reference ::doNotTrackWithTimeout ties the module to this instance, so every call
     * made through the graph shares one cached answer.
     */
    init {
        val module = PurrModule(
            application,
            sourceName,
            environment,
            agentIdFunc,
            ::doNotTrackWithTimeout,
            headerProvider,
            okHttpClientProvider
        )
        // The cookie provider goes to the component builder, not into PurrModule.
        purrComponent = DaggerPurrComponentImpl.builder()
            .setModule(module)
            .setPurrConfig(purrCookieProvider)
            .build()
    }

    /**
     * The timeout fields have defaults, but build() asserts every other field non-null, so a
     * missing setter call ends in a NullPointerException. The duration has no setter and can only
     * be changed through the constructor argument.
     */
    data class Builder(
        private var application: Application? = null,
        private var environment: Environment? = null,
        private var sourceName: String? = null,
        private var agentIdFunc: (suspend () -> String)? = null,
        private var doNotTrackFunc: (suspend () -> Boolean)? = null,
        private var purrCookieProvider: PurrDirectiveNameSource? = null,
        private var headerProvider: PurrHeaderSource? = null,
        private var dntTimeoutDuration: Long = 5L,
        private var dntTimeoutTimeUnit: TimeUnit = PurrBridge.defaults.defaultDntTimeoutTimeUnit(),
        private var okHttpClientProvider: (() -> OkHttpClient)? = null
    ) {

        fun setApplication(application: Application): Builder {
            this.application = application
            return this
        }

        fun setEnvironment(environment: Environment): Builder {
            this.environment = environment
            return this
        }

        fun setSourceName(sourceName: String) = apply { this.sourceName = sourceName }

        fun setAgentIdFunc(agentIdFunc: (suspend () -> String)) =
            apply { this.agentIdFunc = agentIdFunc }

        fun setDoNotTrackFunc(doNotTrackFunc: (suspend () -> Boolean)) =
            apply { this.doNotTrackFunc = doNotTrackFunc }

        fun setPurrCookieProvider(purrCookieProvider: PurrDirectiveNameSource) =
            apply { this.purrCookieProvider = purrCookieProvider }

        fun setHeaderProvider(headerProvider: PurrHeaderSource) =
            apply { this.headerProvider = headerProvider }

        fun setDntTimeoutTimeUnit(dntTimeoutTimeUnit: TimeUnit) =
            apply { this.dntTimeoutTimeUnit = dntTimeoutTimeUnit }

        fun setOkHttpClientProvider(okHttpClientProvider: () -> OkHttpClient) =
            apply { this.okHttpClientProvider = okHttpClientProvider }

        fun build(): PurrPrivacyManager {
            val purrConfig = PurrConfig(
                dntTimeoutDuration,
                dntTimeoutTimeUnit
            )

            // The Purr constructor is private, so this is the only place in the shown code that
            // creates one. Each build() call makes a new instance and graph with its own cache.
            return Purr(
                application!!,
                environment!!,
                sourceName!!,
                agentIdFunc!!,
                doNotTrackFunc!!,
                purrCookieProvider!!,
                headerProvider!!,
                purrConfig,
                okHttpClientProvider!!
            ).purrComponent.getPurrManager()
        }
    }

    data class PurrConfig(
        val dntTimeoutDuration: Long,
        val dntTimeoutTimeUnit: TimeUnit
    ) {
        /**
         * A duration of 2 in TimeUnit.MINUTES gives 120000; TimeUnit.toMillis saturates at
         * Long.MAX_VALUE instead of overflowing.
         */
        fun getDntTimeoutMillis(): Long {
            return dntTimeoutTimeUnit.toMillis(dntTimeoutDuration)
        }
    }
}
