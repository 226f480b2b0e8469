/*
 * Assembles a PurrManager through Purr.Builder and gates the bridge on a dependency flag. The
 * builder gets the application, an environment picked from it, agent-id and do-not-track lookups,
 * a subauth-backed cookie source and a header source, then builds.
 */
package com.peltador.android.compliance.purr.di

import android.app.Application
import com.peltador.android.compliance.purr.Purr
import com.peltador.android.utils.AnalyticsTrackingIdRetriever
import okhttp3.OkHttpClient
import javax.inject.Provider
import unnamed.PurrBridgeDependencies
import unnamed.PurrEnvironmentSelector
import unnamed.PurrHeaderProvider
import unnamed.PurrManager
import unnamed.SubauthClient
import java.util.concurrent.TimeUnit

object PurrBridgeModule {
    fun providePurrManager(
        application: Application,
        subauth: SubauthClient,
        okHttpClientProvider: Provider<OkHttpClient>,
        isInDebugMode: Boolean
    ): PurrManager =
        Purr.Builder()
            .application(application)
            .okHttpClient { okHttpClientProvider.get() }
            .environment(PurrEnvironmentSelector.select(application))
            .sourceName("mobile-newsreader-android")
            .agentIdFunc { AnalyticsTrackingIdRetriever.getAgentId(application) }
            .doNotTrackFunc { AnalyticsTrackingIdRetriever.isDoNotTrackEnabled(application) }
            .cookieProvider(SubauthCookieProvider(subauth))
            .headerProvider(PurrHeaderProvider(application, isInDebugMode))
            .timeUnit(TimeUnit.SECONDS)
            .build()

    fun isEnabled(deps: PurrBridgeDependencies): Boolean {
        // Returns the debug-mode flag unchanged, so the bridge counts as enabled only in debug
        // mode.
        return deps.isInDebugMode()
    }
}
