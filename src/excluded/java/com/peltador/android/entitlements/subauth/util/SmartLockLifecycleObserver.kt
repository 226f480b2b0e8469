/*
 * Binds assisted login to SmartLock with its own last-check key and a block that runs SmartLock on
 * the activity and maps the result to an AssistedLoginState.
 */
package com.peltador.android.entitlements.subauth.util

import androidx.fragment.app.FragmentActivity

import unnamed.AssistedLoginStates
import unnamed.SubauthUser
import com.peltador.android.subauth.onetap.PerVersionManager

class SmartLockLifecycleObserver(
    activity: FragmentActivity,
    subauthUser: SubauthUser,
    perVersionManager: PerVersionManager,

) : AssistedLoginLifecycleObserver(
    activity,
    subauthUser,
    perVersionManager,
    "SmartLockTask.KEY_LAST_CHECK",
    { AssistedLoginStates.fromSmartLockResult(subauthUser.runSmartLock(activity)) }
)
