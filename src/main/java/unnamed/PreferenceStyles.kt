package unnamed

import android.content.Context
import androidx.core.content.res.TypedArrayUtils

/**
 * Default style attributes of the preference widgets, resolved as androidx.preference resolves them.
 */
object PreferenceStyles {
    /** The checkbox preference's style: the theme's checkBoxPreferenceStyle, else the platform's. */
    @Suppress("RestrictedApi")
    fun checkBoxStyleAttr(context: Context): Int = TypedArrayUtils.getAttr(
        context,
        androidx.preference.R.attr.checkBoxPreferenceStyle,
        android.R.attr.checkBoxPreferenceStyle,
    )
}
