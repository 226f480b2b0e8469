/*
 * Error consumer that discards every throwable, used by the Alice timeout timer.
 */
package com.peltador.android.ad.alice

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {}
}
