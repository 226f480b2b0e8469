/*
 * Closed set of screen states: Loading, Fallback text taken from repository config, or Content
 * wrapping the fetched data.
 */
package com.peltador.android.growthui.postfreemonthoffer

import unnamed.PostFreeMonthData

sealed class PostFreeMonthState {
    object Loading : PostFreeMonthState()
    class Fallback(
        val title: String,
        val subtitle: String,
        val buttonText: String,
        val footer: String,
    ) : PostFreeMonthState()

    class Content(val data: PostFreeMonthData) : PostFreeMonthState()
}
