package unnamed

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.peltador.android.R

/** The Shows tab's way to the list of all shows. */
@Composable
fun BrowseAllShowsButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    OutlinedButton(onClick = onClick, modifier = modifier) {
        Text(stringResource(R.string.shows_browse_all))
    }
}
