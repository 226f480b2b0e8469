/*
 * RxJava error consumer that logs a failed registration together with its throwable, exposed as
 * one shared instance.
 */
package com.peltador.android.welcome.ftux

import io.reactivex.functions.Consumer
import unnamed.Logger

internal class RegistrationErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.error(t, "Registering Failed")
    }

    companion object {
        val instance = RegistrationErrorHandler()
    }
}
