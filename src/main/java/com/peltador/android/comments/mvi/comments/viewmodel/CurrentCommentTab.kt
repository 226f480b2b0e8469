/*
 * Records the selected comment tab's name and exposes a tab name as a StateFlow.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import kotlinx.coroutines.flow.StateFlow

interface CurrentCommentTab {
    fun recordCurrentTab(tab: String)

    val tab: StateFlow<String>
}
