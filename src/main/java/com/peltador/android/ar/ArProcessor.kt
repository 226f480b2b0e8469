package com.peltador.android.ar

import com.peltador.android.ar.data.ArCommandSet
import com.peltador.android.ar.data.ArEvent
import com.peltador.android.ar.data.ArResult
import io.reactivex.Observable

class ArProcessor {

    fun process(command: String, resultCallback: (result: ArResult) -> Unit, eventCallback: (event: ArEvent) -> Unit) {

    }

    fun observe(): Observable<ArCommandSet> {
        // Completes at once without emitting any ArCommandSet.
        return Observable.empty()
    }
}
