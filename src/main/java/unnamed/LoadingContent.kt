package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.android.coroutinesutils.FetchState

/**
 * A screen's content under pull-to-refresh: [content] gets the fetched data of [state] (null before
 * any), the refresh indicator shows while a fetch runs in the background, and a pull calls [onRefresh].
 */
@Composable
fun LoadingContent(
    state: FetchState<*>?,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    content: @Composable (Any?) -> Unit,
) {
    PullToRefreshBox(
        isRefreshing = state is FetchState.LoadingInBackground<*>,
        onRefresh = onRefresh,
        modifier = modifier.padding(contentPadding),
    ) {
        content(state?.data)
    }
}
