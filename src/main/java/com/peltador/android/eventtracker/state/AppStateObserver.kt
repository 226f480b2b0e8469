package com.peltador.android.eventtracker.state

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

class AppStateObserver(processLifecycle: LifecycleOwner = ProcessLifecycleOwner.get()): DefaultLifecycleObserver {

    private var stackPosition: StackPosition

    init {
        // Only a started or resumed lifecycle counts as foreground here.
        stackPosition = if (processLifecycle.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            StackPosition.FOREGROUND
        } else {
            StackPosition.BACKGROUND
        }
        processLifecycle.lifecycle.addObserver(this)
    }

    fun isForeground() = stackPosition == StackPosition.FOREGROUND

    /**
     * Foreground runs from onStart or onResume to onPause, so a started but paused process reads as
     * background.
     */
    override fun onPause(owner: LifecycleOwner) {
        stackPosition = StackPosition.BACKGROUND
    }

    override fun onStart(owner: LifecycleOwner) {
        stackPosition = StackPosition.FOREGROUND
    }

    override fun onResume(owner: LifecycleOwner) {
        stackPosition = StackPosition.FOREGROUND
    }

}
