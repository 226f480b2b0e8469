/*
 * Keeps a GDPR overlay view in step with the privacy configuration supplied by
 * `purrManagerClient`. `showGDPROverlayIfNeeded` stores the context and container, then
 * `doOnPurrStatus` reports the current status followed by each configuration update.
 * `onPurrStatusChanged` turns only real status changes into show or hide calls. The Compose
 * function feeds the same status stream into remembered state. When the TCF flag is on, every
 * streamed status is false.
 */
package com.peltador.android.purr.ui.gdpr.banner

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.peltador.abtests.AppUseTcfPrivacy
import com.peltador.android.abra.AbraManager
import com.peltador.android.logging.NYTLogger
import com.peltador.android.purr.ui.gdpr.banner.presenter.GDPROverlayAppLifecycleObserver
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import unnamed.OverlayViewController
import unnamed.PURROverlayManager
import unnamed.PrivacyConfigurationChecks
import unnamed.PurrManagerClient

class PURROverlayManagerImpl(
    private val purrManagerClient: PurrManagerClient,
    private val gdprOverlayAppLifecycleObserver: GDPROverlayAppLifecycleObserver,
    abraManager: AbraManager,
) : PURROverlayManager {

    private val overlayController = OverlayViewController()
    /**
     * Read once, at construction, from the A/B test flag.
     */
    private val useTcfPrivacy: Boolean = AppUseTcfPrivacy.isEnabled(abraManager)

    /**
     * Unlike the streamed status, this also counts a required consent overlay and ignores the TCF
     * flag.
     */
    override fun isOverlayNeeded(): Boolean {
        val config = purrManagerClient.currentConfiguration()
        val layoutToDisplay = PrivacyConfigurationChecks.requiresGdprOverlay(config) ||
            PrivacyConfigurationChecks.requiresConsentOverlay(config)
        return layoutToDisplay
    }

    /**
     * Null means no status has been seen yet, so the first status always passes the change check.
     */
    private var lastStatus: Boolean? = null
    private var overlayShown: Boolean = false

    private var context: Context? = null
    private var container: ViewGroup? = null

    override suspend fun showGDPROverlayIfNeeded(context: Context, container: ViewGroup) {
        this.context = context
        this.container = container
        doOnPurrStatus(resetOnCancel = true) { onPurrStatusChanged(it) }
    }

    @Composable
    override fun isGDPROverlayVisible(): Boolean {
        val isGdprVisible = remember { mutableStateOf(false) }
        // Keyed on Unit, collection starts once when this enters composition and is cancelled when
        // it leaves. It leaves the shared overlay state untouched.
        LaunchedEffect(Unit) {
            doOnPurrStatus { isGdprVisible.value = it }
        }
        return isGdprVisible.value
    }

    private suspend fun doOnPurrStatus(resetOnCancel: Boolean = false, onPurrStatus: (purrRequired: Boolean) -> Unit) {
        try {
            // Reports the current configuration first, so callers need not wait for an update.
            onPurrStatus(PrivacyConfigurationChecks.requiresGdprOverlay(purrManagerClient.currentConfiguration()) && !useTcfPrivacy)
            purrManagerClient
                .configurationUpdates()
                .onEach { configuration ->
                    onPurrStatus(
                        PrivacyConfigurationChecks.requiresGdprOverlay(configuration) && !useTcfPrivacy)
                }
                .catch { e ->
                    NYTLogger.logError(e, "Error getting GDPR")
                    // On a stream error the status falls back to false, which hides a shown
                    // overlay.
                    onPurrStatus(false)
                }
                .collect()
        } catch (cancellation: CancellationException) {
            // The showing caller's scope ended; drop the held views and state.
            if (resetOnCancel) resetState()
        }
    }

    private fun onPurrStatusChanged(purrRequired: Boolean) {
        if (lastStatus != purrRequired) {
            lastStatus = purrRequired
            // If the status says required but the lifecycle observer already reports its overlay
            // visible, purrIsVisible is false and no second overlay is shown.
            val purrIsVisible = purrRequired && !gdprOverlayAppLifecycleObserver.overlayVisible
            if (overlayShown != purrIsVisible) {
                overlayShown = purrIsVisible
                NYTLogger.log("show GDPR $overlayShown")
                if (overlayShown) {
                    showOverlay()
                } else {
                    hideOverlay()
                }
            }
        }
    }

    private fun showOverlay() {
        gdprOverlayAppLifecycleObserver.showOverlay()
        context?.let { context ->
            overlayController.show(
                container ?: (context as Activity).findViewById<ViewGroup>(android.R.id.content)
            )
        }
    }

    private fun hideOverlay() {
        overlayController.hide()
    }

    /**
     * Clearing lastStatus makes the next show call re-evaluate from scratch.
     */
    private fun resetState() {
        context = null
        container = null
        overlayController.hide()
        lastStatus = null
        overlayShown = false
    }
}
