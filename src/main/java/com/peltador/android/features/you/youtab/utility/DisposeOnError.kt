/*
 * Error callback that disposes the held subscription and ignores the throwable, which may be null.
 */
package com.peltador.android.features.you.youtab.utility

import io.reactivex.disposables.Disposable

class DisposeOnError(private val disposable: Disposable) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        disposable.dispose()
    }
}
