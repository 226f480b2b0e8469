package com.peltador.android.hybrid.bridge

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.peltador.android.hybrid.HybridScriptInflater
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Logger

/**
 * The two-way bridge between a page in [webView] and the app. The page's side, put in front of the
 * page by [bridgeSupportedHtml], sends each call as JSON ({"id", "command", "arguments"}) to the
 * app's interface; the command of that name runs off the main thread, and its result goes back to
 * the page as {"id", "values", "error"}. A call to an unknown command, or one that fails, gets an
 * error result.
 */
class NativeBridge(
    private val webView: WebView,
    moshi: Moshi,
    private val defaultDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    vararg commands: BridgeCommand,
) {
    private val commands: Map<String, BridgeCommand> = commands.associateBy { it.commandName }
    private val scope = CoroutineScope(SupervisorJob() + mainDispatcher)
    private val adapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )

    /**
     * The form the older reader's WebViewInitializer builds the bridge in: results are written with
     * a plain Moshi (maps of JSON values need no adapters of the app's own).
     */
    constructor(
        webView: WebView,
        defaultDispatcher: CoroutineDispatcher,
        @Suppress("UNUSED_PARAMETER") ioDispatcher: CoroutineDispatcher,
        mainDispatcher: CoroutineDispatcher,
        @Suppress("UNUSED_PARAMETER") hybridScriptInflater: HybridScriptInflater,
        vararg commands: BridgeCommand,
    ) : this(webView, Moshi.Builder().build(), defaultDispatcher, mainDispatcher, *commands)

    init {
        webView.addJavascriptInterface(PageInterface(), INTERFACE_NAME)
    }

    /** [html] with the bridge's page side in front, so the page's own scripts find it set up. */
    fun bridgeSupportedHtml(html: String): String = "<script>$PAGE_SCRIPT</script>$html"

    /** The same as [bridgeSupportedHtml], under the name the older reader calls. */
    fun injectBridge(html: String): String = bridgeSupportedHtml(html)

    /** The script that tells the page, once its content is loaded, that the bridge answers calls. */
    fun contentLoadedScript(): String =
        "$PAGE_SCRIPT document.dispatchEvent(new Event('${PAGE_OBJECT}Ready'));"

    /** Stops answering calls and takes the app's interface off the page. */
    fun release() {
        scope.cancel()
        webView.removeJavascriptInterface(INTERFACE_NAME)
    }

    private inner class PageInterface {
        // Called by the page on a WebView thread; the work moves to the bridge's scope.
        @JavascriptInterface
        fun postMessage(message: String) {
            scope.launch { answer(message) }
        }
    }

    private suspend fun answer(message: String) {
        val call = try {
            adapter.fromJson(message)
        } catch (e: Exception) {
            Logger.logWarnThrowable(e)
            null
        } ?: return
        // Numbers arrive from JSON as doubles.
        val id = (call[KEY_ID] as? Number)?.toInt() ?: return
        val name = call[KEY_COMMAND] as? String
        @Suppress("UNCHECKED_CAST")
        val arguments = call[KEY_ARGUMENTS] as? Map<String, Any?> ?: emptyMap()
        val command = commands[name]
        val result = if (command == null) {
            BridgeCommandResult.error(id, "Unknown command: $name")
        } else {
            try {
                withContext(defaultDispatcher) { command.run(webView, id, BridgeContext(arguments)) }
            } catch (e: Exception) {
                Logger.logWarnThrowable(e)
                BridgeCommandResult.error(id, e.message)
            }
        }
        val json = adapter.toJson(
            mapOf(KEY_ID to result.id, KEY_VALUES to result.values, KEY_ERROR to result.error)
        )
        withContext(mainDispatcher) {
            webView.evaluateJavascript("window.$PAGE_OBJECT.onResult($json);", null)
        }
    }

    private companion object {
        const val INTERFACE_NAME = "AndroidNativeInterface"
        const val PAGE_OBJECT = "NativeBridge"
        const val KEY_ID = "id"
        const val KEY_COMMAND = "command"
        const val KEY_ARGUMENTS = "arguments"
        const val KEY_VALUES = "values"
        const val KEY_ERROR = "error"

        // The page's side: call(command, arguments) returns a promise that onResult settles.
        const val PAGE_SCRIPT = "(function(){if(window.$PAGE_OBJECT)return;var n=0,p={};" +
            "window.$PAGE_OBJECT={call:function(c,a){var i=++n;return new Promise(function(s,f){p[i]={s:s,f:f};" +
            "$INTERFACE_NAME.postMessage(JSON.stringify({id:i,command:c,arguments:a||{}}));});}," +
            "onResult:function(r){var q=p[r.id];if(!q)return;delete p[r.id];if(r.error)q.f(new Error(r.error));else q.s(r.values);}};})();"
    }
}
