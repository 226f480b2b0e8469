package com.peltador.android.eventtracker.state

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

class AppStateObserver(processLifecycle: LifecycleOwner = ProcessLifecycleOwner.get()): DefaultLifecycleObserver {

    private var stackPosition: StackPosition

    init {
        // Any lifecycle state except DESTROYED counts as foreground here.
        stackPosition = if (processLifecycle.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            StackPosition.FOREGROUND
        } else {
            StackPosition.BACKGROUND
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun isForeground() = stackPosition == StackPosition.FOREGROUND

    /**
     * Foreground runs from onStart to onPause, so a started but paused process reads as
     * background.
     */
    override fun onPause(owner: LifecycleOwner) {
        stackPosition = StackPosition.BACKGROUND
    }

    override fun onStart(owner: LifecycleOwner) {
        stackPosition = StackPosition.FOREGROUND
    }

}
