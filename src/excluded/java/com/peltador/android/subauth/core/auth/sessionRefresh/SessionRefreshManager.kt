/*
 * Keeps a session alive by calling a refresh endpoint on a repeating schedule and on demand, then
 * updating the stored NYT-S cookie or signalling logout. restartSessionRefreshPolling picks the
 * interval and launches the poller's flow in this class's own scope, and each poll tick calls
 * sessionRefresh with force off. forceSessionRefresh runs the same path with force on and then
 * resets the poller. Each refresh reads the cookie, fetches a response from a DataStore override
 * or the network, and routes it. Error codes 103, 207 and 208 go to logout listeners, other errors
 * are only logged, and success goes to the cookie provider and refresh listeners.
 */
package com.peltador.android.subauth.core.auth.sessionRefresh

import android.content.res.Resources
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.subauth.core.auth.cookies.CookieMonster
import com.peltador.android.subauth.core.auth.cookies.CookieProvider
import com.peltador.android.subauth.core.auth.network.NYTSubauthPollAPI
import com.peltador.android.subauth.core.auth.network.response.SessionRefreshResponse
import com.peltador.android.subauth.core.auth.sessionRefresh.SessionRefresher.LogoutListener
import com.peltador.android.subauth.core.auth.sessionRefresh.SessionRefresher.RefreshListener
import com.peltador.android.subauth.core.util.ControlledRunner
import com.peltador.android.subauth.core.util.CoroutineDataStorePoller
import com.peltador.android.subauth.core.util.NetworkConfig
import com.peltador.android.subauth.core.util.SubauthException
import com.squareup.moshi.Moshi
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import retrofit2.Response
import timber.log.Timber

/**
 * Utility class to manage session refreshes.
 *
 * Use [restartSessionRefreshPolling] to kick off the repeating session refresh polling.
 */
