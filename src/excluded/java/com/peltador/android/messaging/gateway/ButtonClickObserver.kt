/*
 * Turns each Unit event into a create-account call on the gateway, followed by a close action
 * pushed onto its action subject.
 */
package com.peltador.android.messaging.gateway

import android.widget.Button
import unnamed.LoggingDisposableObserver
class ButtonClickObserver(
    clazz: Class<*>,
    private val gateway: MeterRegiwallGateway,
    private val button: Button
) : LoggingDisposableObserver<Unit>(clazz) {

    override fun onNext(msgId: Unit) {
        MeterRegiwallGateway.onCreateAccountClick(gateway)
        gateway.actionSubject.onNext(Gateway.Action.CloseAction)
    }
}
