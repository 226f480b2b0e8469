/*
 * Feeds Alice targeting data into a hybrid web view as JavaScript. Any cached map is replayed
 * first. Then fresh data is requested for the homepage section, and each emitted map is turned
 * into JSON, wrapped by hybridAdScripts, evaluated in the web view and stored as the new cache.
 * Failures on either path are logged, not rethrown.
 */
package com.peltador.android.ad.alice

import com.peltador.android.ad.params.DFPContentType
import com.peltador.android.logging.NYTLogger
import com.peltador.android.readerhybrid.HybridWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import unnamed.HybridAdScripts
import unnamed.HybridJsonParser

class AliceHelperOneWebview(
    val aliceHelper: AliceHelper,
    private val hybridAdScripts: HybridAdScripts,
    private val hybridJsonParser: HybridJsonParser
) {

    /**
     * Serializes the map with the parser's Gson instance, so the script receives a JSON object of
     * the string pairs.
     */
    private suspend fun buildAliceScript(aliceData: Map<String, String>): String =
        hybridAdScripts.scriptForAliceData(hybridJsonParser.gson.toJson(aliceData))

    // Pushes any cached Alice data into the web view, then fetches fresh data and pushes that too.
    fun callAliceForAdTargeting(oneWebview: HybridWebView, lifecycleScope: CoroutineScope) {
        val mainDispatcher = Dispatchers.Main
        val ioDispatcher = Dispatchers.IO

        aliceHelper.getCachedData()?.let {
            lifecycleScope.launch {
                try {
                    val hybridAliceData =
                        withContext(ioDispatcher) {
                            buildAliceScript(it)
                        }
                    oneWebview.evaluateJavascript(hybridAliceData) { }
                } catch (ex: Throwable) {
                    NYTLogger.i(ex, "Failed initializing Hybrid with Alice user data")
                }
            }
        }

        val url = "https://news.example"
        lifecycleScope.launch {
            val aliceDataFlow = withContext(ioDispatcher) {
                // Only creating the flow runs on IO; the source is collected later, in the
                // coroutine started by launchIn.
                aliceHelper.getAliceDataForUrl(DFPContentType.ContentType.SECTION_HOMEPAGE.value, url).asFlow()
            }
            aliceDataFlow
                .onEach {
                    val hybridAliceData =
                        withContext(mainDispatcher) {
                            buildAliceScript(it)
                        }
                    oneWebview.evaluateJavascript(hybridAliceData) { }
                    // Caching happens after the push, so the next call's cached branch replays the
                    // last delivered map.
                    aliceHelper.storeCachedData(it)
                }
                .catch {
                    // Errors from the source or from onEach end the flow, so no later emissions
                    // are pushed.
                    NYTLogger.i(it, "Failed calling Alice upon triggering ads on Hybrid")
                }
                .launchIn(this)
        }
    }
}
