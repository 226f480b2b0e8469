package com.peltador.android.messaging.dock

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.growthui.eligibility.SaleEligibilityManager
import com.peltador.navigation.deeplink.DeepLinkManager
import io.reactivex.Scheduler
import unnamed.RemoteConfig
import unnamed.SubauthClient

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class DockPresenter(
    private val subauthClient: SubauthClient,
    private val remoteConfig: RemoteConfig,
    private val deepLinkManager: DeepLinkManager,
    private val mainScheduler: Scheduler,
    private val et2Scope: ET2Scope,
    private val saleEligibilityManager: SaleEligibilityManager,
    private val dockConfig: DockConfig,
)
