/*
 * Runs an action only for registered users. A registered user gets the action at once plus a NOOP
 * response. Anyone else sees a login dialog, whose buttons, cancel path and login call all report
 * into one SingleSubject, and the caller receives that subject's observable. Login runs on the io
 * scheduler, and the action runs only if the user is registered once login answers.
 */
package com.peltador.android.entitlements

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.peltador.android.subauth.ECommManager
import com.peltador.android.subauth.util.RegiInterface
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject

class DoIfRegisteredDialogImpl(val eCommClient: ECommClient) : DoIfRegistered {
    /**
     * The subject is passed in, not created here, so that the positive-button lambda built by the
     * caller can complete the same subject.
     */
    private fun showLoginDialog(
        context: Context,
        message: String,
        subject: SingleSubject<ECommManager.LoginResponse>,
        onLogin: () -> Unit
    ): Observable<ECommManager.LoginResponse> {
        AlertDialog.Builder(context).apply {
            setMessage(message)
            setPositiveButton(R.string.ecomm_login, ActionClickListener(onLogin))
            setNegativeButton(R.string.ecomm_cancel, CancelClickListener(subject))
            setOnCancelListener { subject.onSuccess(ECommManager.LoginResponse.CANCEL) }
            show()
        }
        // Emits exactly once: CANCEL from the negative button or a cancelled dialog, the login
        // response, or the login error.
        return subject.toObservable()
    }

    private fun login(regiInterface: RegiInterface, referer: String?): Observable<ECommManager.LoginResponse> {
        return referer
            ?.let { eCommClient.loginWithReferer(regiInterface, it) }
            ?: eCommClient.login(regiInterface)
    }

    override fun doIfRegistered(
        activity: Activity,
        dialogMesg: String,
        regiInterface: RegiInterface,
        referer: String?,
        action: () -> Unit
    ): Observable<ECommManager.LoginResponse> {
        return if (eCommClient.isRegistered()) {
            action()
            Observable.just(ECommManager.LoginResponse.NOOP)
        } else {
            val subject: SingleSubject<ECommManager.LoginResponse> = SingleSubject.create()

            showLoginDialog(activity, dialogMesg, subject) {
                // firstOrError keeps only the first login response, so the subject gets one value,
                // or an error if login completes without emitting.
                login(regiInterface, referer)
                    .firstOrError()
                    .subscribeOn(Schedulers.io())
                    .map { response ->
                        if (eCommClient.isRegistered()) {
                            action()
                        }
                        // The response is forwarded even when the user is still not registered, so
                        // the caller sees the outcome either way.
                        subject.onSuccess(response)
                    }
                    .subscribe({ }, { error -> subject.onError(error) })
            }
        }
    }
}
