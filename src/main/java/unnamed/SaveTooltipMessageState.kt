package unnamed

import com.peltador.android.designsystem.uicompose.utils.TooltipArrowPosition
import com.peltador.android.saved.messages.MessageExperimentRuleStrategy

/**
 * A save tooltip: where its arrow sits, the rule that decides whether it shows, its text and the
 * part of it set in bold, the name its events carry, and how long it stays up (milliseconds).
 */
data class SaveTooltipMessageState(
    val arrowPosition: TooltipArrowPosition,
    val messageRuler: MessageExperimentRuleStrategy,
    val tooltipTextRes: Int,
    val tooltipBoldTextRes: Int,
    val vendor: String,
    val delayDuration: Long,
)