internal class SessionRefreshManager(
    private val resources: Resources,
    private val pollAPI: NYTSubauthPollAPI,
    private val cookieProvider: CookieProvider,
    private val networkConfig: NetworkConfig,
    private val lireClientId: String,
    private val dataStore: DataStore<Preferences>,
    moshi: Moshi,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : SessionRefresher {
    /**
     * Handle for the currently launched polling flow, replaced on each restart after the previous
     * one is cancelled.
     */
    private var job: Job? = null
    /**
     * Concurrent queues let listeners be added from any thread while a refresh on the IO
     * dispatcher iterates them.
     */
    private val refreshListeners = ConcurrentLinkedQueue<RefreshListener>()
    private val logoutListeners = ConcurrentLinkedQueue<LogoutListener>()
    private val coroutineScope = CoroutineScope(ioDispatcher)
    private val controlledRunner = ControlledRunner()
    private val sessionRefreshPoller =
        CoroutineDataStorePoller(
            dataStore = dataStore,
            pollTimestampKey = CookieMonster.sessionRefreshPollKey(),
            loggingEnabled = true,
            ioDispatcher = ioDispatcher,
            poll = { sessionRefresh(isForceRefresh = false) },
        )
    /**
     * Default interval of 6 hours, which is 21,600,000 ms, used when no override interval is
     * stored.
     */
    private val refreshIntervalMillis = 6.hours.inWholeMilliseconds
    private val responseAdapter = moshi.adapter(SessionRefreshResponse::class.java)

    /**
     * Cancels any running polling job and starts the session refresh polling.
     */
    override suspend fun restartSessionRefreshPolling() {
        job?.cancel(CancellationException("Starting new session refresh polling job"))
        // A stored override string is parsed into a duration. If the key is absent, or parsing or
        // its millis yield null, the 6-hour default applies.
        val intervalMillis =
            dataStore.data
                .firstOrNull()
                ?.get(stringPreferencesKey("com.peltador.android.subauth.common_override_session_refresh_poll_interval"))
                ?.let { pollIntervalString -> DurationParser.parse(pollIntervalString) }
                ?.millis
                ?: refreshIntervalMillis

        // launchIn starts collection right away in the IO scope and returns the Job, so this
        // suspend function does not wait for any poll.
        job = sessionRefreshPoller.pollFlow(intervalMillis).launchIn(coroutineScope)
    }

    override fun addLogoutListener(listener: LogoutListener) {
        logoutListeners.add(listener)
    }

    override fun addRefreshListener(listener: RefreshListener) {
        refreshListeners.add(listener)
    }

    override suspend fun notifyEmptyRefresh() {
        // Passes an empty set rather than null, so every refresh listener is still called, with no
        // entitlements.
        notifyRefreshListeners(emptySet())
    }

    /**
     * Runs a session refresh with force_update set, then resets the poller.
     */
    override suspend fun forceSessionRefresh() {
        Timber.tag(TAG).i("Forcing Session Refresh")
        sessionRefresh(isForceRefresh = true)
    }

    /**
     * A null entitlement set calls no listener at all. This differs from an empty set, which each
     * listener receives.
     */
    private fun notifyRefreshListeners(entitlements: Set<String>?) {
        refreshListeners.forEach { listener ->
            if (entitlements != null) listener.onRefresh(entitlements)
        }
    }

    /**
     * Calls the session refresh endpoint once, then updates the local NYT-S cookie
     * with the new value, if present.
     */
    private suspend fun sessionRefresh(isForceRefresh: Boolean) {
        // The whole fetch-and-apply step runs through controlledRunner, while the poller reset
        // below stays outside it.
        controlledRunner.run {
            val nyts = cookieProvider.getNytS()

            // A null or empty cookie makes no network call and notifies no one. A forced refresh
            // still resets the poller afterwards.
            if (nyts.isNullOrEmpty()) {
                Timber.tag(TAG).v("No NYT-S cookie. Skipping session refresh")
                return@run
            }
            // For example, a forced refresh with an agent id set sends force_update=true plus
            // agentID. Without an agent id, only force_update is sent.
            val queryParams =
                mutableMapOf(
                    "force_update" to isForceRefresh.toString(),
                ).apply {
                    networkConfig.agentId?.let { put("agentID", it) }
                }
            val cookieValue = cookieProvider.buildCookieValue(nyts)
            val resultData = fetchSessionRefreshResult(cookieValue, queryParams)
            resultData?.let {
                parseSessionRefreshResult(it, nyts)
            }
        }

        // Only forced refreshes reset the poller; scheduled polls leave its stored timestamp to
        // the poller itself.
        if (isForceRefresh) {
            sessionRefreshPoller.reset()
        }
    }

    private suspend fun fetchSessionRefreshResult(cookies: String, params: Map<String, String>): SessionRefreshResponse? {
        // Any exception from the override lookup, the call or parsing is logged and turned into
        // null, so no listener is notified for that attempt.
        return try {
            val resultData =
                getOverrideResult() ?: run {
                    parseResponse(
                        pollAPI.sessionRefresh(
                            queryParams = params,
                            nytsCookie = cookies,
                            lireClientId = lireClientId,
                        ),
                    )
                }
            Timber.tag(TAG).v("Session refresh result: $resultData")
            resultData
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Exception calling sessionRefreshAPI")
            null
        }
    }

    /**
     * The value stored under this key names an override result that SessionRefreshOverrides builds
     * from resources. When it is non-null, the network call is skipped entirely.
     */
    private suspend fun getOverrideResult(): SessionRefreshResponse? {
        val resultName =
            dataStore.data
                .firstOrNull()
                ?.get(stringPreferencesKey("com.peltador.android.subauth.common_override_session_refresh"))
        val override =
            resultName?.let {
                SessionRefreshOverrides.parse(resources, it)
            }
        if (override != null) {
            Timber.tag(TAG).v("Using overridden session refresh result")
        }
        return override
    }

    private fun parseResponse(response: Response<SessionRefreshResponse>): SessionRefreshResponse? {
        val code = response.code()
        // Only exactly 200 returns the body. Any other code, even another 2xx, has its error body
        // parsed as JSON into the same response type, so server error payloads reach the error
        // handling.
        return if (code == 200) {
            response.body()
        } else {
            Timber.tag(TAG).d("Session Refresh Error: HTTP Code($code)")
            response.errorBody()?.string()?.let {
                responseAdapter.fromJson(it)
            }
        }
    }

    private suspend fun parseSessionRefreshResult(
        resultData: SessionRefreshResponse,
        nyts: String,
    ) {
        // The elvis branch runs only when the response has no error, because the when block always
        // yields Unit.
        resultData.error?.let { error ->
            when (error.code) {
                // Error codes that force a logout
                103,
                207,
                208,
                -> {
                    Timber.tag(TAG).d(
                        "Session Refresh Error: Force Logout. (${error.code}, ${error.message})",
                    )
                    logoutListeners.forEach { listener -> listener.onLogout(error, nyts) }
                }
                else -> {
                    Timber.tag(TAG).e(
                        SubauthException(error.message),
                        "Unhandled Session Refresh Error. Do nothing. (${error.code}, ${error.message})",
                    )
                }
            }
        } ?: run {
            // If the response carries no NYT-S cookie, null is passed on to updateSessionCookie as
            // is.
            val updatedNy = resultData.findCookie("NYT-S")?.value
            cookieProvider.updateSessionCookie(updatedNy)

            notifyRefreshListeners(resultData.entitlements)
        }
    }

    private companion object {
        private const val TAG = "SUBAUTH"
    }
}
