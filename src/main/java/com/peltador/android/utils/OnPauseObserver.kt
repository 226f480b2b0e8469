/*
 * One-shot observer that unregisters itself and then runs its block at the owner's next pause.
 */
package com.peltador.android.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class OnPauseObserver : DefaultLifecycleObserver {

    /**
     * Must be assigned before onPause fires, or reading it throws.
     */
    internal lateinit var block: () -> Unit

    override fun onPause(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        block()
    }
}
