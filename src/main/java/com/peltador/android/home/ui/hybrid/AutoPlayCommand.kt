/*
 * Answers the bridge command "getAutoPlay" with a map holding a single boolean under "autoPlay",
 * built from a feature flag and a user preference.
 */
package com.peltador.android.home.ui.hybrid

import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext
import com.peltador.android.utils.FeatureFlagUtil
import com.peltador.android.utils.AppPreferencesManager

class AutoPlayCommand(
    private val featureFlagUtil: FeatureFlagUtil,
    private val preferencesManager: AppPreferencesManager
) : BridgeCommand(commandName = "getAutoPlay") {
    override suspend fun run(
        webView: WebView,
        id: Int,
        context: BridgeContext
    ): BridgeCommandResult {
        // The result is true only when both are on. Because && short-circuits, the preference is
        // not read when the flag is off.
        val autoPlay = featureFlagUtil.isHybridAutoPlayVideoEnabled() &&
                preferencesManager.isAutoplayEnabled()
        return BridgeCommandResult.success(id, mapOf("autoPlay" to autoPlay))
    }
}
