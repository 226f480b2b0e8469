/*
 * Shows or hides a consent overlay based on the status reported by purrManagerClient.
 * showGDPROverlayIfNeeded stores the context and container, then suspends while collecting
 * statuses: the current value first, then each flow emission, which goes to updateStatus.
 * updateStatus acts only when the computed visibility changes. isGDPROverlayVisible runs its own
 * collection inside Compose and reports whether the status is SHOW, ignoring lifecycle
 * suppression.
 */
package com.peltador.android.purr.ui.gdpr.banner

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.peltador.android.compliance.purr.client.contracts.models.PurrPreferenceStatus
import com.peltador.android.logging.NYTLogger
import com.peltador.android.purr.ui.gdpr.banner.presenter.GDPROverlayAppLifecycleObserver
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import unnamed.GDPROverlayController
import unnamed.GDPROverlayManager
import unnamed.PurrManagerClient

class GDPROverlayManagerImpl(
    private val purrManagerClient: PurrManagerClient,
    private val gdprOverlayAppLifecycleObserver: GDPROverlayAppLifecycleObserver
) : GDPROverlayManager {

    /**
     * A single controller is reused for every show and hide, including the hide in resetState.
     */
    private val overlayController: GDPROverlayController = GDPROverlayController()
    private var context: Context? = null
    private var overlayContainer: ViewGroup? = null
    /**
     * Null until the first status arrives, so the first status is never dropped as a duplicate.
     */
    private var currentStatus: PurrPreferenceStatus? = null
    /**
     * Starts false, so an initial HIDE status makes no hide call.
     */
    private var overlayVisible: Boolean = false

    private fun resetState() {
        context = null
        overlayContainer = null
        overlayController.hide()
        currentStatus = null
        overlayVisible = false
    }

    @Composable
    override fun isGDPROverlayVisible(): Boolean {
        // Kept across recompositions and stays false until the first status arrives.
        val isGdprOverlayVisible = remember { mutableStateOf(false) }
        // This effect is cancelled when the composable leaves composition; that cancellation leaves
        // the overlay and the state of showGDPROverlayIfNeeded alone.
        LaunchedEffect(Unit) {
            doOnPurrStatus { status ->
                isGdprOverlayVisible.value = status == PurrPreferenceStatus.SHOW
            }
        }
        return isGdprOverlayVisible.value
    }

    override suspend fun showGDPROverlayIfNeeded(context: Context, overlayContainer: ViewGroup) {
        this.context = context
        this.overlayContainer = overlayContainer
        // Suspends until the flow completes or the caller's coroutine is cancelled.
        doOnPurrStatus(resetOnCancel = true, onPurrStatus = ::updateStatus)
    }

    private suspend fun doOnPurrStatus(resetOnCancel: Boolean = false, onPurrStatus: (PurrPreferenceStatus) -> Unit) {
        try {
            // The current value is delivered before subscribing, so callers get a status even if
            // the flow never emits.
            onPurrStatus(purrManagerClient.currentPurrStatus())
            purrManagerClient
                .purrStatusFlow()
                .onEach { currentPurrStatus -> onPurrStatus(currentPurrStatus) }
                .catch { e ->
                    NYTLogger.logError(e, "Error getting GDPR")
                    // After an error the flow ends and this method returns normally, so resetState
                    // is not run.
                    onPurrStatus(PurrPreferenceStatus.HIDE)
                }
                .collect()
        } catch (consequence: CancellationException) {
            // Cancellation of the showing collection clears all overlay state.
            if (resetOnCancel) resetState()
        }
    }

    private fun updateStatus(status: PurrPreferenceStatus) {
        if (currentStatus == status) return
        currentStatus = status
        // For example, SHOW while suppressed gives false; if overlayVisible is already false, the
        // method returns before the hide call.
        val isVisible = status == PurrPreferenceStatus.SHOW && !gdprOverlayAppLifecycleObserver.isOverlaySuppressed()
        if (overlayVisible == isVisible) return
        overlayVisible = isVisible

        NYTLogger.debug("show GDPR $isVisible")

        if (isVisible) {
            showOverlay()
        } else {
            hideOverlay()
        }
    }

    private fun hideOverlay() {
        overlayController.hide()
    }

    private fun showOverlay() {
        // The observer is notified even when context is null and nothing is shown.
        gdprOverlayAppLifecycleObserver.onOverlayShown()
        context?.let {
            overlayController.show(
                container = overlayContainer ?: (it as Activity)
                    .findViewById(android.R.id.content),
            )
        }
    }
}
