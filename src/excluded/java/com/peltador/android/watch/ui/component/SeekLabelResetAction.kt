/*
 * Sets the held seek label state to SeekLabelState.None on every call.
 */
package com.peltador.android.watch.ui.component

import unnamed.MutableValue

internal class SeekLabelResetAction(
    private val state: MutableValue,
) : () -> Unit {
    override fun invoke() {
        setSeekLabelStateValue(state, SeekLabelState.None)
    }
}
