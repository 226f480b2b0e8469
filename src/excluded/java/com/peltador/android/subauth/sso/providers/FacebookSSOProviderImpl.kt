/*
 * Runs a Facebook sign-in as one suspending call. signIn clears eventFlow's replay cache, builds a
 * fragment from the activity, starts facebookSignIn with the fixed permission set, then suspends
 * until the first SSOEvent appears. onActivityResult passes results to facebookSignIn with
 * callbackManager, and the callbacks registered in init emit a Cancel, Error or Success event on
 * scope. setParams must run before the error callback, which reads ssoParams.
 */
package com.peltador.android.subauth.sso.providers

import android.content.Intent
import androidx.fragment.app.f
import com.facebook.FacebookException
import com.peltador.android.subauth.sso.defaultSSOFragmentBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.FacebookCallbackHandler
import unnamed.FacebookSignIn
import unnamed.FragmentLauncher
import unnamed.SSOEvent
import unnamed.SSOFragment
import unnamed.SSOFragmentBuilder
import unnamed.SSOParams
import unnamed.SSOProvider
import unnamed.aj3
import unnamed.db0
import unnamed.ny2

internal class FacebookSSOProviderImpl(
    private val facebookSignIn: FacebookSignIn = FacebookSignIn(),
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val ssoFragmentBuilder: SSOFragmentBuilder = defaultSSOFragmentBuilder()
) : SSOProvider,
    FragmentLauncher,
    FacebookCallbackHandler,
    ny2<aj3> {

    private val callbackManager = db0.a.a()

    /**
     * Set only by setParams, so reading it earlier, as g does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ssoParams: SSOParams

    private val scope = CoroutineScope(dispatcher)

    /**
     * A replay of one lets signIn's first() still receive an event emitted before it starts
     * collecting.
     */
    val eventFlow = MutableSharedFlow<SSOEvent>(replay = 1)

    init {
        // Registering here wires the callbacks once per instance, before any signIn call.
        facebookSignIn.registerCallback(callbackManager, this)
    }

    private fun hasAllPermissions(result: aj3): Boolean {
        val accessToken = result.a()
        // If e() returns only "public_profile", the missing set is {"email"}, so this returns
        // false and onSuccess emits an Error instead of a Success.
        val missingPermissions = permissions.subtract(accessToken.e())
        return missingPermissions.isEmpty()
    }

    // Login was cancelled by the user
    override fun a() {
        scope.launch {
            eventFlow.emit(SSOEvent.Cancel())
        }
    }

    override fun setParams(params: SSOParams) {
        this.ssoParams = params
    }

    override fun onActivityResult(
        fragment: SSOFragment,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        facebookSignIn.onActivityResult(callbackManager, requestCode, resultCode, data)
        fragment.attach()
    }

    // Login failed with an error
    override fun g(error: FacebookException) {
        facebookSignIn.logOut()
        scope.launch {
            eventFlow.emit(SSOEvent.Error(errorMessage = ssoParams.errorMessage, error))
        }
    }

    override suspend fun signIn(activity: f, source: String?): SSOEvent {
        // Without this reset, first() would return the event left over from an earlier attempt.
        eventFlow.resetReplayCache()
        val fragment = activity.buildFragment(this, ssoFragmentBuilder)
        facebookSignIn.signIn(fragment = fragment, params = permissions)
        return eventFlow.first()
    }

    override fun onSuccess(result: aj3) {
        facebookSignIn.logOut()
        scope.launch {
            if (hasAllPermissions(result)) {
                eventFlow.emit(SSOEvent.Success(result.a().m()))
            } else {
                eventFlow.emit(SSOEvent.Error("User denied permissions"))
            }
        }
    }

    companion object {
        private val permissions = setOf("public_profile", "email")
    }
}
