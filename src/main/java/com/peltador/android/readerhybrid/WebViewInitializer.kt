package com.peltador.android.readerhybrid

import android.content.SharedPreferences
import android.webkit.ValueCallback
import android.webkit.WebView
import com.peltador.android.api.cms.ArticleAsset
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.hybrid.HybridConfigInstaller
import com.peltador.android.hybrid.HybridScriptInflater
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.NativeBridge
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.FeatureFlagUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DarkModeManager
import unnamed.Logger as ErrorLogger
import javax.inject.Provider
import unnamed.ScriptBridge as HybridScripts

/**
 * Coordinates loading HTML into a given [WebView] and assembling the pieces needed to support
 * NativeBridge communication, dark mode, and text size preference updates.
 */
class WebViewInitializer(
    private val featureFlagUtil: FeatureFlagUtil,
    private val preferences: AppPreferences,
    private val hybridConfigInstaller: HybridConfigInstaller,
    private val hybridConfigBuilder: HybridConfigBuilder,
    private val hybridScripts: HybridScripts,
    private val prefs: SharedPreferences,
    private val webViewBridge: WebViewBridge,
    private val hybridScriptInflater: HybridScriptInflater,
    private val darkModeManager: DarkModeManager,
    private val pageContextWrapper: Provider<PageContextWrapper>,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set only by setUpWebView; calling loadData, onContentLoaded, release or a text-size change
     * before it throws UninitializedPropertyAccessException.
     */
    private lateinit var nativeBridge: NativeBridge
    private lateinit var webView: WebView
    private lateinit var webViewType: WebViewType
    private var currentAsset: ArticleAsset? = null
    private var scope: CoroutineScope? = null

    /**
     * Creates the scope lazily, so after release clears it the next launch gets a fresh scope
     * rather than a cancelled one.
     */
    private fun getOrCreateScope(): CoroutineScope {
        var jobScope = scope
        if (jobScope != null) {
            return jobScope
        } else {
            // This is a plain Job, so an uncaught child failure would cancel the whole scope; each
            // launch below catches Throwable itself. Work resumes on mainDispatcher, where the
            // WebView calls run.
            jobScope = CoroutineScope(Job() + mainDispatcher)
            scope = jobScope
            return jobScope
        }
    }

    /**
     * Sets up the [WebView] with needed configuration, creating the [NativeBridge] with any client-specified
     * [BridgeCommand]s.
     */
    fun setUpWebView(
        webView: WebView,
        webViewType: WebViewType,
        vararg extraCommands: BridgeCommand
    ) {

        this.webView = webView
        this.webViewType = webViewType

        // Enable WebView debugging only when both the feature flag and the preference allow it
        if (webViewType == WebViewType.HYBRID || webViewType == WebViewType.EMBEDDED) {
            // Debugging is on only when both checks return true; every other case explicitly
            // passes false.
            if (featureFlagUtil.isWebDebuggingFeatureEnabled() && preferences.isWebDebuggingEnabled()) {
                ChannelStatus.applyHybridSettings(webView, true)
            } else {
                ChannelStatus.applyHybridSettings(webView, false)
            }
        } else {
            ChannelStatus.applyWebSettings(webView)
        }

        // Apply dark mode support to the WebView
        darkModeManager.applyDarkMode(webView)

        // Create NativeBridge with included and client-specified commands
        nativeBridge = NativeBridge(
            webView,
            defaultDispatcher,
            ioDispatcher,
            mainDispatcher,
            hybridScriptInflater,
            *extraCommands
        )

        // Create bridge from [WebView] to Android UI
        if (webViewType == WebViewType.HYBRID) {
            // Only HYBRID attaches, but release always calls detach.
            webViewBridge.initWebView(webView)
        }
    }

    /**
     * Adds supporting Javascript to the given [html] (for hybrid and embedded usages) and
     * loads it with the mimetype of `text/html` into the [WebView] set in [setUpWebView].
     *
     * @param html Raw HTML to be loaded into [webView]
     */
    fun loadData(
        html: String,
        asset: ArticleAsset? = null
    ) {
        currentAsset = asset
        // The page view id is read here, on the calling thread, so the config uses the page
        // context current at this call and not whenever the IO work runs.
        var snapshot = pageContextWrapper.get()
        val pageViewId = snapshot.pageViewId

        getOrCreateScope().launch {
            try {
                val formattedHybridBody = withContext(ioDispatcher) {
                    bridgeSupportedHtml(pageViewId, asset, html)
                }
                // An empty body skips loading and leaves whatever the WebView already shows.
                if (formattedHybridBody.isNotEmpty()) {
                    webView.loadDataWithBaseURL(
                        "https://www.publisher.example",
                        formattedHybridBody,
                        "text/html; charset=utf-8",
                        "base64",
                        null
                    )
                }
            } catch (t: Throwable) {
                ErrorLogger.logErrorWithMessage(t, "Unable to inject HybridConfig using raw hybridBody:" + t.message)
                return@launch
            }
        }
        // Registration happens on every loadData call and right away, so a text-size change can
        // arrive before the page has finished loading.
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    private suspend fun bridgeSupportedHtml(
        pageViewId: String,
        asset: ArticleAsset?,
        html: String
    ): String {
        val config = hybridConfigBuilder.build(pageViewId, asset)
        val finalHybridBody = hybridConfigInstaller.installConfig(html, config)
        // EMBEDDED gets the bridge injected, HYBRID gets the hybrid scripts appended after the
        // config, and WEB gets the config alone.
        return when (webViewType) {
            WebViewType.EMBEDDED -> nativeBridge.injectBridge(finalHybridBody)
            WebViewType.HYBRID -> {
                finalHybridBody + hybridScripts.bridgeScript()
            }
            WebViewType.WEB -> finalHybridBody
        }
    }

    /**
     * Evaluates the [NativeBridge]'s content-loaded script in the [WebView].
     */
    fun onContentLoaded() {
        getOrCreateScope().launch {
            try {
                val js = withContext(ioDispatcher) {
                    nativeBridge.contentLoadedScript()
                }
                webView.evaluateJavascript(js, null)
            } catch (t: Throwable) {
                ErrorLogger.logError(t)
                return@launch
            }
        }
    }

    /**
     * Unregister [SharedPreferences.OnSharedPreferenceChangeListener] and [NativeBridge].
     */
    fun release() {
        // The scope is cancelled before the bridge is released, so pending loads or scripts do not
        // reach the WebView afterwards.
        scope?.cancel()
        scope = null
        nativeBridge.release()
        prefs.unregisterOnSharedPreferenceChangeListener(this)
        webViewBridge.clear()
    }

    /**
     * Checks to ensure that text size has been changed before firing it back to the JS
     * side. Without the key check, this callback would always fire when preferences are
     * saved, not just those with the text size preference.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only this text-size key triggers a script; all other preference writes are ignored.
        if (key == "com.peltador.font.resize.font_scale_choice") {
            getOrCreateScope().launch {
                try {
                    val js = withContext(ioDispatcher) {
                        buildScript()
                    }
                    // The script's result is not used, so a callback that does nothing is passed.
                    webView.evaluateJavascript(js, noOpCallback)
                } catch (t: Throwable) {
                    ErrorLogger.logErrorWithMessage(t, "Error during updateConfig()")
                    return@launch
                }
            }
        }
    }

    private suspend fun buildScript(): String {
        var snapshot = pageContextWrapper.get()
        val pageViewId = snapshot.pageViewId

        // This uses the asset from the most recent loadData, which is null if none was given, so
        // the config is rebuilt for that same article.
        val config = hybridConfigBuilder.build(pageViewId, currentAsset)
        val stylesJs = hybridConfigInstaller.configScript(config)
        return hybridScripts.updateConfigScript(stylesJs)
    }

    companion object {
        /**
         * Exposed to Java as a static field.
         */
        @JvmField
        val noOpCallback: ValueCallback<String> = EmptyValueCallback
    }

    private object EmptyValueCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String) {}
    }
}
