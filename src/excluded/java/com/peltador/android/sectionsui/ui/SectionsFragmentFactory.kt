package com.peltador.android.sectionsui.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.designsystem.uicompose.utils.LottieAnimationDetail
import com.peltador.android.utils.composeutils.ifNotNull
import com.peltador.android.utils.composeutils.nestedscroll.nestedScrollInterop
import unnamed.bn5
import unnamed.gi5
import unnamed.jx1
import unnamed.kh6
import unnamed.kk5
import unnamed.km3
import unnamed.ma3
import unnamed.mb7
import unnamed.mm3
import unnamed.tz3
import unnamed.uk3
import unnamed.wp5
import unnamed.yu0

class SectionsFragmentFactory(
    private val contentRefresher: ma3<yu0>,
    private val featureFlagUtil: jx1
) : km3 {
    override val tabLabel = "section tab"

    override val tabData = mb7(
        iconRes = gi5.ic_tab_sections,
        titleRes = wp5.sections_title,
        trackName = "sections",
        lottieAnimationDetail = LottieAnimationDetail(
            lottieResource = {
                uk3.RawResource(bn5.lottie_sections_tab)
            },
            animationBuilder = { animatable, composition ->
                animatable.a(composition, iterations = 1)
            }
        )
    )

    /**
     * The tab is enabled only while flag o() is false; handlesUri depends on this too.
     */
    override fun isEnabled() = !featureFlagUtil.o()

    @Composable
    override fun renderContent(mainTabState: mm3) {
        // Stays null until the view binding is inflated. It is held in state so that setting it
        // recomposes with the scroll interop modifier.
        var scrollableView by remember { mutableStateOf<RecyclerView?>(null) }

        AndroidViewBinding(
            factory = { inflater, parent, attachToParent ->
                kh6.c(inflater, parent, attachToParent).apply {
                    // The fragment receives the tab state once, when the binding is inflated.
                    sectionFragmentContainerView.getFragment<SectionsFragment>().setMainTabState(mainTabState)
                    scrollableView = sectionFragmentContainerView.findViewById(kk5.sections_recycler)
                }
            },
            modifier = tz3.nestedScroll(mainTabState.nestedScrollConnection)
                .ifNotNull(scrollableView) { tz3.nestedScrollInterop(it) }
        )
    }

    override suspend fun refreshContent() {
        // The refresher is fetched through get() on every refresh.
        contentRefresher.get().refreshSectionsList()
    }

    override fun handlesUri(uri: Uri): Boolean {
        // A disabled tab never claims a URI, even one that matches.
        return isEnabled() && key(uri) == "example://reader/sections"
    }
}
