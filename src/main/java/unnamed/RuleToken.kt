package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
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
) {
    companion object {
        /** A rule of [lengthDp] dp, for Java callers (Dp is a value class Java cannot pass). */
        @JvmStatic
        fun create(color: TplExtendedColor, lengthDp: Float, orientation: Axis): RuleToken =
            RuleToken(color, lengthDp.dp, orientation)
    }
}
