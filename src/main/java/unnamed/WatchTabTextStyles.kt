package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the watch tab's overlays, one size up on large screens. */
object WatchTabTextStyles {
    /** Hint text (the onboarding swipe hint). */
    fun hint(isLarge: Boolean): TextStyle = TextStyle(
        fontFamily = FontFamily.SansSerif,
        fontWeight = FontWeight.Medium,
        fontSize = if (isLarge) 16.sp else 14.sp,
        lineHeight = if (isLarge) 20.sp else 18.sp,
    )

    /** Label text (the playback labels). */
    fun label(isLarge: Boolean): TextStyle = TextStyle(
        fontFamily = FontFamily.SansSerif,
        fontWeight = FontWeight.Bold,
        fontSize = if (isLarge) 18.sp else 14.sp,
        lineHeight = if (isLarge) 22.sp else 18.sp,
    )
}
