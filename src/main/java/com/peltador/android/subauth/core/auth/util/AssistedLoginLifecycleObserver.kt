package com.peltador.android.subauth.core.auth.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.peltador.android.subauth.core.api.client.NYTUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AppVersionTracker
import unnamed.CredentialStatus
import unnamed.SubauthUserClientAPI

/**
 * Runs an assisted sign-in attempt ([launchAction]) when the activity starts, at most once per app
 * version (recorded under [key]), and only while assisted sign-in is on and nobody is signed in.
 * Each attempt's status goes out on [statusFlow].
 */
abstract class AssistedLoginLifecycleObserver(
    private val activity: FragmentActivity,
    private val user: NYTUser,
    private val subauthUserClientAPI: SubauthUserClientAPI,
    private val appVersionTracker: AppVersionTracker,
    private val key: String,
    private val launchAction: suspend () -> CredentialStatus,
) : DefaultLifecycleObserver {

    /** Null until the first start. */
    private val mutableStatus = MutableStateFlow<CredentialStatus?>(null)
    val statusFlow: StateFlow<CredentialStatus?> = mutableStatus

    /** The checks run in order and stop at the first that fails. */
    fun canRunAssistedLogin(): Boolean = when {
        !subauthUserClientAPI.isAssistedLoginEnabled() -> false
        appVersionTracker.matchesStoredVersion(key) -> false
        user.isLoggedIn() -> false
        else -> true
    }

    suspend fun launchAssistedLogin(): CredentialStatus {
        if (!canRunAssistedLogin()) return CredentialStatus.Skipped
        // Recorded before the attempt, so a failed or cancelled one is not retried in this version.
        appVersionTracker.saveVersion(key)
        return launchAction()
    }

    override fun onStart(owner: LifecycleOwner) {
        // The attempt ends with the activity's lifecycle scope.
        activity.lifecycleScope.launch {
            mutableStatus.value = launchAssistedLogin()
        }
    }
}
