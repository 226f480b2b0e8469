/*
 * A predicate that accepts an element only when it is an interactive block whose embedded state is
 * the interactive state.
 */
package com.peltador.android.home.ui.presenters

import unnamed.Element
import unnamed.EmbeddedState
import unnamed.InteractiveBlock

internal object IsEmbeddedInteractive : (Element) -> Boolean {
    override fun invoke(it: Element): Boolean = it is InteractiveBlock && it.embeddedState() is EmbeddedState.InteractiveState
}
