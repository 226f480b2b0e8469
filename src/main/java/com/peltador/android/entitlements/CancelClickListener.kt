/*
 * Dialog button listener that completes the shared SingleSubject with CANCEL, so whoever observes
 * the login dialog learns the user declined.
 */
package com.peltador.android.entitlements

import android.content.DialogInterface
import com.peltador.android.subauth.ECommManager
import io.reactivex.subjects.SingleSubject

internal class CancelClickListener(
    private val subject: SingleSubject<ECommManager.LoginResponse>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        subject.onSuccess(ECommManager.LoginResponse.CANCEL)
    }
}
