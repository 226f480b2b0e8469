package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.programmedfeed.domain.model.ComponentModel
import com.peltador.android.programmedfeed.domain.model.TextModel
import com.peltador.android.programmedfeed.ui.devsettings.ProgrammedFeedPreviewViewModel

/**
 * The content of the programmed feed preview screen (the developer settings' "Preview Programmed
 * Feeds"), as ProgrammedFeedPreviewActivity sets it. The feed's own renderer is not part of the
 * build, so this is the plainest form of the preview: the feeds the API lists (loaded when the screen
 * opens), a tap loading one, then the loaded feed's texts in order, with the loading and error
 * states of the view model.
 */
object PreviewContent {
    val content: @Composable () -> Unit = { ProgrammedFeedPreview() }
}

@Composable
private fun ProgrammedFeedPreview(viewModel: ProgrammedFeedPreviewViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(Unit) {
        viewModel.loadAvailableFeeds()
    }
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = "Programmed Feed Preview",
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.titleLarge,
        )
        state.errorMessage?.let {
            Text(text = "Error: $it", modifier = Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
        }
        val feed = state.feedData?.feedData?.feed
        val texts = remember(feed) { feed?.texts().orEmpty() }
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(state.feeds) { feedName ->
                    Text(
                        text = if (feedName == state.feedUrl) "• $feedName" else feedName,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.selectFeed(feedName) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
                if (state.feedUrl != null && !state.isLoading && state.feedData != null) {
                    if (texts.isEmpty()) {
                        item { Text(text = "Empty feed", modifier = Modifier.padding(16.dp)) }
                    } else {
                        items(texts) { text ->
                            Text(text = text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                        }
                    }
                }
            }
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/** The text of each text component of the feed, in order. */
private fun ComponentModel.texts(): List<String> {
    val texts = mutableListOf<String>()
    walk { component ->
        if (component is TextModel) {
            component.inlineText?.content?.joinToString("") { it.text }?.takeIf { it.isNotBlank() }?.let { texts += it }
        }
        true
    }
    return texts
}
