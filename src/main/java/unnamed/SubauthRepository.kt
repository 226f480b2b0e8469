package unnamed

import com.peltador.android.subauth.core.api.setup.Subauth

/**
 * The sign-in state, as the sign-in SDK's user client (which it holds) reports it.
 */
class SubauthRepository(val userClient: Subauth.UserClient)
