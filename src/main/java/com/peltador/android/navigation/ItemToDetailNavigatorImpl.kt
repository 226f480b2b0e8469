package com.peltador.android.navigation

import com.peltador.android.deeplink.base.WebWallFilter
import unnamed.DetailIntentFactory
import unnamed.EventTrackerStore
import unnamed.NavigationConnectivityChecker

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class ItemToDetailNavigatorImpl(
    private val connectivityChecker: NavigationConnectivityChecker,
    private val detailIntentFactory: DetailIntentFactory,
    private val eventTrackerStore: EventTrackerStore,
    private val webWallFilter: WebWallFilter,
)
