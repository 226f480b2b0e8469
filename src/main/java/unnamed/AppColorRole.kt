package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** A colour role ([AppColors.contentSecondary], ...) named apart from the colours it is read from. */
fun interface AppColorRole {
    fun colorIn(colors: AppColors): Color
}

/** The role's colour in the provided colours ([LocalAppColors]). */
@Composable
@ReadOnlyComposable
fun AppColorRole.resolve(): Color = colorIn(LocalAppColors.current)
