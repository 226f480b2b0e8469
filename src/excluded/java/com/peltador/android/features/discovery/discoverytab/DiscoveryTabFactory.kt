package com.peltador.android.features.discovery.discoverytab

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import com.peltador.android.R
import com.peltador.android.utils.composeutils.FragmentContainerLayout
import unnamed.MainTabState
import unnamed.TabData
import unnamed.TabFactory
import unnamed.findComponentActivity

/**
 * [TabFactory] for the browse tab, with the icon, name and screen of the fragment-based browse tab
 * (FeaturesDiscoveryTabModule): the tab shows a [DiscoveryFragment], which brings its own injected
 * tracker and link handling, in a container of its own. A reselected tab scrolls the fragment back
 * to its top.
 */
class DiscoveryTabFactory : TabFactory {

    override val analyticsName: String = "browse tab"

    override val tabData = TabData(
        iconRes = R.drawable.ic_browse,
        titleRes = R.string.browse_tab_name,
        testTag = R.string.discovery_tab_testTag,
        rawRoute = "discovery",
    )

    override val isEnabled: Boolean
        get() = true

    @Composable
    override fun Content(mainTabState: MainTabState) {
        val fragmentManager = (findComponentActivity() as? FragmentActivity)?.supportFragmentManager ?: return
        FragmentContainerLayout(
            viewId = R.id.discovery_fragment_container,
            modifier = Modifier.fillMaxSize(),
            update = {
                // The container is attached by the time the transaction runs, so the fragment's
                // view finds it; a fragment restored with the activity is kept.
                if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
                    fragmentManager.beginTransaction()
                        .replace(id, DiscoveryFragment(), FRAGMENT_TAG)
                        .commit()
                }
            },
        )
        DisposableEffect(fragmentManager) {
            onDispose {
                // Leaving the tab removes the fragment with its container.
                fragmentManager.findFragmentByTag(FRAGMENT_TAG)?.let {
                    fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            }
        }
        LaunchedEffect(mainTabState.scrollToItemFlow) {
            mainTabState.scrollToItemFlow.collect {
                (fragmentManager.findFragmentByTag(FRAGMENT_TAG) as? DiscoveryFragment)?.scrollToTop(true)
            }
        }
    }

    override fun isDeepLinkUriSupported(deepLinkUri: Uri): Boolean =
        isEnabled && dropLastBackSlash(deepLinkUri) == DISCOVERY_TAB_DEEPLINK_URI

    private companion object {
        const val FRAGMENT_TAG = "discovery_tab"
        const val DISCOVERY_TAB_DEEPLINK_URI = "nytimes://discovery"
    }
}
