package unnamed

import androidx.compose.ui.unit.Dp
import com.peltador.android.tpl.rule.Axis

/**
 * Component to hold an TplExtendedColor, a length in dp and an orientation [Axis]
 * @param color new [TplExtendedColor] for the Rule
 * @param length new length in dp
 * @param orientation orientation of the Rule
 */
data class RuleToken(
    val color: TplExtendedColor,
    val length: Dp,
    val orientation: Axis
)
