/*
 * Takes a JSON string, parses it on the IO dispatcher into a map of keys to HtmlRect, then hands
 * the map to the view cache and the optional ad listener inside the manager's scope.
 */
package com.peltador.android.hybrid.ad

import android.webkit.ValueCallback
import com.google.gson.reflect.TypeToken
import com.peltador.android.hybrid.ad.models.HtmlRect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HandleFetchAdPositionsCallback(private val manager: HybridAdManager) : ValueCallback<String?> {

    override fun onReceiveValue(response: String?) {
        manager.scope.launch {
            try {
                val result = withContext(manager.ioDispatcher) {
                    // A null response makes Gson return null, so the cast throws and the catch
                    // logs it instead of updating anything.
                    manager.hybridJsonParser.gson.fromJson<Any>(
                        response, object : TypeToken<Map<String, HtmlRect>>() {}.type
                    ) as Map<String, HtmlRect>
                }
                manager.hybridAdViewCache.updateAdPositions(result)
                manager.adListener?.setInlineElements(result)
            } catch (throwable: Throwable) {
                manager.logJsonError(throwable, "fetchAdPositions")
            }
        }
    }
}
