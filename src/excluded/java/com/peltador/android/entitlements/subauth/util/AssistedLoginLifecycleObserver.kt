/*
 * Attempts an assisted login each time the observed activity starts and publishes progress and
 * outcome through state. onStart launches a coroutine in the activity's lifecycle scope. That
 * coroutine sets InProgress and then stores the result of launchAssistedLogin. loginBlock runs
 * only when canRunAssistedLogin allows it; otherwise the result is Skipped. Subclasses supply the
 * version key and the block.
 */
package com.peltador.android.entitlements.subauth.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import unnamed.AssistedLoginState
import unnamed.LifecycleAwareObserver
import unnamed.LifecycleScopes
import unnamed.SubauthUser
import com.peltador.android.subauth.onetap.PerVersionManager

sealed class AssistedLoginLifecycleObserver(
    private val activity: FragmentActivity,
    private val subauthUser: SubauthUser,
    private val perVersionManager: PerVersionManager,
    private val lastCheckKey: String,
    private val loginBlock: suspend () -> AssistedLoginState
) : LifecycleAwareObserver {

    suspend fun canRunAssistedLogin(): Boolean {
        // A disabled feature or a version already saved under lastCheckKey means no attempt.
        if (!subauthUser.isAssistedLoginEnabled() || perVersionManager.isCurrentVersion(lastCheckKey)) {
            return false
        }
        return !subauthUser.isLoggedIn()
    }

    private fun resetLastCheck() {
        perVersionManager.saveVersion(lastCheckKey)
    }

    suspend fun launchAssistedLogin(): AssistedLoginState {
        return if (canRunAssistedLogin()) {
            // The version is saved before loginBlock runs, so a login that fails or throws is not
            // retried for this version.
            resetLastCheck()
            loginBlock()
        } else {
            AssistedLoginState.Skipped
        }
    }

    private val mutableState = MutableStateFlow<AssistedLoginState?>(null)
    val state = mutableState as StateFlow<AssistedLoginState?>

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        LifecycleScopes.of(activity).launch {
            // Later starts emit InProgress again and then Skipped once the version is saved.
            mutableState.value = AssistedLoginState.InProgress
            mutableState.value = launchAssistedLogin()
        }
    }
}
