package com.peltador.android.now.view

import android.view.View
import android.webkit.WebView

import kotlin.math.floor

import unnamed.ScrollListenerBase

// Reports to the event reporter once the web view is scrolled to the end of its content.
internal class ScrollListener(
    private val fragment: NowFragment
): ScrollListenerBase() {

    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (v is WebView) {
            // Example: contentHeight 1000 at scale 1.5 gives 1500; scrollY 1200 plus height 300
            // reaches 1500, so the end is reported, again on each further scroll event there.
            val webContentHeight = floor(v.contentHeight.toDouble() * v.scale).toInt()
            val totalHeight = v.scrollY + v.measuredHeight
            if (totalHeight >= webContentHeight) {
                fragment.nowEventReporter.reportEndReached()
            }
        }
    }
}
