package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Font sizes and line heights in sp. */
object TextUnitFactory {
    fun sp(value: Int): TextUnit = value.sp

    fun sp(value: Double): TextUnit = value.sp
}
