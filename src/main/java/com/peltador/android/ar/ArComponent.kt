/*
 * Holds one shared ArProcessor as a singleton: its observe returns an Observable that completes
 * without emitting any command set, and its process does nothing and never calls either callback.
 */
package com.peltador.android.ar

import com.peltador.android.ar.data.ArCommandSet
import com.peltador.android.ar.data.ArEvent
import com.peltador.android.ar.data.ArResult
import io.reactivex.Observable

object ArComponent {
    val arProcessor: ArProcessor = object : ArProcessor() {
        override fun observe(): Observable<ArCommandSet> {
            return Observable.empty()
        }

        override fun process(command: String, resultCallback: (result: ArResult) -> Unit, eventCallback: (event: ArEvent) -> Unit) {
            //stand in
        }

    }
}
