/*
 * Publishes a Boolean state flow that is true only while the device is not in power-save mode and
 * the auto-play preference allows video. It is recomputed whenever the power-save broadcast
 * arrives, the preference flow emits or the network status flow emits. Network status only
 * triggers the recomputation and does not enter the result. PlayerPreloadManager reads this flow
 * to decide whether to preload.
 */
package com.peltador.android.videomedia3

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
import unnamed.PreferencesManager

class RestrictedModeDetector(
    private val context: Context,
    private val preferencesManager: PreferencesManager,
    private val dispatcher: CoroutineDispatcher,
    private val networkStatus: NetworkStatus,
) {
    private var initialized = false

    /**
     * Lazy, but it is forced during construction when publicStateFlow is initialised, which
     * happens before the receiver is registered.
     */
    private val mutableState: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(computeRestrictedMode())
    }

    val publicStateFlow: StateFlow<Boolean> = mutableState.asStateFlow()

    private val powerSaveFilter = IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)

    private val scope: CoroutineScope by lazy {
        CoroutineScope(dispatcher)
    }

    private val powerSaveReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mutableState.value = computeRestrictedMode()
        }
    }

    init {

        context.registerReceiver(powerSaveReceiver, powerSaveFilter)

        initialized = true

        // Recomputes after registration so that a power-save change arriving between the first
        // computation and this point is not missed.
        mutableState.value = computeRestrictedMode()

        // Re-evaluate whenever the auto-play preference or the network status changes.
        scope.launch {
            merge(preferencesManager.shouldAutoPlayVideoFlow(), networkStatus.statusFlow())
                .collect { mutableState.value = computeRestrictedMode() }
        }
    }

    private fun isPowerSaveMode2(): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isPowerSaveMode
    }

    /**
     * The result is true when preloading may run, for example power saver off and auto-play on.
     */
    private fun computeRestrictedMode() = !isPowerSaveMode2() && preferencesManager.shouldAutoPlayVideo()
}
