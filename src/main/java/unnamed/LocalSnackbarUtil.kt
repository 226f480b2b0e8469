package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import com.peltador.android.utils.snackbar.SnackbarUtil

/**
 * The [SnackbarUtil] of the screen that hosts the composition. A screen that shows snackbars
 * provides it; reading it where none was provided is an error.
 */
val LocalSnackbarUtil = staticCompositionLocalOf<SnackbarUtil> {
    error("LocalSnackbarUtil: no SnackbarUtil provided")
}
