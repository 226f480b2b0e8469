package com.peltador.android.eventtracker.reporting

import unnamed.DebugSettings
import unnamed.LifecycleCallbacks
import unnamed.LifecycleOwner2

abstract class AppLaunchObserver : LifecycleCallbacks {

    enum class LaunchType {
        FRESH, BACKGROUND
    }

    // Set once the app has been paused; later launches then count as background launches.
    @JvmField
    var paused = false

    /**
     * With debug disabled this always reports FRESH; with debug enabled it reports BACKGROUND
     * after any pause, and null until then.
     */
    fun launchType(): LaunchType? {
        return when {
            !DebugSettings.debugEnabled -> LaunchType.FRESH
            paused -> LaunchType.BACKGROUND
            else -> null
        }
    }

    override fun onCreate(owner: LifecycleOwner2) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner2) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner2) {
        super.onResume(owner)
    }

    /**
     * Only marks the pause; nothing here resets the flag, so every later launch counts as
     * BACKGROUND.
     */
    override fun onPause(owner: LifecycleOwner2) {
        paused = true
    }

    override fun onStop(owner: LifecycleOwner2) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner2) {
        super.onDestroy(owner)
    }
}
