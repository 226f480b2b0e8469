/*
 * Turns the HybridConfig for an article asset into HTML or JavaScript for a WebView. Each method
 * switches to the injected dispatcher, builds a fresh config through HybridConfigBuilder and
 * passes it to HybridConfigInstaller and then to ScriptBridge. No state is kept between calls.
 */
package com.peltador.android.readerhybrid

import com.peltador.android.api.cms.ArticleAsset
import com.peltador.android.hybrid.HybridConfigInstaller
import com.peltador.android.hybrid.bridge.NativeBridge
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.ScriptBridge

class HybridConfigManager @Inject constructor(
    private val scriptGenerator: HybridConfigInstaller,
    private val hybridConfigBuilder: HybridConfigBuilder,
    private val scriptBridge: ScriptBridge,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * The config is installed into the page first, and stateType then picks the wrapping. EMBEDDED
     * hands the result to nativeBridge, HYBRID appends the bridge script after the installed HTML,
     * and WEB returns the HTML as installed.
     */
    suspend fun getBridgeSupportedHtml(
        asset: ArticleAsset,
        html: String,
        stateType: WebViewType,
        nativeBridge: NativeBridge,
        pageViewId: String
    ) = withContext(dispatcher) {
        val hybridConfig = hybridConfigBuilder.buildHybridTargetingForAsset(pageViewId = pageViewId, asset = asset)
        val htmlEmendation = scriptGenerator.installConfig(html, hybridConfig)
        when (stateType) {
            WebViewType.EMBEDDED -> nativeBridge.bridgeSupportedHtml(htmlEmendation)
            WebViewType.HYBRID -> htmlEmendation + scriptBridge.bridgeScript()
            WebViewType.WEB -> htmlEmendation
        }
    }

    /**
     * Like setHybridConfigScript, this serializes the config with configScript and differs only in
     * the ScriptBridge wrapper it calls.
     */
    suspend fun getUpdateHybridConfigScript(asset: ArticleAsset, pageViewId: String) = withContext(dispatcher) {
        val hybridConfig = hybridConfigBuilder.buildHybridTargetingForAsset(pageViewId = pageViewId, asset = asset)
        scriptGenerator.configScript(hybridConfig).let { configJson ->
            scriptBridge.updateConfigScript(configJson)
        }
    }

    suspend fun setHybridConfigScript(asset: ArticleAsset, pageViewId: String) = withContext(dispatcher) {
        val hybridConfig = hybridConfigBuilder.buildHybridTargetingForAsset(pageViewId = pageViewId, asset = asset)
        scriptGenerator.configScript(hybridConfig).let { configJson ->
            scriptBridge.setConfigScript(configJson)
        }
    }

    /**
     * Builds no config and only moves the script lookup onto the dispatcher.
     */
    suspend fun setReadyForAdsScript() = withContext(dispatcher) {
        scriptBridge.readyForAdsScript()
    }
}
