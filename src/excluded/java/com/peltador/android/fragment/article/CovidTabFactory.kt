/*
 * Shows a web page in a bottom tab, taking the page address from remote configuration and enabling
 * the tab through a feature flag. The tab's metadata pairs an icon and label with a Lottie
 * animation that plays once. Content logs a page event, inflates a binding that hosts
 * CovidTabFragment, hands it the MainTabState, and links nested scrolling between the tab state
 * and the embedded web view. matchesUri checks incoming links against the path of the same
 * configured URL, so routing and the displayed page both follow one remote value.
 */
package com.peltador.android.fragment.article

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.peltador.android.R
import com.peltador.android.designsystem.uicompose.utils.LottieAnimationDetail
import com.peltador.android.eventtracker.pagetracker.scope.ET2Effect
import com.peltador.android.readerhybrid.HybridWebView
import com.peltador.android.utils.composeutils.ifNotNull
import com.peltador.android.utils.composeutils.nestedscroll.nestedScrollViewInterop
import unnamed.CovidTabBinding
import com.peltador.android.utils.FeatureFlagUtil
import unnamed.LottieCompositionSpec
import unnamed.MainTabState
import unnamed.RemoteConfig
import unnamed.TabData
import unnamed.TabFactory
import unnamed.Type
import unnamed.UriMatcher

class CovidTabFactory(
    private val remoteConfig: RemoteConfig,
    private val featureFlagUtil: FeatureFlagUtil,

    ) : TabFactory {

    override val tabId: String = "covid tab"

    override val tabData: TabData = TabData(
        pinIconId = R.drawable.ic_tab_covid_icon,
        label = R.string.covid_title,
        sfSymbol = "covid",
        animationDetail = LottieAnimationDetail(
            { LottieCompositionSpec.RawRes(R.raw.lottie_covid_tab) },
            { animatable, composition -> animatable.animate(composition, iterations = 1) }
        )
    )
    @Composable
    override fun Content(mainTabState: MainTabState) {
        ET2Effect {
            trackEvent(
                Type.Page,
                remoteConfig.covidTabUrl()
            )
        }

        // Starts null because the web view exists only after inflation. Writing it from the
        // factory triggers recomposition, so the modifier chain below is rebuilt with the view.
        var scrollableView by remember { mutableStateOf<HybridWebView?>(null) }

        AndroidViewBinding(
            factory = { inflater, parent, attachToRoot ->
                CovidTabBinding.inflate(inflater, parent, attachToRoot)
                    .let {
                        // apply fragment's MainTabState to the fragment
                        it.covidFragmentContainerView.getFragment<CovidTabFragment>()
                            .bindMainTabState(mainTabState)
                        // Can be null if no view with this id is attached yet. The modifier then
                        // keeps only the tab-state scroll connection.
                        scrollableView = it.covidFragmentContainerView.findViewById(R.id.webView)
                        it
                    }
            },
            // propagate nested scroll events
            modifier = Modifier
                .nestedScroll(mainTabState.nestedScrollConnection())
                .ifNotNull(scrollableView) { webView ->
                    Modifier.nestedScrollViewInterop(scrollableView = webView)
                }
        )
    }

    override fun matchesUri(uri: Uri): Boolean {
        return Uri.parse(remoteConfig.covidTabUrl()).path?.let {
            UriMatcher.matches(
                uri,
                it
            )
        } ?: false
    }

    override fun isEnabled(): Boolean = featureFlagUtil.isCovidTabEnabled()
}
