/*
 * Runs an assisted login automatically when an activity starts and publishes the outcome as
 * observable state. onStart launches a coroutine on the activity's lifecycle scope that sets the
 * state to Loading, then to the result of launchAssistedLogin. That method returns Skipped if
 * assisted login is disabled, PerVersionManager reports the key as the current version, or the
 * user is already logged in; otherwise it saves the key and runs the subclass-supplied action.
 */
package com.peltador.android.subauth.user.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AssistedLoginState
import unnamed.SubAuthUser
import com.peltador.android.subauth.onetap.PerVersionManager

/**
 * A generic lifecycle aware observer that is meant for automatically
 * launching an assisted login attempt which needs to be run after the
 * user's activity enters the STARTED state.
 */
sealed class AssistedLoginLifecycleObserver(
    private val activity: FragmentActivity,
    private val subauthUser: SubAuthUser,
    private val perVersionManager: PerVersionManager,
    private val key: String,
    private val launchAction: suspend () -> AssistedLoginState
) : DefaultLifecycleObserver {

    /**
     * Null until the first onStart, so collectors can tell that no attempt has begun yet.
     */
    private val mutableState = MutableStateFlow<AssistedLoginState?>(null)
    val state: StateFlow<AssistedLoginState?> = mutableState

    private fun saveLastCheck() {
        perVersionManager.saveVersion(key)
    }

    suspend fun canRunAssistedLogin(): Boolean =
        when {
            !subauthUser.isAssistedLoginEnabled() -> false
            perVersionManager.isCurrentVersion(key) -> false
            subauthUser.isLoggedIn() -> false
            else -> true
        }

    suspend fun launchAssistedLogin(): AssistedLoginState {
        if (!canRunAssistedLogin()) {
            return AssistedLoginState.Skipped
        }
        // The key is saved before the action runs, so an attempt that fails or is cancelled still
        // counts as checked.
        saveLastCheck()
        return launchAction()
    }

    override fun onStart(owner: LifecycleOwner) {
        activity.lifecycleScope.launch {
            mutableState.value = AssistedLoginState.Loading
            mutableState.value = launchAssistedLogin()
        }
    }
}
