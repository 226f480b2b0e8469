/*
 * Connects a WebView's JavaScript to native code in both directions. initWebView stores the view
 * and registers an object as NYTAND, whose enqueue passes each command string to arProcessor
 * together with two callbacks from this class. Those callbacks serialise their payload to JSON
 * with Gson on the io scheduler, then call NYTG.onCommandResult or NYTG.onEvent in the page on the
 * main thread. addTempAnalyticsBridge registers NYTAND_TEMP, which forwards event strings to
 * hybridAnalyticsReporter. A view must be stored before any callback fires, and clear disposes of
 * pending deliveries.
 */
package com.peltador.android.readerhybrid

import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import com.google.gson.Gson
import com.peltador.android.ar.ArProcessor
import com.peltador.android.ar.data.ArEvent
import com.peltador.android.ar.data.ArResult
import com.peltador.android.hybrid.HybridAnalyticsReporter
import com.peltador.android.hybrid.HybridConfigInstaller
import com.peltador.android.utils.snackbar.SnackbarUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.LoggingDisposableObserver as LoggingObserver
import unnamed.SchedulerProvider

class WebViewBridge(
    private val nytScheduler: SchedulerProvider,
    val gson: Gson,
    private val snackbarUtil: SnackbarUtil,
    val arProcessor: ArProcessor,
    hybridConfigInstaller: HybridConfigInstaller,
    val hybridAnalyticsReporter: HybridAnalyticsReporter
) {
    /**
     * Set by either registration method, with a later call replacing the earlier view; reading it
     * before either has run throws UninitializedPropertyAccessException.
     */
    private lateinit var webView: WebView
    private val disposables: CompositeDisposable = CompositeDisposable()

    fun initWebView(webView: WebView) {
        this.webView = webView
        webView.addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun enqueue(command: String) {
                this@WebViewBridge.arProcessor.process(command, this@WebViewBridge::sendArResultToCallback, this@WebViewBridge::sendArEventToListener)
            }
        }, "NYTAND")
    }

    fun addTempAnalyticsBridge(webView: WebView) {
        this.webView = webView
        webView.addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun sendAnalytic(event: String) {
                hybridAnalyticsReporter.report(event)
            }
        }, "NYTAND_TEMP")
    }

    fun clear() {
        disposables.clear()
        // The check avoids the lateinit exception when no view was ever registered.
        if (::webView.isInitialized) {
            webView.removeJavascriptInterface("NYTAND")
        }
    }

    fun sendArEventToListener(event: ArEvent) {
        disposables.add(
            Observable.fromCallable { this.gson.toJson(event.data) }
                .subscribeOn(Schedulers.io())
                .observeOn(this.nytScheduler.mainThread())
                .subscribeWith(object : LoggingObserver<String>(WebViewBridge::class.java) {
                    override fun onNext(data: String) {
                        // With event id 3 and data serialised as {"x":1}, the script is
                        // NYTG.onEvent(3, {"x":1}); the id is inserted as its string form.
                        val script = "NYTG.onEvent(" + event.id + ", " + data + ");"
                        this@WebViewBridge.webView
                            .evaluateJavascript(script, NoOpValueCallback)
                    }
                })
        )
    }

    fun sendArResultToCallback(result: ArResult) {
        disposables.add(
            Observable.fromCallable { this.gson.toJson(result) }
                .subscribeOn(Schedulers.io())
                .observeOn(this.nytScheduler.mainThread())
                .subscribeWith(object : LoggingObserver<String>(WebViewBridge::class.java) {
                    override fun onNext(s: String) {
                        // The JSON text becomes the call's argument literally, so the page
                        // receives an object rather than a string.
                        val script = "NYTG.onCommandResult($s);"
                        this@WebViewBridge.webView
                            .evaluateJavascript(script, NoOpResultCallback)
                    }
                })
        )
    }

    /**
     * The value produced by the evaluated script is ignored.
     */
    private object NoOpValueCallback : ValueCallback<String?> {
        override fun onReceiveValue(value: String?) {}
    }

    private object NoOpResultCallback : ValueCallback<String?> {
        override fun onReceiveValue(result: String?) {}
    }
}
