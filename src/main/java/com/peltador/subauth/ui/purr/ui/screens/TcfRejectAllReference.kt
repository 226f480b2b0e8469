/*
 * Adapts a TCFViewModel into a no-argument function that calls tcfRejectAll on each invocation.
 */
package com.peltador.subauth.ui.purr.ui.screens

import com.peltador.subauth.ui.purr.tcf.TCFViewModel

private class TcfRejectAllReference(private val receiver: TCFViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.tcfRejectAll()
    }
}
