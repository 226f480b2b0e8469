/*
 * Turns login and entitlement changes into a stream of dock states, fetching the dock again only
 * when the resolved user status changes. Each API response is reduced to an ActiveDockState or
 * EmptyDockState.
 */
package com.peltador.android.messaging.dock

import com.peltador.android.entitlements.LoginController
import com.peltador.android.messaging.api.MagnoliaApiService
import com.peltador.android.messaging.api.MagnoliaResponse
import com.peltador.android.messaging.api.UserStatus
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.DeviceConfig
import unnamed.UserData
import unnamed.UserStatusResolver

class DockRepository(private val magnoliaApiService: MagnoliaApiService,
                     private val ecommClient: LoginController,
                     private val deviceConfig: DeviceConfig,
                     private val userData: UserData) {

    /**
     * refresh and randomSeed pass through unchanged as naturalOverride and collapsedRandomSeed, so
     * one stream sends the same values on every fetch.
     */
    private fun fetchDock(userStatus: UserStatus, refresh: Boolean, randomSeed: Int): Single<DockState> =
        magnoliaApiService.dock(
            userStatus = userStatus.status,
            naturalOverride = refresh,
            collapsedRandomSeed = randomSeed,
            platform = deviceConfig.platform(),
            userId = userId()
        ).map(::toDockState)

    private fun toDockState(response: MagnoliaResponse): DockState {
        // An active dock still becomes EmptyDockState if cta or locationLink is null.
        return if (response.dock.active && response.dock.fields.cta != null && response.dock.fields.locationLink != null)
            ActiveDockState(response.dock.fields)
        else
            EmptyDockState
    }

    // Prefers the primary id, then the fallback id, else an empty string
    private fun userId() =
        if (userData.primaryUserId() != null) userData.primaryUserId()!!
        else if (userData.fallbackUserId() != null) userData.fallbackUserId()!!
        else ""

    /**
     * startWith(true) forces a first fetch before any login or entitlement event. The first
     * distinctUntilChanged skips fetches for an unchanged status. The last one drops a state equal
     * to the previous one.
     */
    fun observeDockState(refresh: Boolean, randomSeed: Int): Observable<DockState> {
        return Observable.merge(ecommClient.loggedInStream, ecommClient.entitlementStream)
            .startWith(true)
            .map { UserStatusResolver.resolveUserStatus(ecommClient) }
            .distinctUntilChanged()
            .flatMapSingle { fetchDock(it, refresh, randomSeed) }
            .distinctUntilChanged()
    }
}
