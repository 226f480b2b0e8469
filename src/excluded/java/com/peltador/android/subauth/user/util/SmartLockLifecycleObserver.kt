/*
 * Assisted-login observer that runs Smart Lock for the given activity through SubAuthUser and
 * converts the result with toAssistedLoginState, tracking its last check under a fixed key.
 */
package com.peltador.android.subauth.user.util

import androidx.fragment.app.FragmentActivity
import unnamed.SubAuthUser
import unnamed.toAssistedLoginState
import com.peltador.android.subauth.onetap.PerVersionManager

class SmartLockLifecycleObserver(
    activity: FragmentActivity,
    subauthUser: SubAuthUser,
    perVersionManager: PerVersionManager
) : AssistedLoginLifecycleObserver(
    activity,
    subauthUser,
    perVersionManager,
    "SmartLockTask.KEY_LAST_CHECK",
    { toAssistedLoginState(subauthUser.launchSmartLock(activity)) }
)
