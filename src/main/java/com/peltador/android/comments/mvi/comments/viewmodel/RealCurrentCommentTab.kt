/*
 * Keeps the chosen comment tab name as observable state, starting at the All tab's default name.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RealCurrentCommentTab : CurrentCommentTab {
    private val mutableTab: MutableStateFlow<String> =
        MutableStateFlow(CommentTab.All().defaultTabName)
    override val tab: StateFlow<String> = mutableTab.asStateFlow()

    override fun recordCurrentTab(tab: String) {
        // StateFlow skips equal values, so recording the current tab again notifies no collector.
        mutableTab.value = tab
    }
}
