package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

/** One button of the share sheet's carousel: its label, icon, optional tint, busy state and action. */
data class ShareSheetItem(
    @StringRes val labelRes: Int,
    @DrawableRes val iconRes: Int,
    val tint: Color? = null,
    val isLoading: Boolean = false,
    val onClick: () -> Unit,
)
