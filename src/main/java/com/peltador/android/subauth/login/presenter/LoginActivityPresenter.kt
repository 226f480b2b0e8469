/*
 * Defines what an activity-level login presenter offers to the screen presenters under it, such as
 * the email one. It exposes read-only login state, controls loading and error display, and takes
 * the provider, status, cookies and events those presenters report. A view and login parameters
 * are attached with bind, and initialize then shows the first screen. Activity results, back
 * presses and destruction are routed through it afterwards.
 */
package com.peltador.android.subauth.login.presenter

import android.content.Intent
import com.google.common.base.Optional
import com.peltador.android.subauth.ECommDAO
import com.peltador.android.subauth.data.models.ECommStoreOverrideSpec
import com.peltador.android.subauth.data.response.lire.DataResponse
import com.peltador.android.subauth.login.data.models.LoginParams
import com.peltador.android.subauth.login.data.models.LoginState
import unnamed.LoginView2 as AuthView
import unnamed.LoginView2

interface LoginActivityPresenter {

    val loginProvider: ECommDAO.LoginProvider

    val email: Optional<String>

    val password: Optional<String>

    val isPasswordVisible: Boolean

    val errorMessage: Optional<String>

    val logMessage: Optional<String>

    val isSmartLockEnabled: Boolean

    val isLoggedIn: Boolean

    val isLoginModeActive: Boolean

    /**
     * EmailLoginPresenter stores cookies after a successful registration only when this is true.
     */
    val isRegistering: Boolean

    val loginUrl: String

    val isSsoEnabled: Boolean

    fun finishActivity()

    fun startLogin(view: AuthView, loginParams: LoginParams)

    fun setLoginProvider(provider: ECommDAO.LoginProvider)

    fun setLogContext(context: Optional<String>)

    fun setLoadingVisible(visible: Boolean)

    fun showErrorMessage(errorMessage: String)

    fun showLoginError(errorMessageRes: String, errorMessage: Optional<String>, logMessage: Optional<String>)

    /**
     * Every parameter after error has a default of absent or false, so callers pass only what they
     * have.
     */
    fun showLoginFailure(error: Optional<Throwable>,
                         errorMessage: Optional<String> = Optional.absent(),
                         logMessage: Optional<String> = Optional.absent(),
                         loginFailMessage: Optional<String> = Optional.absent(),
                         isCreateAccount: Boolean = false)

    fun hideProgressDialog()

    fun showSignIn()

    /**
     * Receives the user id and two cookie values taken from a successful registration response.
     */
    fun storeCookies(userId: String, nytSCookie: String, nytMpsCookie: String)

    fun onLireResponse(response: DataResponse, ssoToken: Optional<String>)

    /**
     * EmailLoginPresenter passes "Y" or "N" here.
     */
    fun setLoginStatus(status: String)

    /**
     * The email presenter sends one event on success and another on failure of account creation.
     */
    fun sendEvent(responseEvent: LoginState)

    fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent): Boolean

    /**
     * True when the action bar shows the up arrow.
     */
    fun isUpEnabled(): Boolean

    /**
     * Called once the view is bound, to show the first screen for the bound parameters.
     */
    fun initialize()

    fun bind(view: LoginView2, loginParams: LoginParams)

    /**
     * Returns true when the result was handled here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /**
     * The login configuration; its title fills the error dialog's message.
     */
    fun config(): ECommStoreOverrideSpec

    fun errorDialogTitle(): String

    fun onDestroy()

    fun onBackPressed()

    fun clearSession()

    /**
     * Passed to registerAccount together with the DAO's own regiInterface.
     */
    val regiInterface: String

    fun logError(message: String, throwable: Throwable)
}
