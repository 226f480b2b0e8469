/*
 * Holds a medium tooltip's arrow position, anchor offset, action, dismiss callback and content. By
 * default the content shows a fixed text.
 */
package unnamed

import com.peltador.android.utils.composeutils.nestedscroll.ToolbarScrollObserver as ToolbarScroller

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.peltador.android.designsystem.uicompose.utils.TooltipArrowPosition

/**
 * scrollObserver is the only var, so it can be set after construction. Setting it changes this
 * instance's equals and hashCode.
 */
data class TooltipMediumMessageState(
  var scrollObserver: ToolbarScroller? = null,
  val arrowPosition: TooltipArrowPosition,
  val anchorOffset: Dp,
  val action: TooltipAction,
  val content: @Composable () -> Unit = { Text(text = "......") },
  val onDismiss: () -> Unit,
) : MessageState
