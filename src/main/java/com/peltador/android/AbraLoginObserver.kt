package com.peltador.android

import com.peltador.android.abra.AbraManager
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.libs.messagingarchitecture.core.MessageQueueUpdater
import com.peltador.onsitemessaging.core.OMAFormalMessageProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppVisibilityTracker
import unnamed.Logger

/**
 * Refreshes what depends on who is signed in each time the login state changes: the Abra tests
 * (forceRefresh) and the formal message queue. The refresh waits until the app is started, so a
 * change seen in the background is applied when the app comes back.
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
            .distinctUntilChanged()
            // The first value is the state at start, not a change.
            .drop(1)
            .onEach {
                loginStateNotifier.started.first { started -> started }
                abraManager.forceRefresh()
                messageQueueUpdater.updateMessageQueue { formalMessageProvider.fetchFormalOverrides() }
            }
            .catch { e -> Logger.logError(e, "Failed to refresh Abra on login change") }
            .launchIn(scope)
    }
}
