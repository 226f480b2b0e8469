package unnamed

import androidx.compose.ui.text.TextStyle
import com.peltador.android.designsystem.uicompose.ui.NytTextStyle

/** Text styles of the design system's small utility text. Read through the shared instance [shared]. */
class UtilityTextStyles private constructor() {
    /** Small bold sans-serif: counts and short notices. */
    fun boldSmall(): TextStyle = NytTextStyle.Utility_Bold_Small.textStyle

    companion object {
        @JvmField
        val shared = UtilityTextStyles()
    }
}
