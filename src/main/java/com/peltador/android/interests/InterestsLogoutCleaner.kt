/*
 * Clears interests whenever the login stream reports logged out. initialize must be called with a
 * scope. It collects loginChangedFlow in that scope, logs each value and calls
 * clearInterestsSafely for every false. A failed clear is logged and swallowed, so observation
 * continues, while cancellation is rethrown.
 */
package com.peltador.android.interests

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.peltador.android.entitlements.ECommClient
import unnamed.Logger
class InterestsLogoutCleaner(
    private val loginRepository: ECommClient,
    private val interestsManager: InterestsManager
) {
    suspend fun clearInterestsSafely() {
        try {
            Logger.logErrorMessage("[InterestsLogoutCleaner] logged out: clearing interests")
            interestsManager.clearInterests()
            Logger.logErrorMessage("[InterestsLogoutCleaner] logged out: interests cleared")
        } catch (ce: CancellationException) {
            // Rethrowing lets coroutine cancellation proceed instead of being logged as a failed
            // clear.
            throw ce
        } catch (e: Exception) {
            Logger.logInfoWithArgs(e, "[InterestsLogoutCleaner] clear interests on logout FAILED")
        }
    }

    fun initialize(scope: CoroutineScope) {
        Logger.logErrorMessage("[InterestsLogoutCleaner] initialize: observing login changes")
        // An upstream error is logged by catch, but collection then ends and no later logouts are
        // seen.
        loginRepository.loginChangedFlow()
            .onEach { loggedIn ->
                Logger.logErrorMessage("[InterestsLogoutCleaner] login changed: loggedIn=$loggedIn")
                if (!loggedIn) {
                    clearInterestsSafely()
                }
            }.catch { error ->
                Logger.logInfoWithArgs(error, "[InterestsLogoutCleaner] login observation FAILED")
            }
            .launchIn(scope)
    }
}
