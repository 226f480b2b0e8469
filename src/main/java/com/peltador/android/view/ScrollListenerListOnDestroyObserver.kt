package com.peltador.android.view

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class ScrollListenerListOnDestroyObserver(
    private val listRef: Ref.ObjectRef<ScrollListenerList>,
    private val view: View
) : DefaultLifecycleObserver {
    /**
     * Unregisters itself first, then empties the shared callback list; listRef.element must be set
     * before destroy.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        listRef.element!!.listeners.clear()
        view.setOnClickListener(null)
    }
}
