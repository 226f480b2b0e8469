/*
 * Keeps a ComponentsMap in a ViewModel and clears it when an observed lifecycle is destroyed. The
 * observing flag keeps repeated observeLifecycle calls down to one observer. Resetting it on
 * destroy lets a later lifecycle be observed again.
 */
package com.peltador.android.dimodules

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

class ComponentHolderViewModel : ViewModel() {

    fun getComponents(): ComponentsMap = components

    private val components = ComponentsMap()
    /**
     * Only read and written from lifecycle callbacks and callers of observeLifecycle; it has no
     * synchronization.
     */
    private var observing = false

    fun observeLifecycle(lifecycle: Lifecycle) {
        if (!observing) {
            observing = true
            // Drops the held components once the observed lifecycle is destroyed
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    components.clear()
                    lifecycle.removeObserver(this)
                    observing = false
                }
            })
        }
    }
}
