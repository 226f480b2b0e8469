package unnamed

import android.content.Context
import android.content.Intent
import com.peltador.android.subauth.util.RegiInterface

/** Opens the login screen from [regiInterface] with no campaign; returns the screen's result ([SubauthClient.canHandle] reads it). */
suspend fun SubauthClient.launchLogin(context: Context, regiInterface: RegiInterface): Intent? =
    requestLogin(context, regiInterface, "")
