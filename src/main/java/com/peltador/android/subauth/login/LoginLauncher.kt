/*
 * Starts the login activity in one of several modes and returns login outcomes as a shared
 * Observable. Each regi entry point records the regi interface in eCommDAO, launches through
 * startLoginActivity, and shares the callbacks' loginResponseSubject. linkPurchase either sends a
 * signed-out user through login or links the stored purchase directly through StoreFront. Any
 * LINK_SUCCESS triggers a forced poll on the callbacks.
 */
package com.peltador.android.subauth.login

import android.app.Application
import android.content.Context
import android.content.Intent
import com.google.common.base.Strings
import com.peltador.android.subauth.ECommDAO
import com.peltador.android.subauth.ECommManager
import com.peltador.android.subauth.login.data.models.LoginParams
import io.reactivex.Observable
import unnamed.StoreFront
import unnamed.UserData

class LoginLauncher(
    private val applicationContext: Application,
    private val storeFront: StoreFront,
    private val eCommDAO: ECommDAO,
    private val userData: UserData,
    private val getDefaultLoginIntent: (Context, LoginParams) -> Intent,
    private val callbacks: LoginContract
) {

    /**
     * A caller-supplied intent overrides the default one, and loginParams is then ignored.
     * callbacks.initBeforeVals runs first in both cases.
     */
    fun startLoginActivity(loginParams: LoginParams, intent: Intent?) {
        callbacks.initBeforeVals()
        if (intent == null) {
            applicationContext.startActivity(getDefaultLoginIntent(applicationContext, loginParams))
        } else {
            applicationContext.startActivity(intent)
        }
    }
    /**
     * Reauthentication entry point: the activity starts during this call, not when the returned
     * stream is subscribed.
     */
    fun subscribeWithRegiInterface(regiInterface: String?, intent: Intent?): Observable<ECommManager.LoginResponse> {
        eCommDAO.setRegiInterface(regiInterface)
        startLoginActivity(LoginParams.reAuthParams(), intent)
        return callbacks.loginResponseSubject.share()
    }

    fun getCallbacks() = callbacks

    fun getECommDAO() = eCommDAO

    /**
     * Same steps as subscribeWithRegiInterface, but with email-registration params.
     */
    fun  createAccountWithRegiInterface(regiInterface: String?, intent: Intent?): Observable<ECommManager.LoginResponse> {
        eCommDAO.setRegiInterface(regiInterface)
        startLoginActivity(LoginParams.emailRegisterParams(), intent)
        return callbacks.loginResponseSubject.share()
    }

    /**
     * Unlike the other entry points, this one requires a non-null regi interface.
     */
    fun loginWithRegiInterface(regiInterface: String, intent: Intent?): Observable<ECommManager.LoginResponse> {
        eCommDAO.setRegiInterface(regiInterface)
        startLoginActivity(LoginParams.loginParams(), intent)
        return callbacks.loginResponseSubject.share()
    }

    fun linkPurchase(intent: Intent?): Observable<ECommManager.LoginResponse> {
        // are you in the middle of a purchase?
        if (!eCommDAO.getLinkingPurchase().isPresent()) {
            // Without a stored linking purchase, nothing is launched and subscribers receive this
            // error at once.
            return Observable.error(Exception("No linking purchase set"))
        }
        // A null user id means nobody is signed in, so login runs with link params and the outcome
        // comes from the callbacks. Otherwise the purchase is linked directly with the user's id
        // and token.
        return (if (userData.getUserId() == null) {
            startLoginActivity(LoginParams.linkParams(), intent)
            callbacks.loginResponseSubject
        } else {
            val purchase = eCommDAO.getLinkingPurchase().get()
            storeFront.link(purchase.receipt, purchase.sku, eCommDAO.getCampaignCode(), userData.getUserId(), userData.getUserToken())
                .map {
                    // A null or empty result counts as failure: for example, "" marks the link
                    // failed and yields LINK_FAIL. Any non-empty string marks it complete and
                    // grants entitlements before LINK_SUCCESS. These side effects run only when a
                    // value is emitted.
                    if (Strings.isNullOrEmpty(it)) {
                        eCommDAO.setLinkFailed()
                        ECommManager.LoginResponse.LINK_FAIL
                    } else {
                        eCommDAO.setLinkComplete()
                        eCommDAO.grantNYTEntitlements()
                        ECommManager.LoginResponse.LINK_SUCCESS
                    }
                }
        }).map {
            // This applies to both branches, so a success from either path forces a poll; the
            // value passes through unchanged.
            if (ECommManager.LoginResponse.LINK_SUCCESS == it) {
                callbacks.pollNYTForce()
            }
            it
        }.share()
    }

        /**
         * Uses default params; otherwise it is identical to the other regi entry points.
         */
        fun registerWithRegiInterface(regiInterface: String?, intent: Intent?): Observable<ECommManager.LoginResponse> {
            eCommDAO.setRegiInterface(regiInterface)
            startLoginActivity(LoginParams.defaultParams(), intent)
            return callbacks.loginResponseSubject.share()
        }
}
