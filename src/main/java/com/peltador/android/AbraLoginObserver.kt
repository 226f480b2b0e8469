package com.peltador.android

import com.peltador.android.abra.AbraManager
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.libs.messagingarchitecture.core.MessageQueueUpdater
import com.peltador.onsitemessaging.core.OMAFormalMessageProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppVisibilityTracker
import unnamed.Logger

/**
 * Refreshes what depends on who is signed in on each sign-in and sign-out (loginChangedFlow): the Abra tests
 * (forceRefresh) and the formal message queue. The graph also hands it the app's visibility
 * tracker (its LoginStateNotifier binding), which the refresh does not need.
 */
class AbraLoginObserver(
    private val sessionRepository: ECommClient,
    private val abraManager: AbraManager,
    private val loginStateNotifier: AppVisibilityTracker,
    private val messageQueueUpdater: MessageQueueUpdater,
    private val formalMessageProvider: OMAFormalMessageProvider,
) {
    fun initialize(scope: CoroutineScope) {
        sessionRepository.loginChangedFlow()
            .onEach {
                try {
                    abraManager.forceRefresh()
                    messageQueueUpdater.updateMessageQueue { formalMessageProvider.fetchFormalOverrides() }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Logger.logError(e, "Failed to refresh Abra on login change")
                }
            }
            .catch { e -> Logger.logError(e, "Failed to refresh Abra on login change") }
            .launchIn(scope)
    }
}
