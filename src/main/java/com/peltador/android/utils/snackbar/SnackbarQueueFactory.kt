/*
 * Each call returns a new instance: either an unbounded, thread-safe queue of strings or a
 * PublishSubject of strings.
 */
package com.peltador.android.utils.snackbar

import io.reactivex.subjects.PublishSubject
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

object SnackbarQueueFactory {

    fun createQueue(): Queue<String> {
        return ConcurrentLinkedQueue()
    }
    fun createSubject(): PublishSubject<String> {
        return PublishSubject.create()
    }
}
