package unnamed

import android.content.Context
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.subauth.ui.models.SubauthUiParams
import kotlinx.coroutines.flow.Flow

/**
 * Where the sign-in UI reads the user's state from, and what shows the sign-in screens.
 * [showUi] answers whether the user came back signed in.
 */
interface SubauthUiSource {

    fun entitlementFlow(): Flow<Set<String>>

    fun registrationFlow(): Flow<Boolean>

    fun signInFlow(): Flow<Boolean>

    fun statusFlow(): Flow<Boolean>

    fun userFlow(): Flow<NYTUser?>

    suspend fun showUi(context: Context, params: SubauthUiParams): Boolean
}
