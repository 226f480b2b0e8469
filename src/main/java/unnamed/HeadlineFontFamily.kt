package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.peltador.android.R

/** Cheltenham, the headline face: medium for regular text, bold for bold. */
val headlineFontFamily: FontFamily = FontFamily(
    Font(R.font.font_chelt_medium, FontWeight.Medium),
    Font(R.font.font_chelt_bold, FontWeight.Bold),
)
