/*
 * Maps each remote ExpansionState entry to the UI entry of the same name. Because the when is used
 * as an expression, every entry must have a branch.
 */
package com.peltador.android.comments.mvi.mapper

import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.mvi.model.ExpansionStateUi

fun ExpansionState.map(): ExpansionStateUi {
    return when (this) {
        ExpansionState.EXPANDED_BY_DEFAULT -> ExpansionStateUi.EXPANDED_BY_DEFAULT
        ExpansionState.EXPANDED -> ExpansionStateUi.EXPANDED
        ExpansionState.COLLAPSED -> ExpansionStateUi.COLLAPSED
        ExpansionState.NONE -> ExpansionStateUi.NONE
    }
}
