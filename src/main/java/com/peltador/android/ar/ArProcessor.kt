package com.peltador.android.ar

import com.peltador.android.ar.data.ArCommandSet
import com.peltador.android.ar.data.ArEvent
import com.peltador.android.ar.data.ArResult
import io.reactivex.Observable

/**
 * What the page's AR commands go to. This base takes and answers none; [ArProcessorImpl] parses each
 * one and hands it to the AR view observing it.
 */
open class ArProcessor {

    open fun process(command: String, resultCallback: (result: ArResult) -> Unit, eventCallback: (event: ArEvent) -> Unit) {

    }

    open fun observe(): Observable<ArCommandSet> {
        // Completes at once without emitting any ArCommandSet.
        return Observable.empty()
    }
}
