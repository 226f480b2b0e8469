package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One button of the share sheet: the [action] it runs, its label and icon, and its state (enabled,
 * busy while an asset loads, showing the copied confirmation).
 */
data class ShareButton(
    val action: ShareAction,
    @StringRes val labelId: Int,
    @DrawableRes val iconId: Int,
    val isEnabled: Boolean = true,
    val showLoading: Boolean = false,
    val isCopied: Boolean = false,
)
