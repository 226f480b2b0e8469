/*
 * Defines the sections tab for the tab host: its analytics name, icon, title, route, enabled
 * state, content, prefetch and deep-link check. The content inflates a layout that holds
 * SectionsFragment inside an AndroidView and hands the fragment the main tab state. Nested
 * scrolling comes from the tab state's connection, plus the fragment's recycler once that view is
 * found. The enabled flag comes from the home-sections feature flag and also gates deep links.
 */
package com.peltador.android.sectionsui.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.viewinterop.AndroidView
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.R
import com.peltador.android.latestfeed.feed.FeedStore
import com.peltador.android.sectionsui.databinding.SectionsTabBinding
import com.peltador.android.utils.composeutils.ifNotNull
import com.peltador.android.utils.composeutils.nestedscroll.nestedScrollInterop
import javax.inject.Provider
import unnamed.FeatureFlags
import unnamed.MainTabState
import unnamed.TabData
import unnamed.TabFactory

class SectionsFragmentFactory(
    private val contentRefresher: Provider<FeedStore>,
    private val featureFlagUtil: FeatureFlags
) : TabFactory {
    override val analyticsName = "section tab"

    override val tabData = TabData(
        iconRes = R.drawable.ic_tab_sections,
        titleRes = R.string.sections_title,
        rawRoute = "sections",
    )

    /**
     * The tab is enabled only while the sections list is not under home (the home deep link);
     * isDeepLinkUriSupported depends on this too.
     */
    override val isEnabled: Boolean
        get() = !featureFlagUtil.isHomeSectionsEnabled()

    @Composable
    override fun Content(mainTabState: MainTabState) {
        // This is held in Compose state, so the assignment in factory recomposes and the modifier
        // picks up the interop. It starts as null, and ifNotNull then leaves the modifier as it
        // is.
        var scrollableView by remember { mutableStateOf<RecyclerView?>(null) }

        AndroidView(
            factory = { context ->
                SectionsTabBinding.inflate(LayoutInflater.from(context), null, false).apply {
                    // The tab state is set as soon as the layout is inflated, so the fragment gets
                    // it before the view is returned to Compose.
                    sectionFragmentContainerView.getFragment<SectionsFragment>().mainTabState = mainTabState
                    // If no view with this id is found, the value stays null and only the tab's
                    // nestedScroll connection applies.
                    scrollableView = sectionFragmentContainerView.findViewById(R.id.sections_recycler)
                }.root
            },
            // The fragment leaves with its container, so the tab's next visit adds a new one.
            onRelease = { container ->
                container.getFragment<SectionsFragment>().let { it.parentFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
            },
            modifier = Modifier.nestedScroll(mainTabState.nestedScrollConnection)
                .ifNotNull(scrollableView) { Modifier.nestedScrollInterop(it) }
        )
    }

    override suspend fun prefetch() {
        // Asks the provider for a FeedStore on each call and suspends until the sections list
        // refresh returns.
        contentRefresher.get().refreshSectionsList()
    }

    override fun isDeepLinkUriSupported(deepLinkUri: Uri): Boolean {
        // This is true only when the tab is enabled and the URI, after dropLastBackSlash, equals
        // this exact string. Any other URI, or a disabled tab, gives false.
        return isEnabled && dropLastBackSlash(deepLinkUri) == "newsapp://reader/sections"
    }
}
