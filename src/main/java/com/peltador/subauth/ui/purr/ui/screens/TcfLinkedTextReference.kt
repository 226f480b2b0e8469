/*
 * Adapts a TCFViewModel into a one-argument function that passes the clicked id to
 * onLinkedTextClicked unchanged.
 */
package com.peltador.subauth.ui.purr.ui.screens

import com.peltador.subauth.ui.purr.tcf.TCFViewModel

private class TcfLinkedTextReference(private val receiver: TCFViewModel) : Function1<String, Unit> {
    override fun invoke(id: String) {
        receiver.onLinkedTextClicked(id)
    }
}
