/*
 * Ad-view helpers: setForceDark finds a WebView by descending through first children and applies a
 * force-dark value to its settings, two properties read ids from an AdResponse's extras,
 * adSizesFor picks the accepted sizes by container id, and initializeAds starts the ads SDK off
 * the calling thread.
 */
package com.peltador.android.ads.core.data.utils

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdResponse
import unnamed.AdSizeHolder
import unnamed.AdSlotSize
import unnamed.ForceDarkSettings
import unnamed.WebFeatures

fun setForceDark(webView: ViewGroup, forceDark: Boolean) {
    val webViewV2 = if (WebFeatures.isFeatureSupported("FORCE_DARK")) {
        webView.findWebView()
    } else null

    webViewV2?.settings?.run {
        // True maps to 0 and false to 2; nothing is applied when the feature check fails or no
        // WebView is found.
        val webSettingsForceDark = if (forceDark) {
            0
        } else {
            2
        }
        ForceDarkSettings.setForceDark(
            this,
            webSettingsForceDark
        )
    }
}

private fun ViewGroup.findWebView(): WebView? {
    // Only the first child is examined at each level, so a WebView at a later index is not found;
    // an empty group yields null.
    return if (childCount > 0) {
        val view = getChildAt(0)
        when (view) {
            is WebView -> view
            is ViewGroup -> view.findWebView()
            else -> null
        }
    } else null
}

val AdResponse.lineItemId: String?
    get() = extras.getString("line_item_id")

val AdResponse.creativeId: String?
    get() = extras.getString("creative_id")

private fun adSizesFor(containerId: String): Array<AdSlotSize> {
    return when (containerId) {
        "medium" -> arrayOf(
            AdSlotSize.MEDIUM_RECTANGLE,
            AdSlotSize.FLUID
        )
        "large" -> arrayOf(
            AdSizeHolder.LargeLeaderboardSize.instance.adSize,
            AdSizeHolder.BillboardSize.instance.adSize,
            AdSlotSize.MEDIUM_RECTANGLE,
            AdSlotSize.FLUID
        )
        else -> arrayOf(
            AdSlotSize.BANNER,
            AdSlotSize.FLUID
        )
    }
}

fun initializeAds(context: Context) {
    // The scope is created and dropped here, so the call returns at once and the caller cannot
    // cancel the launched initialization.
    CoroutineScope(Dispatchers.IO).launch {
        MobileAds.initialize(context)
    }
}
