/*
 * Resumes a suspended login prompt with a cancelled result when the dialog reports a click.
 */
package com.peltador.android.entitlements.regiwall

import android.content.DialogInterface
import com.peltador.android.subauth.user.models.LoginMethod
import kotlinx.coroutines.CancellableContinuation

import unnamed.LoginResult

internal class ResumeOnClickListener(private val continuation: CancellableContinuation<LoginResult>) : DialogInterface.OnClickListener {
    /**
     * dialog and which are ignored, so every button this is attached to yields
     * LoginResult.Cancelled.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = continuation.resumeWith(
        Result.success(LoginResult.Cancelled(LoginMethod.LoginCredentials))
    )
}
