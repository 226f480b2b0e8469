/*
 * One-shot observer that unregisters itself and then runs its block at the owner's next start.
 */
package com.peltador.android.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class OnStartObserver : DefaultLifecycleObserver {

    /**
     * Must be assigned before onStart fires, or reading it throws.
     */
    internal lateinit var block: () -> Unit

    override fun onStart(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        block()
    }
}
