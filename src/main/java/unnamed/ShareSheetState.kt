package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.peltador.android.watch.ui.state.FeedUiItemType

/**
 * The watch feed's share sheet: its bottom sheet state and the video being shared (null while the
 * sheet is closed).
 */
@OptIn(ExperimentalMaterial3Api::class)
class ShareSheetState(
    val sheetState: SheetState,
    item: FeedUiItemType.VideoFeedUiItem?,
) {
    var item: FeedUiItemType.VideoFeedUiItem? by mutableStateOf(item)

    /** The same video, by the feed's name for it. */
    var videoToShare: FeedUiItemType.VideoFeedUiItem?
        get() = item
        set(value) {
            item = value
        }
}
