/*
 * Tears down a view's ScrollListenerList when the lifecycle owner is destroyed: it unregisters
 * itself, empties the list, and clears both the listener and the tag, so a later getOrCreate
 * starts fresh.
 */
package com.peltador.android.view

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import unnamed.ViewIds

class ScrollListenerListOnDestroyObserver(
    private val listRef: Ref.ObjectRef<ScrollListenerList>,
    private val view: View
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        listRef.element!!.listeners.clear()
        view.setOnScrollChangeListener(null)
        view.setTag(ViewIds.on_scroll_change_listener, null)
    }
}
