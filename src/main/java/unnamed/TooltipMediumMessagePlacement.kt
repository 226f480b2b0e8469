/*
 * A message placement for a medium tooltip, identified by its placementId and carrying the arrow
 * position to use.
 */
package unnamed

import com.peltador.android.designsystem.uicompose.utils.TooltipArrowPosition
import com.peltador.android.libs.messagingarchitecture.model.MessagePlacement

public data class TooltipMediumMessagePlacement(
    val arrowPosition: TooltipArrowPosition,
    override val placementId: String,
) : MessagePlacement
