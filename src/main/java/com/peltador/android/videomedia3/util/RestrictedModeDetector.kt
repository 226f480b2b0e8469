package com.peltador.android.videomedia3.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import com.peltador.android.utils.NetworkStatus
import unnamed.RestrictionConfig

/**
 * **Constructs a new restricted mode detector.**
 *
 * **Restricted mode is defined as:**
 * **NOT on power-save mode AND restriction enabled by [config].**
 *
 * @param context [Context] used to check power-save mode via [PowerManager], and to register a [PowerManager.ACTION_POWER_SAVE_MODE_CHANGED]
 * broadcast receiver for live state changes.
 *
 * @param config [RestrictionConfig] which tells whether restriction is enabled, and whose changes re-evaluate restricted mode.
 *
 * @param dispatcher [CoroutineDispatcher] used to launch coroutines which collect states to manage restricted mode state.
 *
 * @param settingsSource [NetworkStatus] whose changes re-evaluate restricted mode.
 */
class RestrictedModeDetector(
    private val context: Context,
    private val config: RestrictionConfig,
    private val dispatcher: CoroutineDispatcher,
    private val settingsSource: NetworkStatus,
) {

    private val powerSaveFilter = IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
    private var receiverRegistered: Boolean = false

    private val scope: CoroutineScope by lazy { CoroutineScope(dispatcher) }
    /**
     * Forced during construction by restrictedMode below, reading power-save mode and config at
     * that point.
     */
    private val powerSaveState: MutableStateFlow<Boolean> by lazy { MutableStateFlow(isRestricted) }

    private val powerSaveReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Recomputes the whole condition, so config is re-read on every power-save broadcast
            // too.
            powerSaveState.value = isRestricted
        }
    }

    val restrictedMode: StateFlow<Boolean> = powerSaveState.asStateFlow()

    init {
        context.registerReceiver(powerSaveReceiver, powerSaveFilter).also {
            receiverRegistered = true
        }

        // Recomputed after registering so a power-save change between the flow's creation and
        // registration is not lost.
        powerSaveState.value = isRestricted

        // Either source emitting triggers a recompute and its value is ignored; StateFlow skips
        // equal values, so observers only see real changes.
        scope.launch {
            merge(config.configChanges(), settingsSource.statusFlow())
                .collect { powerSaveState.value = isRestricted }
        }
    }

    private val isPowerSaveMode: Boolean
        get() { (context.getSystemService(Context.POWER_SERVICE) as PowerManager).run {
                return isPowerSaveMode
            }
        }

    /**
     * Example: power save on gives false whatever the config; power save off with restriction
     * enabled gives true.
     */
    private val isRestricted: Boolean
        get() = !isPowerSaveMode && config.isRestrictionEnabled()
}
