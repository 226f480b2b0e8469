/*
 * Drives a consent overlay from the status reported by the consent client and sends an analytics
 * event for each user action. A view is attached weakly in bind, and refresh then applies the
 * current status right away and follows later statuses in a scope that runs on the main
 * dispatcher. updateStatus shows or hides the banner. It skips statuses that match the last one
 * handled and respects a shown flag shared through the lifecycle observer. On pause the scope is
 * cancelled and the cached status cleared, so the next refresh starts from scratch.
 */
package com.peltador.android.purr_ui.gdpr.banner.presenter

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.analytics.eventtracker.PageContextWrapper
import com.peltador.android.compliance.purr.client.contracts.models.PurrPreferenceStatus
import com.peltador.android.purr_ui.gdpr.settings.GDPRTrackerSettingsActivity
import com.peltador.android.purr_ui.gdpr.webview.GDPRWebViewActivity
import com.peltador.android.utils.NetworkStatus
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.GdprOverlayPresenter
import unnamed.GdprOverlayView
import unnamed.Logger
import unnamed.PurrManagerClient

/**
 * Presenter for GDPR compliance
 * Associate a view that shows an overlay asking readers to provide their consent or to manage their trackers
 */
class GDPROverlayPresenterImpl(
    val activity: AppCompatActivity,
    private val purrManagerClient: PurrManagerClient,
    private val eventSender: GdprEventSender,
    private val networkStatus: NetworkStatus,
    private val lifecycleObserver: GDPROverlayAppLifecycleObserver,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : GdprOverlayPresenter, DefaultLifecycleObserver {

    /**
     * Registers the presenter so that onPause below runs whenever the activity pauses.
     */
    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * Read from the activity's resources on first use; the title is the label passed to most
     * analytics calls.
     */
    private val title by lazy {
        activity.getString(com.peltador.android.R.string.gdpr_overlay_title)
    }

    private val acceptButtonTitle by lazy {
        activity.getString(com.peltador.android.R.string.gdpr_overlay_accept_button)
    }

    private val manageTrackersButtonTitle by lazy {
        activity.getString(com.peltador.android.R.string.gdpr_overlay_manage_trackers_button)
    }

    private val snackbarAcceptSuccessMessage by lazy {
        activity.getString(com.peltador.android.R.string.gdpr_accept_success_snackbar_message)
    }

    private val snackbarAcceptErrorMessage by lazy {
        activity.getString(com.peltador.android.R.string.gdpr_accept_error_snackbar_message)
    }

    /**
     * Held weakly so a discarded view is not kept alive; before bind or after collection, every
     * view call quietly does nothing.
     */
    private var viewRef: WeakReference<GdprOverlayView>? = null

    private val view: GdprOverlayView?
        get() = viewRef?.get()

    /**
     * Created on demand by getScope and set back to null in onPause.
     */
    private var scope: CoroutineScope? = null

    /**
     * The last status acted on; it is cleared in dismiss and onPause so that the next status is
     * applied even if it is unchanged.
     */
    private var preferenceStatus: PurrPreferenceStatus? = null

    override fun onAcceptClick() {
        // When offline, nothing is launched and no accept event is tracked.
        if (networkStatus.isConnected()) {
            getScope().launch {
                try {
                    // acceptAll runs on the default dispatcher, and the code after it resumes on
                    // the scope's main dispatcher, so view updates happen on the main thread.
                    withContext(defaultDispatcher) {
                        purrManagerClient.acceptAll()
                    }
                    onConsentAccepted()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    onConsentError(e)
                }
            }
            // Sent as soon as the work is launched, so it is recorded whether or not acceptAll
            // succeeds.
            eventSender.trackAccept(title, acceptButtonTitle)
        } else {
            view?.showNoNetwork()
        }
    }

    override fun onLinkClick(url: String, label: String?) {
        if (networkStatus.isConnected()) {
            // Clears the shared flag before opening the web view, so the banner may be shown again
            // afterwards.
            lifecycleObserver.markOverlayHidden()
            activity.startActivity(GDPRWebViewActivity.newIntent(activity, url))
            eventSender.trackLinkClick(title, label, url)
        } else {
            view?.showNoNetwork()
        }
    }

    override fun onManageTrackersClick() {
        val intent = Intent(activity.baseContext, GDPRTrackerSettingsActivity::class.java)
        activity.startActivity(intent)
        eventSender.trackManageTrackers(title, manageTrackersButtonTitle)
    }

    override fun bind(gdprOverlayView: GdprOverlayView, pageContextWrapper: PageContextWrapper?) {
        viewRef = WeakReference(gdprOverlayView)
        eventSender.trackPageContext(pageContextWrapper)
        refresh()
    }

    override fun dismiss() {
        view?.hideBanner()
        eventSender.trackDismiss(title)
        preferenceStatus = null
    }

    override fun onPause(owner: LifecycleOwner) {
        scope?.cancel()
        scope = null
        preferenceStatus = null
    }

    private fun showConsentBanner() {
        lifecycleObserver.markOverlayShown()
        view?.showBanner()
        eventSender.trackBannerShown(title)
    }

    private fun onConsentAccepted() {
        Logger.info("gdpr consent")
        view?.setLoading(false)
        view?.hideBanner()
        eventSender.showSnackbar(snackbarAcceptSuccessMessage)
    }

    private fun onConsentError(error: Throwable) {
        Logger.error(error, "gdpr consent error")
        view?.setLoading(false)
        eventSender.showSnackbar(snackbarAcceptErrorMessage)
    }

    /**
     * Example: a first SHOW with the flag clear shows the banner and sets the flag, and a repeated
     * SHOW is ignored; after the cache is cleared, a SHOW that arrives while the flag is still set
     * hides the view.
     */
    private fun updateStatus(status: PurrPreferenceStatus) {
        if (preferenceStatus != status) {
            preferenceStatus = status
            val show =
                status == PurrPreferenceStatus.SHOW && !lifecycleObserver.isOverlayShown()
            Logger.info("show GDPR $show")
            if (show) {
                showConsentBanner()
            } else {
                hideView()
            }
        }
    }
    override fun refresh() {
        // The current status is applied at once; a first flow value that equals it is then skipped
        // by updateStatus.
        updateStatus(purrManagerClient.currentStatus())
        purrManagerClient.statusFlow()
            .onEach { status ->
                Logger.debug("GDPR Refresh Status change: $status")
                updateStatus(status)
            }
            .catch { e ->
                Logger.error(e, "Error getting GDPR")
                // After an error the flow stops collecting, so another refresh is needed to follow
                // status changes again.
                hideView()
            }
            .launchIn(getScope())
    }

    private fun hideView() {
        view?.hide()
    }

    private fun getScope(): CoroutineScope {
        // The Job lets onPause cancel the whole scope with one call; the next call builds a fresh
        // scope.
        return scope ?: CoroutineScope(Job() + mainDispatcher).also {
            scope = it
        }
    }
}
