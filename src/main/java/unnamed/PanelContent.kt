package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.peltador.android.R
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.designsystem.uicompose.ui.NytDesignSystemColor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * A ribbon panel's content over its [FetchState]: the data, once there is any, under a pull to
 * refresh (a bar shows while newer data loads); the [errorContent] when the fetch failed with
 * nothing to show; a centred progress indicator before the first data.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> FetchStateContent(
    fetchState: FetchState<T>,
    onRefresh: () -> Unit,
    errorContent: @Composable () -> Unit,
    contentPadding: PaddingValues = PaddingValues(),
    content: @Composable (T) -> Unit,
) {
    val data = fetchState.data
    when {
        data != null -> PullToRefreshBox(
            isRefreshing = false,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize().padding(contentPadding),
        ) {
            content(data)
            if (fetchState is FetchState.LoadingInBackground) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter))
            }
        }
        fetchState is FetchState.Error -> errorContent()
        else -> Box(modifier = Modifier.fillMaxSize()) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/** [FetchStateContent] under the section front's names (retry is the pull to refresh). */
@Composable
fun <T> FetchStateLayout(
    state: FetchState<T>,
    onRetry: () -> Unit,
    errorContent: @Composable () -> Unit,
    contentPadding: PaddingValues = PaddingValues(),
    content: @Composable (T) -> Unit,
) = FetchStateContent(state, onRetry, errorContent, contentPadding, content)

/** A panel that failed to load: the no-network message and a retry button. */
@Composable
fun ErrorView(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.no_network_message))
        Button(onClick = onRetry, modifier = Modifier.padding(top = 16.dp)) {
            Text(text = stringResource(R.string.retry))
        }
    }
}

/** [ErrorView] under the section front's name. */
@Composable
fun PanelErrorView(onRetry: () -> Unit, modifier: Modifier = Modifier) = ErrorView(onRetry, modifier)

/** The frame of a panel's list: it fills the page. */
@Composable
fun PanelContentWrapper(content: @Composable BoxScope.() -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), content = content)
}

/** An ad slot: the loaded ad's view, full width; nothing in any other state. */
@Composable
fun AdViewWrapper(adState: AdViewState, modifier: Modifier = Modifier) {
    if (adState is AdViewState.Loaded) {
        AndroidView(
            factory = {
                // The ad's view may still sit in the slot it was shown in before.
                adState.adView.container.also { (it.parent as? ViewGroup)?.removeView(it) }
            },
            modifier = modifier.fillMaxWidth(),
        )
    }
}

/** A banner ad of a panel's list: [AdViewWrapper] over the ad's state. */
@Composable
fun BannerAd(ad: AdViewState, modifier: Modifier = Modifier) = AdViewWrapper(ad, modifier)

/** The activity hosting the composition, or null (see [findComponentActivity]). */
@Composable
fun localActivity(): ComponentActivity? = findComponentActivity()

@Composable
fun localComponentActivity(): ComponentActivity? = findComponentActivity()

@Composable
fun findActivity(): ComponentActivity? = findComponentActivity()

/** A design colour in the current light or dark theme. */
@Composable
fun colorOf(color: NytDesignSystemColor): Color =
    Color(if (isSystemInDarkTheme()) color.darkHex else color.lightHex)

/** Marks when a ribbon panel starts and ends loading, by panel id. */
interface ResourceTracker {
    fun trackLoadStart(panelId: String)
    fun trackLoadEnd(panelId: String)
}

/** The panel load tracker of the activity, where its component offers one. */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface PanelTrackerEntryPoint {
    fun panelLoadTracker(): ResourceTracker
}

@EntryPoint
@InstallIn(ActivityComponent::class)
interface SectionFrontEntryPoint {
    fun resourceTracker(): ResourceTracker
}
