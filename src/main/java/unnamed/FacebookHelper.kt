/*
 * Runs a Facebook login and emits its outcome as AuthResult values. login starts the SDK if
 * needed, registers the callback once and starts the login. The hosting activity must pass its
 * result to onActivityResult, because that is the only way the callback manager reaches the
 * callback. destroy unregisters the callback and completes the stream.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.peltador.android.subauth.ECommDAO
import com.peltador.android.subauth.login.data.models.AuthFailure
import com.peltador.android.subauth.login.data.models.AuthResult
import com.peltador.android.subauth.login.data.models.AuthSuccess
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Logs a Facebook account in with the Facebook SDK and emits the outcome on [authResults]: the
 * access token on success, a cancel, or the SDK's error.
 */
class FacebookHelper(private val application: Application) {

    private val callbackManager = CallbackManager.Factory.create()

    /**
     * A PublishSubject gives each result only to the observers subscribed at that moment, so an
     * observer that subscribes after the login has finished misses it.
     */
    private val resultSubject = PublishSubject.create<AuthResult>()

    val authResults: Observable<AuthResult>
        get() = resultSubject

    private val callback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            resultSubject.onNext(AuthSuccess(result.accessToken.token, PROVIDER))
        }

        override fun onCancel() {
            resultSubject.onNext(AuthFailure(AuthResult.Type.RESULT_CANCEL, "", "Facebook login canceled", PROVIDER))
        }

        override fun onError(error: FacebookException) {
            // An error the SDK reports with a null message gets an empty message.
            resultSubject.onNext(AuthFailure(AuthResult.Type.RESULT_AUTH_ERROR, "", error.message.orEmpty(), PROVIDER))
        }
    }

    private var registered = false

    fun login(activity: Activity) {
        if (!FacebookSdk.isInitialized()) {
            @Suppress("DEPRECATION")
            FacebookSdk.sdkInitialize(application)
        }
        val loginManager = LoginManager.getInstance()
        // The flag stops repeated logins from registering the callback again, and destroy clears
        // it so a later login registers anew.
        if (!registered) {
            loginManager.registerCallback(callbackManager, callback)
            registered = true
        }
        loginManager.logInWithReadPermissions(activity, PERMISSIONS)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun destroy() {
        if (registered) {
            LoginManager.getInstance().unregisterCallback(callbackManager)
            registered = false
        }
        // Once completed, the subject ignores later onNext calls, so a login on this helper after
        // destroy emits nothing.
        resultSubject.onComplete()
    }

    companion object {
        private val PROVIDER = ECommDAO.LoginProvider.FACEBOOK
        private val PERMISSIONS = listOf("public_profile", "email")

        /**
         * Lets the activity check the request code and forward only Facebook login results to
         * onActivityResult.
         */
        @JvmStatic
        fun canHandle(requestCode: Int): Boolean =
            requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
    }
}
