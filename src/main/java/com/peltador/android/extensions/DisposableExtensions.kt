package com.peltador.android.extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Lets `disposables += disposable` add a subscription to the container, which disposes it with the
 * others (or at once, when the container is already disposed).
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
