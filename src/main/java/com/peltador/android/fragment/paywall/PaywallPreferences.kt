package com.peltador.android.fragment.paywall

import android.app.Application
import com.peltador.android.utils.AppPreferences
import unnamed.StringResources

class PaywallPreferences(
    private val prefs: AppPreferences,
    private val context: Application
) {
    /**
     * The key is read from resources lazily, on the first isEnabled call, not at construction.
     */
    private val enabledKey by lazy { context.getString(StringResources.com_peltador_android_paywall_meter_status) }

    // The meter is treated as enabled unless the preference says otherwise.
    fun isEnabled(): Boolean = prefs.getBoolean(enabledKey, true)
}
