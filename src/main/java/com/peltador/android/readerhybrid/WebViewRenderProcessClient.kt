/*
 * Watches a WebView's renderer for hangs and turns them into tracker calls. A ResponsivenessClient
 * registered on the WebView writes each renderer signal into a shared MutableStateFlow, and a
 * freeze that lasts 15 seconds becomes FREEZE_TIMEOUT. The observing coroutine collects the flow
 * and passes each change to handleFrozenState, which reads the page URL and calls the tracker.
 * Collection only ends by cancellation, which unregisters the client and sets the state back to
 * responsive.
 */
package com.peltador.android.readerhybrid

import android.net.Uri
import android.webkit.WebView
import com.peltador.android.performancetrackerclientphoenix.event.base.HybridType
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withContext
import unnamed.Logger as ErrorLogger
import unnamed.WebViewPerformanceTracker
import com.peltador.android.performancetrackerclient.event.ArticlePerformanceTracker
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewRenderProcess
import androidx.webkit.WebViewRenderProcessClient as RenderProcessClientCompat
import androidx.webkit.WebViewFeature

object WebViewRenderProcessClient {
  /**
   * Watches [view]'s renderer for the widgets tab (a page of no hybrid type) and reports its
   * freezes to [tracker]; suspends until the caller's coroutine is cancelled.
   */
  suspend fun attach(view: WebView, tracker: WebViewPerformanceTracker) =
    observeWebViewResponsiveState(HybridType.Unknown, view, tracker)

  /**
   * For a plain web page: a freeze of its renderer is reported to [tracker] as an error of the
   * page's load.
   */
  suspend fun observeWebViewResponsiveState(view: WebView, tracker: ArticlePerformanceTracker) =
    observeWebViewResponsiveState(HybridType.Unknown, view, object : WebViewPerformanceTracker {
      // A null uri is reported as Uri.EMPTY.
      override fun onFrozen(uri: Uri?, type: HybridType) =
        tracker.onPageLoadError(IllegalStateException("web view froze ($type)"), "WebViewRenderProcessClient", uri ?: Uri.EMPTY, true)

      // Recoveries are not reported for plain pages.
      override fun onResponsive(timeout: Boolean, touchEvent: Boolean, type: HybridType) {}
    })

  suspend fun observeWebViewResponsiveState(
    type: HybridType,
    view: WebView,
    tracker: WebViewPerformanceTracker
  ) = withContext(Dispatchers.IO) {
    val webViewResponsiveMutableStateFlow = MutableStateFlow(WebViewResponsiveState.UNKNOWN)

    // On WebView builds without this feature, the call returns at once and registers no client.
    if (!WebViewFeature.isFeatureSupported("WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE")) {
      webViewResponsiveMutableStateFlow.value = WebViewResponsiveState.UNKNOWN
      return@withContext
    }

    var webviewResponseTimer: Timer? = null
    val client = ResponsivenessClient(webViewResponsiveMutableStateFlow, webviewResponseTimer)
    withContext(Dispatchers.Main) {
      // The client is registered on the main thread, where the WebView is used.
      WebViewCompat.setWebViewRenderProcessClient(view, client)
    }

    // start out as responsive; freezes are reported as they happen
    webViewResponsiveMutableStateFlow.value = WebViewResponsiveState.RESPONSIVE

    webViewResponsiveMutableStateFlow
      .onCompletion { cause ->
        if (cause is CancellationException) {
          // The coroutine is already cancelled here, so NonCancellable is needed for this switch
          // to run and unregister the client.
          withContext(NonCancellable + Dispatchers.Main) {
            WebViewCompat.setWebViewRenderProcessClient(view, null)
          }
          webviewResponseTimer?.cancel()
          // Calling the client directly sets RESPONSIVE and cancels any freeze timer the client
          // holds.
          client.onRenderProcessResponsive(view, null)
        }
      }
      .distinctUntilChanged { old, new -> old == new }
      .drop(1) // skip the initial RESPONSIVE value
      .collect { newState ->
        handleFrozenState(
          state = newState,
          view = view,
          type = type,
          tracker = tracker
        )
      }
  }

  private suspend fun handleFrozenState(
    state: WebViewResponsiveState,
    view: WebView,
    type: HybridType,
    tracker: WebViewPerformanceTracker
  ) {
    // The URL is read on the main thread, at the moment of each state change.
    val url = withContext(Dispatchers.Main) { view.url }
    // If parsing throws, the error is logged and the tracker gets a null uri.
    val uri = try { Uri.parse(url)} catch (e: Exception) { ErrorLogger.logErrorMessage("Webview did not have a parseable URL: $url"); null }

    when (state) {
      WebViewResponsiveState.FROZEN -> tracker.onFrozen(uri, type)
      WebViewResponsiveState.RESPONSIVE -> tracker.onResponsive(timeout = false, touchEvent = false, type = type)
      WebViewResponsiveState.FREEZE_TIMEOUT -> tracker.onResponsive(timeout = true, touchEvent = false, type = type)

      WebViewResponsiveState.UNKNOWN -> {}
    }
  }

  /**
   * Renderer signals and the timer task both lock this client, so the state and freezeTimer change
   * together.
   */
  class ResponsivenessClient(
    private val responsiveState: MutableStateFlow<WebViewResponsiveState>,
    private var freezeTimer: Timer?
  ) : RenderProcessClientCompat() {
    override fun onRenderProcessResponsive(view: WebView, renderer: WebViewRenderProcess?) {
      synchronized(this) {
        responsiveState.value = WebViewResponsiveState.RESPONSIVE
        freezeTimer?.cancel()
        freezeTimer = null
      }
    }

    override fun onRenderProcessUnresponsive(view: WebView, renderer: WebViewRenderProcess?) = synchronized(this) {
      responsiveState.value = WebViewResponsiveState.FROZEN

      // Repeated unresponsive signals keep the first timer. For example, signals at 0s and 5s with
      // no responsive signal give FROZEN at 0s and FREEZE_TIMEOUT at 15s.
      if (freezeTimer == null) {
        val timer = Timer(false)

        // report a freeze timeout if no responsive signal arrives within 15 seconds
        timer.schedule(object : TimerTask() {
          override fun run() {
            synchronized(this@ResponsivenessClient) {
              // A task whose timer was already cleared or replaced changes nothing.
              if (freezeTimer === timer) {
                responsiveState.value = WebViewResponsiveState.FREEZE_TIMEOUT
                freezeTimer = null
              }
            }
          }
        }, 15000L)
        freezeTimer = timer
      }
    }
  }
}
