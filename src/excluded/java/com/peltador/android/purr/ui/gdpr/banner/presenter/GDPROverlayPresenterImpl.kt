/*
 * Runs the GDPR consent overlay. It holds the view weakly, handles its accept, reject, dismiss and
 * link actions, and reports each one to a tracker. Accept and reject first check the network. When
 * connected, they launch a coroutine on a lazily built main-dispatcher scope and run the client
 * call on the default dispatcher. Back on main, they close the view or clear its loading state and
 * pass a success or error message to the tracker. When offline, the view shows a no-network state.
 * Until attach is called, every view call is skipped.
 */
package com.peltador.android.purr.ui.gdpr.banner.presenter

import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.logging.NYTLogger
import com.peltador.android.purr.PurrManagerClient
import com.peltador.android.purr.R
import com.peltador.android.purr.ui.gdpr.webview.GDPRWebViewActivity
import com.peltador.android.utils.NetworkStatus
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GDPROverlayPresenterImpl(
    private val activity: AppCompatActivity,
    private val purrManagerClient: PurrManagerClient,
    private val networkStatus: NetworkStatus,
    private val gdprOverlayAppLifecycleObserver: GDPROverlayAppLifecycleObserver,
    et2Scope: ET2Scope,
    private val defaultDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) : GDPROverlayPresenter {

    /**
     * Held weakly so the presenter does not keep the view alive; each view call goes through
     * getView and does nothing once the view is collected or before attach.
     */
    private var viewReference: WeakReference<GDPROverlayView>? = null
    /**
     * Each label is read from the activity's resources only on first use and then cached by the
     * lazy delegate.
     */
    private val titleDelegate by lazy { getActivity().getString(R.string.gdpr_overlay_title) }
    private val acceptButtonTitleDelegate by lazy { getActivity().getString(R.string.gdpr_overlay_accept_button) }
    private val rejectButtonTitleDelegate by lazy { getActivity().getString(R.string.gdpr_overlay_reject_button) }
    private val snackbarSuccessMessageDelegate by lazy { getActivity().getString(R.string.gdpr_accept_success_snackbar_message) }
    private val snackbarErrorMessageDelegate by lazy { getActivity().getString(R.string.gdpr_accept_error_snackbar_message) }

    private val tracker = GDPROverlayTracker(et2Scope)
    private val title get() = titleDelegate
    private val acceptButtonTitle get() = acceptButtonTitleDelegate
    private val rejectButtonTitle get() = rejectButtonTitleDelegate
    private val snackbarSuccessMessage get() = snackbarSuccessMessageDelegate
    private val snackbarErrorMessage get() = snackbarErrorMessageDelegate

    /**
     * Null until the first consent or reject; the scope uses its own Job rather than one tied to
     * the activity, so its coroutines are not cancelled by this class.
     */
    private var scope: CoroutineScope? = null

    private fun getView(): GDPROverlayView? {
        return viewReference?.get()
    }

    // Created lazily on first use and reused afterwards
    private fun getScope(): CoroutineScope {
        return scope
            ?: CoroutineScope(Job() + mainDispatcher)
                .also { scope = it }
    }

    override fun attach(gdprOverlayView: GDPROverlayView) {
        viewReference = WeakReference(gdprOverlayView)
        // Reading title here triggers its lazy resource lookup.
        tracker.trackOverlayShown(title)
    }

    override fun dismiss() {
        getView()?.close()
        tracker.trackDismissed(title)
    }

    override fun consent() {
        if (networkStatus.isConnected()) {
            // The tracking call after this block runs right away, before the request completes.
            getScope().launch {
                try {
                    // withContext resumes on the main dispatcher, so the success and error
                    // handlers can touch the view.
                    withContext(defaultDispatcher) {
                        purrManagerClient.consentToGdpr()
                    }
                    onConsentSuccess()
                } catch (e: CancellationException) {
                    throw e
                } catch (error: Exception) {
                    onConsentError(error)
                }
            }
            tracker.trackConsentClicked(title, acceptButtonTitle)
        } else {
            getView()?.showNoNetwork()
        }
    }

    override fun openUrl(url: String, linkText: String?) {
        // Unlike consent and reject, no coroutine is used; the tracker receives linkText, which
        // may be null.
        if (networkStatus.isConnected()) {
            gdprOverlayAppLifecycleObserver.hideOverlay()
            activity.startActivity(GDPRWebViewActivity.createIntent(activity, url))
            tracker.trackLearnMore(title, linkText, url)
        } else {
            getView()?.showNoNetwork()
        }
    }

    override fun reject() {
        if (networkStatus.isConnected()) {
            // Same flow as consent, but calls rejectGdpr and routes to the reject handlers.
            getScope().launch {
                try {
                    withContext(defaultDispatcher) {
                        purrManagerClient.rejectGdpr()
                    }
                    onRejectSuccess()
                } catch (e: CancellationException) {
                    throw e
                } catch (error: Exception) {
                    onRejectError(error)
                }
            }
            tracker.trackRejectClicked(title, rejectButtonTitle)
        } else {
            getView()?.showNoNetwork()
        }
    }

    private fun onConsentSuccess() {
        NYTLogger.info("gdpr consent")
        // Loading is cleared before close; the error handlers only clear loading and leave the
        // overlay open.
        getView()?.setLoading(false)
        getView()?.close()
        tracker.showConsentSnackbar(snackbarSuccessMessage)
    }

    private fun onConsentError(e: Throwable) {
        NYTLogger.error(e, "gdpr consent error")
        getView()?.setLoading(false)
        tracker.showConsentSnackbar(snackbarErrorMessage)
    }

    private fun onRejectSuccess() {
        NYTLogger.info("gdpr reject")
        getView()?.setLoading(false)
        getView()?.close()
        // Reject reuses the consent success and error message strings.
        tracker.showRejectSnackbar(snackbarSuccessMessage)
    }

    private fun onRejectError(e: Throwable) {
        NYTLogger.error(e, "gdpr reject error")
        getView()?.setLoading(false)
        tracker.showRejectSnackbar(snackbarErrorMessage)
    }

    /**
     * Used by the lazy string delegates; returns the activity given at construction.
     */
    fun getActivity(): AppCompatActivity {
        return activity
    }
}
