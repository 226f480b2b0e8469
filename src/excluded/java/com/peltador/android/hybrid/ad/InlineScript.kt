/*
 * Returns the inline ads script from the manager's hybrid ad scripts.
 */
package com.peltador.android.hybrid.ad

suspend fun HybridAdManager.inlineScript(): String = hybridAdScripts.inlineAdsScript()
