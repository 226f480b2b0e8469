package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of the comments bottom sheet: its corners, shadow and drag handle. */
object SheetDimensions {
    val topCornerRadius: Dp = 16.dp
    val sheetElevation: Dp = 8.dp
    val dragHandleWidth: Dp = 32.dp
    val dragHandleHeight: Dp = 4.dp
}
