// Stand-in for the sign-in SDK's login screen (the SDK is not served by any registry, and its
// sign-in service can't be reached here). The screen opens as the SDK opens it for the app's login
// requests, but no sign-in can complete: the reader can only leave it, and the request then gets no
// result (nobody signed in).
package com.peltador.subauth.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.peltador.android.R
import com.peltador.android.subauth.util.RegiInterface
import kotlinx.coroutines.CompletableDeferred

class SubauthLoginActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.loginOrCreate) })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen ends the request it answers: no sign-in happened, so no result.
        if (isFinishing) pending?.complete(null)
    }

    companion object {
        /** The login screen's regi interface (where in the app the request came from), by name. */
        const val EXTRA_REGI_INTERFACE = "com.peltador.subauth.ui.login.REGI_INTERFACE"

        @Volatile
        private var pending: CompletableDeferred<Intent?>? = null

        /**
         * Opens the login screen for [regiInterface] (none when the SDK's own screens are asked for
         * without one) from [context] and suspends until the reader leaves it; answers the screen's
         * result, null as nobody can sign in here. A request still waiting when a new one opens the
         * screen is answered with no result.
         */
        suspend fun awaitLogin(context: Context, regiInterface: RegiInterface?): Intent? {
            val request = CompletableDeferred<Intent?>()
            pending?.complete(null)
            pending = request
            val intent = Intent(context, SubauthLoginActivity::class.java)
            regiInterface?.let { intent.putExtra(EXTRA_REGI_INTERFACE, it.name) }
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return request.await()
        }
    }
}
