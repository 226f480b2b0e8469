/*
 * Each UserConfig emission rebuilds the fragment's web view. It creates it, initialises it with
 * the environment's base URL, sets the spelling bee URL, swaps it into hybrid_container in place
 * of earlier views, loads it, and routes key events to the fragment.
 */
package com.peltador.xwords.hybrid.view

import android.os.Bundle
import android.view.View
import com.peltador.xwords.hybrid.R
import kotlinx.coroutines.flow.FlowCollector
import unnamed.GamesWebView
import unnamed.UserConfig

class UserConfigCollector(
    private val fragment: SpellingBeeHybridFragment,
    private val savedInstanceState: Bundle?,
    private val view: View
) : FlowCollector<UserConfig> {

    override suspend fun emit(value: UserConfig) {
        // This must come before initWebView, which configures fragment.webView.
        fragment.webView = GamesWebView(fragment.requireContext())
        fragment.initWebView(
            savedInstanceState,
            value,
            fragment.environment.baseUrl
        )
        fragment.setUrl(fragment.environment.spellingBeeUrl)

        fragment.container = view.findViewById(R.id.hybrid_container)
        fragment.container.apply {
            removeAllViews()
            addView(fragment.webView)
        }
        fragment.loadWebView()
        fragment.container.requestFocus()
        fragment.container.setOnKeyListener(fragment)
        fragment.webView.setOnKeyListener(fragment)
    }
}
