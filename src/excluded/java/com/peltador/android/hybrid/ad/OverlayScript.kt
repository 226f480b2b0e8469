/*
 * Exposes the ad load overlay script from hybridAdScripts as a suspending call.
 */
package com.peltador.android.hybrid.ad

suspend fun HybridAdManager.overlayScript() = hybridAdScripts.fetchAdLoadOverlayScript()
