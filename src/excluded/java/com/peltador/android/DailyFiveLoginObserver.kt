/*
 * Subscribes to the ECommClient login flow on the application-wide scope. Each false emission
 * resolves the repository through a04 and flushes follow status. A flow error is only logged, and
 * it ends the collection.
 */
package com.peltador.android

import com.peltador.android.dailyfive.domain.DailyFiveRepository
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.logging.NYTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.a04

// Flushes the follow status whenever the login state changes to logged out
class DailyFiveLoginObserver(
    private val eCommClient: ECommClient,
    val repository: a04<DailyFiveRepository>,
    private val applicationScope: CoroutineScope
) {
    /**
     * Each call starts another collector in applicationScope, so calling this more than once
     * flushes more than once per logout.
     */
    fun init() {
        eCommClient.loginChangedFlow()
            .onEach { isLoggedIn ->
                if (!isLoggedIn) {
                    repository.get().flushFollowStatus()
                }
            }
            .catch { NYTLogger.logError("eCommClient loginChangedObservable error $it") }
            .launchIn(applicationScope)
    }
}
