/*
 * Turns each Unit event into a dismiss action pushed onto the offline gateway's action subject,
 * with no other work done.
 */
package com.peltador.android.messaging.gateway

import android.widget.Button
import unnamed.LoggingDisposableObserver
class OkButtonObserver(clazz: Class<*>,
                               private val gateway: OfflineGateway, private val button: Button
) : LoggingDisposableObserver<Unit>(clazz) {

    override fun onNext(t: Unit) {
        gateway.actionSubject.onNext(Gateway.Action.DismissAction)
    }
}
