/*
 * Dagger module that wires up Statsig. It supplies local overrides, a user state flow built from
 * the subauth client, and the StatsigStore that consumes both. All three are singletons, so each
 * provider runs once per component. The store provider also registers the three parameter stores
 * with the overrides and, in the background, mirrors one Statsig flag into default shared
 * preferences.
 */
package com.peltador.statsig.di

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.peltador.android.secrets.Secrets
import com.peltador.android.statsig.NYTStatsig
import com.peltador.android.statsig.StatsigEnvironmentTier
import com.peltador.android.statsig.StatsigStore
import com.peltador.android.statsig.override.StatsigLocalOverrides
import com.peltador.statsig.R
import com.peltador.statsig.StatsigNewsHybridParameterStore
import com.peltador.statsig.StatsigNewsParameterStore
import com.peltador.statsig.StatsigOnsiteMessagingParameterStore
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.StatsigOverridesFactory
import unnamed.StatsigUserState
import unnamed.StatsigUserStateFactory
import unnamed.SubauthClient

@Module
object StatsigModule {

    @Provides
    @Singleton
    fun provideLocalOverrides(
        application: Application,
        scope: CoroutineScope,
    ): StatsigLocalOverrides {
        // The overrides datastore comes from StatsigOverridesFactory and is used with the shared
        // scope.
        val datastore = StatsigOverridesFactory.getStatsigOverridesDatastore(application)
        val localOverrides = StatsigLocalOverrides(datastore, scope)
        return localOverrides
    }

    @Provides
    @Singleton
    fun provideStatsigManager(
        application: Application,
        scope: CoroutineScope,
        statsigUserStateUpdates: StateFlow<StatsigUserState>,
        localOverrides: StatsigLocalOverrides,
    ): StatsigStore {

        // A missing or null stored tier falls back to "Production". A stored string that names no
        // StatsigEnvironmentTier constant makes enumValueOf throw IllegalArgumentException.
        val storedTier = PreferenceManager.getDefaultSharedPreferences(application)
            .getString("statsig_env_tier", "Production") ?: "Production"

        // Runs before the manager is built, so the overrides already know all three stores when
        // they are handed over.
        localOverrides.initialize(
            StatsigNewsParameterStore,
            StatsigNewsHybridParameterStore,
            StatsigOnsiteMessagingParameterStore,
        )

        val statsigManager = NYTStatsig(
            application = application,
            clientKey = Secrets.STATSIG_CLIENT_KEY.decode(),
            localOverrides = localOverrides,
            scope = scope,
            tier = enumValueOf<StatsigEnvironmentTier>(storedTier),
            statsigUserStateUpdates = statsigUserStateUpdates,
        )

        // The flag is read when this coroutine runs, not when the provider returns, and the write
        // does not block the provider.
        scope.launch {
            val context = application as Context
            PreferenceManager.getDefaultSharedPreferences(context).edit {
                putBoolean(
                    context.getString(R.string.subauth_google_in_app_messaging_key),
                    StatsigNewsParameterStore.googleInAppMessagingEnabled,
                )
            }
        }

        return statsigManager
    }

    @Provides
    @Singleton
    fun providesStatsigUserUpdatesFlow(
        application: Application,
        scope: CoroutineScope,
        subauthClient: SubauthClient,
    ): StateFlow<StatsigUserState> {

        // Built synchronously from the current user and details, so the StateFlow has a value
        // before either upstream flow emits.
        val initialState = StatsigUserStateFactory.buildUserInfo(
            subauthClient.user,
            application,
            subauthClient.userDetails(),
        )

        // The emitted user state-change value is ignored and subauthClient.user is read again.
        // combine emits only after both flows have emitted once, then on each change of either.
        // WhileSubscribed(5000) keeps collecting for five seconds after the last subscriber
        // leaves.
        return subauthClient.user.stateChanges()
            .combine(subauthClient.userDetailsFlow()) { _, userDetails ->
                StatsigUserStateFactory.buildUserInfo(subauthClient.user, application, userDetails)
            }
            .stateIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = initialState,
            )
    }
}
