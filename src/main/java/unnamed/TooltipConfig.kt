package unnamed

import com.peltador.android.designsystem.uicompose.utils.TooltipPosition

/**
 * The tooltip the main screen shows: its message and the part of it set in bold (string
 * resources), the module name of its impression event, where the bubble sits with respect to its
 * anchor, and the milliseconds after which it hides itself (null: only a click or dismiss hides it).
 */
data class TooltipConfig(
    val messageId: Int,
    val boldMessageId: Int,
    val et2Tag: String,
    val position: TooltipPosition,
    val timeout: Long?,
)
