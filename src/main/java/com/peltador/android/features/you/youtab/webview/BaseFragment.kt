package com.peltador.android.features.you.youtab.webview

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.EntryPointAccessors
import unnamed.HybridWebChromeClient
import unnamed.ProgressWebViewClient
import unnamed.WidgetTabPerformanceTracker

/**
 * The injecting base of [WidgetFragment], in place of Hilt's generated one: the first time the
 * fragment is attached, its collaborators are set from its activity's component.
 */
abstract class BaseFragment : Fragment() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val entryPoint = EntryPointAccessors.fromActivity(requireActivity(), WidgetFragmentEntryPoint::class.java)
            (this as WidgetFragment).apply {
                widgetTabPerformanceTracker = WidgetTabPerformanceTracker()
                featureFlagUtil = entryPoint.featureFlagUtil()
                deepLinkUtils = entryPoint.deepLinkTracker()
                webViewClientProgressWrapper = ProgressWebViewClient(deepLinkUtils)
                webChromeClient = HybridWebChromeClient()
                htmlContentLoader = WebContentLoader(this)
            }
        }
    }
}
