/*
 * Logs each Throwable it receives under a fixed Facebook login helper message, without rethrowing.
 */
package com.peltador.android.subauth.login.presenter

import io.reactivex.functions.Consumer
import unnamed.Logger
internal object FacebookErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) = Logger.error(e, "FacebookLoginHelper error")
}
