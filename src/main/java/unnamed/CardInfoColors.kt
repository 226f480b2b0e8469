package unnamed

import androidx.compose.ui.graphics.Color

/** The colour of a card's secondary text (and of linked text that has no colour of its own). */
val CardInfoSubText: Color = Color(0xFF5A5A5A)

/** [CardInfoSubText] on dark backgrounds. */
val CardInfoSubTextDark: Color = Color(0xFFB3B3B3)
