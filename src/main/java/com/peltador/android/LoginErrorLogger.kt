/*
 * Reactive error consumer that writes each login-change stream error to the debug log.
 */
package com.peltador.android

import io.reactivex.functions.Consumer
import unnamed.Logger as AppLogger

object LoginErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) = AppLogger.logDebug("eCommClient loginChangedObservable error $t")
}
