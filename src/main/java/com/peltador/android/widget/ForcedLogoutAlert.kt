package com.peltador.android.widget

import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.entitlements.ECommClient
import javax.inject.Inject

/**
 * The alert a screen shows when the account is logged out by force, over its [activity] and the
 * account's [eCommClient] (as ForcedLogoutAlert_Factory builds it); no caller reads a
 * member of it yet.
 */
class ForcedLogoutAlert @Inject constructor(
    val activity: AppCompatActivity,
    val eCommClient: ECommClient,
)
