package unnamed

import android.content.Context
import kotlinx.coroutines.flow.SharedFlow

/** The sign-in side of the growth screens: the reader's state as it changes, and the login screen. */
interface AuthAdapterApi {
    suspend fun openLogin(context: Context)

    fun observeState(): SharedFlow<AuthUiState>
}
