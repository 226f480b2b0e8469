/*
 * Passes each expanded flag it receives, together with the held state, to setSeekVisible.
 */
package com.peltador.android.watch.ui.component

import unnamed.MutableValue

internal class ExpandedChangeListener(
    private val state: MutableValue,
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        setSeekVisible(state, expanded)
    }
}
