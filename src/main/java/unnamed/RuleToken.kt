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
    /**
     * The form the Java token tables call: a design-system swatch and a length in dp as a plain
     * float (Dp is a value class Java cannot pass). The last argument is unused.
     */
    constructor(swatch: TPLSwatch, length: Float, orientation: Axis, marker: Any?) :
        this(swatch, length.dp, orientation)
}
