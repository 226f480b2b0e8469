/*
 * RxJava predicate that passes every login response except CANCEL, letting a stream drop user
 * cancellations. One shared instance is exposed.
 */
package com.peltador.android.welcome.ftux

import com.peltador.android.subauth.ECommManager
import io.reactivex.functions.Predicate

internal class NotCancelledFilter : Predicate<ECommManager.LoginResponse> {
    override fun test(res: ECommManager.LoginResponse) = res != ECommManager.LoginResponse.CANCEL

    companion object {
        val instance = NotCancelledFilter()
    }
}
