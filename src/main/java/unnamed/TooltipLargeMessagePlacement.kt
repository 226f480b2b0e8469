/*
 * Message placement for a large tooltip, carrying its placement ID and the position of the
 * highlight arrow.
 */
package unnamed

import com.peltador.android.designsystem.uicompose.utils.TooltipArrowPosition
import com.peltador.android.libs.messagingarchitecture.model.MessagePlacement

data class TooltipLargeMessagePlacement(
    val highlightBlockPosition: TooltipArrowPosition,
    override val placementId: String,
) : MessagePlacement
