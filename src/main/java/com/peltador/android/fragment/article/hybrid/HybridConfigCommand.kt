package com.peltador.android.fragment.article.hybrid

import android.webkit.WebView
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.hybrid.HybridConfig
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext
import com.peltador.android.readerhybrid.HybridConfigBuilder
import com.squareup.moshi.JsonAdapter

/**
 * Gives a hybrid page a fresh hybrid config (the reader, the connection, the privacy directives and
 * the A/B tests, as the page's injected config holds them) for the page view the reader is on, in
 * the config's JSON form.
 */
class HybridConfigCommand(
    private val et2Scope: ET2Scope,
    private val hybridConfigBuilder: HybridConfigBuilder,
    private val configAdapter: JsonAdapter<HybridConfig>,
) : BridgeCommand("getHybridConfig") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult {
        val pageViewId = et2Scope.currentPage()?.pageview()?.pageviewId() ?: ""
        val config = hybridConfigBuilder.build(pageViewId, null)
        @Suppress("UNCHECKED_CAST")
        val values = configAdapter.toJsonValue(config) as? Map<String, Any?> ?: emptyMap()
        return BridgeCommandResult.success(id, values)
    }
}
