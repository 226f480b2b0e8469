package unnamed

import android.content.Context
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.subauth.ui.models.SubauthUiParams
import kotlinx.coroutines.flow.Flow

/**
 * The app's view of the sign-in UI: the user's entitlements, registration, sign-in and subscription
 * status as flows, and [showUi], which shows the sign-in screens and answers whether the user came
 * back signed in.
 */
interface SubauthUi {

    val entitlementFlow: Flow<Set<String>>

    val registrationFlow: Flow<Boolean>

    val signInFlow: Flow<Boolean>

    val statusFlow: Flow<Boolean>

    val userFlow: Flow<NYTUser?>

    suspend fun showUi(context: Context, params: SubauthUiParams): Boolean
}
