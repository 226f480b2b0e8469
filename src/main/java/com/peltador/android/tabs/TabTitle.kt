/*
 * Represents a tab title as literal text, a resource id, or the default marker.
 */
package com.peltador.android.tabs

sealed class TabTitle {
    sealed class TitleValue : TabTitle() {
        data class TitleString(val title: String?) : TitleValue()

        data class TitleRes(val resId: Int) : TitleValue()
    }

    object TitleDefault : TabTitle()
}
