/*
 * Shows a full-width dialog with a close bar above a web view that loads a URL from string
 * resources. The dialog reports a page event for that URL when it enters composition. The back
 * press and the close button both call onClose, while taps outside the dialog do not. The web
 * view's back callback always returns true, and its navigate and page-load callbacks do nothing.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.features.home.ui.today.HybridUrlWebView
import com.peltador.android.features.you.youtab.StatsAndStreaksViewModel

@Composable
fun StatsAndStreaksDialog(
    mainTabState: MainTabState,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    statsAndStreaksViewModel: StatsAndStreaksViewModel = hiltViewModel(),
) {
    val statsUrl = stringResource(R.string.statsAndStreakCTAUrl)

    // Keyed on Unit, so the event is sent once each time the dialog enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        statsAndStreaksViewModel.sendPageEvent(statsUrl)
    }

    // With the platform default width turned off, the content can span the window width.
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        Column(modifier = modifier.fillMaxWidth()) {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                },
                backgroundColor = AppTheme.colors.background,
            )
            // This reads the same resource as statsUrl, so the loaded page and the reported event
            // share one URL.
            val url = stringResource(R.string.statsAndStreakCTAUrl)
            HybridUrlWebView(
                url = url,
                title = null,
                onBack = { alwaysTrue() },
                showToolbar = true,
                onNavigate = { doNothing() },
                onPageLoad = { },
                mainTabState = mainTabState,
                isDialog = true,
            )
        }
    }
}

/**
 * The body is empty, so navigation events from the web view have no effect here.
 */
private fun doNothing() {

}

private fun alwaysTrue(): Boolean {
    return true
}
