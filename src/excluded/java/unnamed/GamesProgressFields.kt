/*
 * Bundles a background color, a drawable resource id, a button state, and an optional byline and
 * description into one immutable value.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.peltador.android.features.games.gameshub.progress.api.GamesButtonState

internal data class GamesProgressFields(
    val backgroundColor: Color,
    @DrawableRes val image: Int,
    val buttonState: GamesButtonState,
    val byline: String?,
    val description: String?
)
