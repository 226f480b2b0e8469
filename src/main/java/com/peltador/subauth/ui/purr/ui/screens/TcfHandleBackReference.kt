/*
 * Adapts a TCFViewModel into a no-argument function that calls handleBack each time.
 */
package com.peltador.subauth.ui.purr.ui.screens

import com.peltador.subauth.ui.purr.tcf.TCFViewModel

private class TcfHandleBackReference(private val receiver: TCFViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.handleBack()
    }
}
