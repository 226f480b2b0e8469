/*
 * Closed set of comment action-bar actions; only Flag carries data, the chosen flag option string.
 */
package com.peltador.android.comments.ui.view

sealed class ActionBarAction {
    data class Flag(val flagOption: String) : ActionBarAction()
    data object Recommend : ActionBarAction()
    data object Share : ActionBarAction()
    data object Reply : ActionBarAction()
    data object ViewThread : ActionBarAction()
}
