/*
 * Gives lifecycle observers a way to classify a launch. When debug is disabled, every launch is
 * FRESH. When debug is enabled, a launch is BACKGROUND once onPause has fired and null before
 * that. Only onPause sets the flag, and nothing here clears it.
 */
package com.peltador.android.eventtracker.reporting

import unnamed.DebugSettings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
abstract class AppLaunchObserver : DefaultLifecycleObserver {

    enum class LaunchType {
        FRESH, BACKGROUND
    }

    // Set once the app has been paused; later launches then count as background launches.
    @JvmField
    var paused = false

    /**
     * The debug flag is checked first, so paused only matters when debug is enabled.
     */
    fun launchType(): LaunchType? {
        return when {
            !DebugSettings.debugEnabled -> LaunchType.FRESH
            paused -> LaunchType.BACKGROUND
            else -> null
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        // No super call is made here; the only effect is recording the pause.
        paused = true
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
