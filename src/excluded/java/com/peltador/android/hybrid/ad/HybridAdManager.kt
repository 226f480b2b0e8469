/*
 * Injects ad-related JavaScript into a hybrid web view. attach stores the view, observes the
 * activity lifecycle and starts three coroutines: cached Alice data, live Alice updates for the
 * article named in the launching intent, and the inline-ads script. Each builds or fetches its
 * script on the I/O dispatcher, then evaluates it on the main-dispatcher scope. All work shares
 * one scope, which detach cancels, either directly or through onDestroy. Failures are logged,
 * except cancellations, and never reach the caller.
 */
package com.peltador.android.hybrid.ad

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.MobileAds
import com.peltador.android.ad.alice.AliceHelper
import com.peltador.android.ad.params.DFPContentType
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.logging.NYTLogger
import com.peltador.android.readerhybrid.HybridWebView
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import unnamed.HybridAdScripts
import unnamed.HybridJsonParser

@ExperimentalCoroutinesApi
@FlowPreview
class HybridAdManager(
    private val activity: Activity,
    private val hybridAdScripts: HybridAdScripts,
    private val hybridJsonParser: HybridJsonParser,
    private val aliceHelper: AliceHelper,
    private val assetRetriever: AssetRetriever,
    private val ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : DefaultLifecycleObserver {

    private lateinit var hybridWebView: HybridWebView
    /**
     * A plain Job, so any uncaught child failure would cancel every sibling; each launch here
     * catches its own Throwables. Once cancelled, new launches never run.
     */
    private val scope = CoroutineScope(Job() + mainDispatcher)

    private fun callAliceForHybrid() {
        initHybridWithAliceUserData()

        activity.intent.extras?.let {
            val assetUri = it.getString("com.peltador.android.extra.ASSET_URI")
            val assetUrl = it.getString("com.peltador.android.extra.ASSET_URL") ?: ""

            scope.launch {
                // Uses the asset URI extra if present; otherwise uses the URL extra, which
                // defaults to an empty string when it is missing.
                val safeUri = assetUri ?: assetUrl
                val aliceDataFlow = try {
                    // Only the call that produces the Rx source runs on I/O. asFlow is cold, so
                    // subscription happens at collect, in the scope's main context.
                    withContext(ioDispatcher) {
                        aliceHelper.getAliceDataForUri(DFPContentType.ContentType.ARTICLE.value, safeUri)
                            .asFlow()
                    }
                } catch (e: Throwable) {
                    logIfNotCancelled(e, "Failed calling Alice upon triggering ads on Hybrid")
                    // If the source cannot be obtained, the coroutine ends and nothing is
                    // collected.
                    return@launch
                }
                // Push every Alice update into the hybrid page; errors are logged, not rethrown
                aliceDataFlow
                    .onEach { aliceData ->
                        val hybridAliceData = withContext(ioDispatcher) {
                            buildHybridScript(aliceData)
                        }
                        // Evaluated on the main-dispatcher scope, and the script's result callback
                        // is ignored. Each emission repeats the build-and-evaluate step.
                        hybridWebView.evaluateJavascript(hybridAliceData) {}
                    }
                    .catch { e ->
                        if (e !is CancellationException) {
                            NYTLogger.i(e, "Failed calling Alice upon triggering ads on Hybrid")
                        }
                    }
                    .collect()
            }
        }
    }

    /**
     * Cancellation comes from detach cancelling the scope, so it is skipped rather than logged as
     * a failure.
     */
    private fun logIfNotCancelled(e: Throwable, s: String) {
        if (e !is CancellationException) {
            NYTLogger.i(e, s)
        }
    }

    private fun logInitError(e: Throwable) {
        logIfNotCancelled(e, "Error performing init [HOE = false]")
    }

    private fun initHybridWithAliceUserData() {
        // Does nothing when there is no cached data. The live fetch launched afterwards still
        // runs.
        aliceHelper.cachedData?.let { cachedData ->
            scope.launch {
                try {
                    val aliceScript = withContext(ioDispatcher) {
                        buildHybridScript(cachedData)
                    }
                    hybridWebView.evaluateJavascript(aliceScript) {}
                } catch (e: Throwable) {
                    if (e !is CancellationException) {
                        NYTLogger.i(e, "Failed initializing Hybrid with Alice user data")
                    }
                }
            }
        }
    }

    /**
     * The coroutines are launched in order: cached data, live data, then inline ads. Their scripts
     * can still reach the view in any order, because each waits on its own I/O step. This catch
     * only sees synchronous failures, such as reading intent extras.
     */
    private fun initHybrid() {
        try {
            callAliceForHybrid()
            triggerInlineAds()
        } catch (e: Exception) {
            logInitError(e)
        }
    }

    /**
     * Serializes the map to a JSON object string, for example {"k":"v"}, and passes it to
     * buildScript. The result is what gets evaluated in the view.
     */
    private suspend fun buildHybridScript(aliceData: Map<String, String>) =
        hybridJsonParser.gson.toJson(aliceData)
            .let {
                hybridAdScripts.buildScript(it)
            }

    private fun triggerInlineAds() {
        scope.launch {
            try {
                withContext(ioDispatcher) {
                    hybridAdScripts.inlineAdsScript
                }.run {
                    hybridWebView.evaluateJavascript(this) {}
                }
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    logIfNotCancelled(e, "Fail inline init")
                }
            }
        }
    }

    /**
     * Must run before updatePageViewId, because hybridWebView is lateinit. Without it, that access
     * fails inside the coroutine and is only logged. Returns this so calls can be chained.
     */
    fun attach(hybridWebView: HybridWebView): HybridAdManager {
        this.hybridWebView = hybridWebView
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(this)

        initHybrid()

        return this
    }

    fun detach() {
        (activity as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        // After this, attach or updatePageViewId launch into a cancelled scope and their work
        // never runs.
        scope.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        detach()
    }

    /**
     * Independent of attach and the scope. It only hands the view to the Mobile Ads SDK.
     */
    fun registerWebView(hybridWebView: HybridWebView) {
        MobileAds.registerWebView(hybridWebView)
    }

    /**
     * Builds the page-view script on I/O and evaluates it on main. This does nothing once
     * detached.
     */
    fun updatePageViewId(pageViewId: String) {
        scope.launch {
            try {
                withContext(ioDispatcher) {
                    hybridAdScripts.pageViewIdScript(pageViewId)
                }.run {
                    hybridWebView.evaluateJavascript(this) {}
                }
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    NYTLogger.i(e, "Error during updating pageViewId")
                }
            }
        }
    }
}
