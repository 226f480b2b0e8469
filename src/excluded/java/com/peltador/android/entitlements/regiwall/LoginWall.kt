/*
 * Decides whether to show a login prompt and suspends the caller until the user answers it.
 * shouldShowWall combines a caller-supplied flag with the client's current login state.
 * askTheUserToLogIn shows a dialog whose login, cancel and dismiss paths each resume one
 * continuation with a LoginResult, and only LoginResult.Success becomes true.
 */
package com.peltador.android.entitlements.regiwall

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import com.peltador.android.entitlements.ECommClient
import unnamed.LoginResult
import unnamed.StringResources

class LoginWall(private val eCommClient: ECommClient) {
    /**
     * Read from eCommClient on every access, so the wall follows the login state at call time
     * rather than at construction.
     */
    private val isNotLoggedIn get() = !eCommClient.isLoggedIn()

    // Both sides are always evaluated (non-short-circuit).
    fun shouldShowWall(regiwallEnabledForUser: Boolean): Boolean {
        return regiwallEnabledForUser and isNotLoggedIn
    }

    suspend fun askTheUserToLogIn(activity: FragmentActivity): Boolean = suspendCancellableCoroutine<LoginResult> { cancellableContinuation ->
        AlertDialog.Builder(activity).e(StringResources.recents_not_logged_in_message)
            .setPositiveButton(StringResources.login) { _, _ ->
                activity.lifecycleScope.launch {
                    // login is suspending, so it runs in the activity's lifecycleScope, and the
                    // continuation resumes with whatever result it returns.
                    cancellableContinuation.resumeWith(
                        Result.success(
                            eCommClient.login(
                                activity = activity,
                                registrationPageContext = "Recently Viewed Log In Prompt"
                            )
                        )
                    )
                }
            }.setNegativeButton(
                StringResources.cancel, ResumeOnClickListener(cancellableContinuation)
            ).setOnCancelListener { dialog ->
                ResumeOnClickListener(cancellableContinuation).onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
            }.q()
    }.let { it is LoginResult.Success }
}
