/*
 * Fans out a view's single scroll-change callback to many lambdas. getOrCreate stores one instance
 * in the view's tag and installs it as the view's listener, so later calls reuse it, and each
 * added lambda runs on every scroll.
 */
package com.peltador.android.view

import android.view.View
import unnamed.ViewIds

class ScrollListenerList private constructor() : View.OnScrollChangeListener {

    internal val listeners: MutableList<(View, Int, Int, Int, Int) -> Unit> = mutableListOf()

    companion object {
        fun getOrCreate(view: View): ScrollListenerList {
            // The tag lookup keeps one instance per view; a second instance would replace the
            // first as the view's listener and silently drop its lambdas.
            var listenerList = view.getTag(ViewIds.on_scroll_change_listener) as? ScrollListenerList
            if (listenerList == null) {
                listenerList = ScrollListenerList()
                view.setTag(ViewIds.on_scroll_change_listener, listenerList)
                view.setOnScrollChangeListener(listenerList)
            }
            return listenerList
        }
    }

    fun addOnScrollListener(onScroll: (View, Int, Int, Int, Int) -> Unit) {
        listeners.add(onScroll)
    }

    fun removeOnScrollListener(onScroll: (View, Int, Int, Int, Int) -> Unit) {
        // Removal matches by equality, so callers must pass the same lambda instance they added.
        listeners.remove(onScroll)
    }

    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        for (listener in listeners) {
            listener(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }
}
