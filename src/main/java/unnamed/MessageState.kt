package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.peltador.android.designsystem.uicompose.utils.LegacyTooltipMessageState

/**
 * The UI state of one in-app message as a screen shows it: the host draws [content] in the way the
 * state's kind asks (an anchored badge tooltip, an inline tooltip, a dialog or a bottom sheet).
 */
interface MessageState

/** Where an inline tooltip's arrow meets its anchor. */
enum class TooltipAlignment {
    Default,
}

/** A tooltip drawn under a badge's anchor; a tap outside calls [onDismissRequest]. */
data class BadgeMessageState(
    val content: @Composable () -> Unit = {},
    val onDismissRequest: () -> Unit,
) : MessageState

/** A tooltip drawn beside the composable named [assetName], with its arrow at [offset]. */
data class InlineMessageState(
    val assetName: String,
    val offset: DpOffset,
    val alignment: TooltipAlignment = TooltipAlignment.Default,
    val content: @Composable () -> Unit = {},
    val onDismissRequest: () -> Unit,
) : MessageState

/** A message shown in a dialog. */
data class PopupMessageState(
    val content: @Composable () -> Unit = {},
    val onDismissRequest: () -> Unit,
    val usePlatformDefaultWidth: Boolean = true,
) : MessageState

/** A message shown over the screen, in a bottom sheet that [content] draws itself. */
data class OverlayMessageState(
    val content: @Composable () -> Unit = {},
    val dismissOnBackPress: Boolean = true,
) : MessageState

/**
 * Shows [state] over the screen the way its kind asks: a dialog for a popup, the inline tooltip at
 * its offset, and the others as their content draws itself (the badge tooltip with its scrim, the
 * overlay with its bottom sheet). Null shows nothing.
 */
@Composable
fun MessageStateContent(state: MessageState?) {
    when (state) {
        is PopupMessageState -> Dialog(
            onDismissRequest = state.onDismissRequest,
            properties = DialogProperties(usePlatformDefaultWidth = state.usePlatformDefaultWidth),
        ) {
            state.content()
        }
        is InlineMessageState -> Box(modifier = Modifier.offset(state.offset.x, state.offset.y)) {
            state.content()
        }
        is BadgeMessageState -> state.content()
        is OverlayMessageState -> state.content()
        is TooltipMediumMessageState -> state.content()
        is LegacyTooltipMessageState -> state.content()
        else -> Unit
    }
}
