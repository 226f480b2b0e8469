package com.peltador.android.features.discovery.discoverytab

import android.net.Uri
import com.peltador.android.R
import com.peltador.android.tabs.FragmentTabFactory
import com.peltador.android.tabs.TabGroup
import com.peltador.android.widget.actions.WidgetDeepLinkRoutes
import unnamed.TabData
import unnamed.TabFactory

/**
 * [TabFactory] for the browse tab, with the icon, name and screen of the fragment-based browse tab
 * (FeaturesDiscoveryTabModule): the tab shows a [DiscoveryFragment], which brings its own injected
 * tracker and link handling, in a container of its own. A reselected tab scrolls the fragment back
 * to its top.
 */
class DiscoveryTabFactory : FragmentTabFactory(
    analyticsName = "browse tab",
    tabData = TabData(
        iconRes = R.drawable.ic_browse,
        titleRes = R.string.browse_tab_name,
        testTag = R.string.discovery_tab_testTag,
        rawRoute = "discovery",
    ),
    group = TabGroup.Default,
    containerId = R.id.discovery_fragment_container,
    fragmentTag = FRAGMENT_TAG,
    createFragment = { DiscoveryFragment() },
) {

    override fun isDeepLinkUriSupported(deepLinkUri: Uri): Boolean =
        isEnabled && dropLastBackSlash(deepLinkUri) == DISCOVERY_TAB_DEEPLINK_URI

    private companion object {
        const val FRAGMENT_TAG = "discovery_tab"

        /** The app's own scheme (as the widget routes spell it) and "discovery". */
        val DISCOVERY_TAB_DEEPLINK_URI = WidgetDeepLinkRoutes.PLAY_TAB_URI.substringBefore("://") + "://discovery"
    }
}
