/*
 * Publishes at most one free-month banner as a StateFlow list, which the banner host reads through
 * bannerFlow. Each refresh rebuilds the list from scratch in updateBanners, on Dispatchers.IO
 * inside the injected scope. A refresh runs at construction, on each process onStart, on
 * entitlement or login-and-entitlement changes of the user, and when the Statsig store enters or
 * leaves its idle state.
 */
package com.peltador.android.features.abovenavbanner.freemonth

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.peltador.android.statsig.StatsigState
import com.peltador.android.statsig.StatsigStore
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.statsig.StatsigNewsParameterStore
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BannerItem
import unnamed.BannerSource
import unnamed.FreeMonthBanner
import unnamed.FreeMonthBannerFactory
import unnamed.JourneysTopOfAppFlags
import unnamed.SubauthClient
import unnamed.isTablet
import unnamed.toFreeMonthBanner

class FreeMonthBannerSource(
    private val userEntitlements: SubauthClient,
    private val clock: Clock,
    private val context: Context,
    private val scope: CoroutineScope,
    private val statsigStore: StatsigStore
) : BannerSource, DefaultLifecycleObserver {

    /**
     * Built from resources only on first use, and it is read only in the branch where every gate
     * in updateBanners passes.
     */
    private val bannerConfig by lazy { createBannerConfig() }

    /**
     * Starts empty, so collectors see no banner until the first refresh finishes.
     */
    private val mutableBanners = MutableStateFlow<List<FreeMonthBanner>>(listOf())

    val banners: StateFlow<List<FreeMonthBanner>> = mutableBanners.asStateFlow()
    override val bannerFlow: Flow<List<BannerItem>> get() = banners

    init {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // Registering with the process lifecycle makes onStart fire when the app as a whole comes
        // to the foreground, not per screen.
        lifecycle.addObserver(this)

        userEntitlements.user().stateChanges().filter {
            it == NYTUser.StateChangeType.ENTITLEMENTS_CHANGED || it == NYTUser.StateChangeType.LOGIN_STATUS_AND_ENTITLEMENTS_CHANGED
        }.onEach { withContext(Dispatchers.IO) { updateBanners() } }.launchIn(scope)
        // Refresh whenever Statsig moves in or out of its idle state
        statsigStore.getStateFlow().map {
            // Reducing states to this boolean, with distinctUntilChanged, means moves between two
            // non-idle states trigger no refresh.
            it !is StatsigState.Idle
        }.distinctUntilChanged().onEach { withContext(Dispatchers.IO) { updateBanners() } }.launchIn(scope)

        scope.launch(Dispatchers.IO) {
            updateBanners()
        }
    }

    private fun createBannerConfig() = FreeMonthBannerStrings.fromResources(context.resources)

    private fun updateBanners() {
        // If any check fails or the factory returns null, the list becomes empty and replaces any
        // banner shown before.
        mutableBanners.value = if (
            context.isTablet &&
            StatsigNewsParameterStore.freeMonthAppMessagingEnabled &&
            JourneysTopOfAppFlags.isJourneysTopOfAppEnabled()
        ) {
            listOfNotNull(FreeMonthBannerFactory.create(userEntitlements, bannerConfig, clock)?.toFreeMonthBanner())
        } else {
            emptyList()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        scope.launch(Dispatchers.IO) {
            updateBanners()
        }
    }
}
