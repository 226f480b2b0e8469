package com.peltador.android.subauth.login.presenter

import io.reactivex.functions.Consumer
import unnamed.Logger2

/**
 * Only logs; nothing from here reaches the user.
 */
internal object FacebookErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) = Logger2.error(e, "FacebookLoginHelper error")
}
