// Stand-in for the sign-in SDK's login screen (the SDK is not served by any registry, and its
// sign-in service can't be reached here). The screen opens as the SDK opens it for the app's login
// requests and takes an email and a password: Log in signs that reader in as a registered reader
// without a subscription (SubauthAccount; the password is not checked, as there is no service to
// check it against) and answers the request with the screen's result. An empty field is refused
// with a message on the screen, and nobody is signed in; leaving the screen answers no result.
package com.peltador.subauth.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.peltador.android.R
import com.peltador.android.subauth.util.RegiInterface
import kotlinx.coroutines.CompletableDeferred

class SubauthLoginActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fun field(id: Int, hint: String, type: Int) = EditText(this).apply { this.id = id; this.hint = hint; inputType = type }
        val email = field(android.R.id.text1, "Email", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        val password = field(android.R.id.text2, "Password", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        val message = TextView(this).apply { id = android.R.id.message; visibility = View.GONE }
        val login = Button(this).apply {
            id = android.R.id.button1
            setText(R.string.login)
            setOnClickListener { logIn(email.text.toString().trim(), password.text.toString(), message) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.loginOrCreate) })
            listOf(email, password, message, login).forEach { addView(it) }
        })
    }

    private fun logIn(email: String, password: String, message: TextView) {
        if (!SubauthAccount.signIn(email, password)) {
            message.text = "Enter your email and password."
            message.visibility = View.VISIBLE
            return
        }
        val result = Intent().putExtra(EXTRA_EMAIL, email)
        setResult(RESULT_OK, result)
        pending?.complete(result)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen ends the request it answers: without a sign-in, no result.
        if (isFinishing) pending?.complete(null)
    }

    companion object {
        /** The login screen's regi interface (where in the app the request came from), by name. */
        const val EXTRA_REGI_INTERFACE = "com.peltador.subauth.ui.login.REGI_INTERFACE"

        /** The signed-in reader's email, in the screen's result. */
        const val EXTRA_EMAIL = "com.peltador.subauth.ui.login.EMAIL"

        @Volatile
        private var pending: CompletableDeferred<Intent?>? = null

        /**
         * Opens the login screen for [regiInterface] (none when the SDK's own screens are asked for
         * without one) from [context] and suspends until the reader leaves it; answers the screen's
         * result: the signed-in reader's, or null when the reader left without signing in. A request
         * still waiting when a new one opens the screen is answered with no result.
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
