/*
 * Tells whether the truncator is forced, reading a boolean preference stored under a key taken
 * from string resources.
 */
package com.peltador.android.messaging.truncator

import android.app.Application
import com.peltador.android.utils.FeatureFlagUtil
import android.content.SharedPreferences
import unnamed.R

class TruncatorPreferences(
    private val prefs: SharedPreferences,
    private val context: Application,
    private val featureFlagUtil: FeatureFlagUtil
) {
    private val forceTruncatorKey by lazy {
        context.getString(R.string.messaging_beta_settings_truncator_forced_key)
    }

    /**
     * Needs both the stored value, which is false when absent, and the enabled feature flag.
     */
    fun isTruncatorForced(): Boolean =
        prefs.getBoolean(forceTruncatorKey, false) && featureFlagUtil.isEnabled()
}
