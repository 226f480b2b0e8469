package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Icon sizes of the comments controls: the sort drop-down's caret and its selected option's check mark. */
object IconSizes {
    @JvmField
    val instance: IconSizes = this

    fun dropDownIcon(): Dp = 24.dp

    fun checkIcon(): Dp = 16.dp
}
