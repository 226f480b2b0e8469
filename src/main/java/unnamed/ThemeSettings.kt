package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

/** The theme the composition runs in, read from the app theme's colours ([LocalThemeState]). */
object ThemeSettings {
    /** Whether the theme is the light one. */
    data class Settings(val isLightTheme: Boolean)

    val Local: CompositionLocal<AppColors> get() = LocalThemeState

    /** The settings of the theme that [local] holds at the [composer]'s position. */
    @OptIn(InternalComposeApi::class)
    fun resolve(composer: Composer, local: CompositionLocal<AppColors>): Settings =
        Settings(isLightTheme = !composer.consume(local).isDark)
}
