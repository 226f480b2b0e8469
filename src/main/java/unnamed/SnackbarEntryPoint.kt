package unnamed

import com.peltador.android.utils.snackbar.SnackbarUtil
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Gives code that holds only an activity the activity's [SnackbarUtil] (see SnackbarUtil.from).
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface SnackbarEntryPoint {
    fun snackbarUtil(): SnackbarUtil
}
