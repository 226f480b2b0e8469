/*
 * Builds its single-entry preference screen in code rather than from XML. The entry's intent opens
 * the system notification settings for this app.
 */
package com.peltador.android.features.settings.push

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.peltador.android.R
import com.peltador.android.utils.AppPreferences
import unnamed.EventCollector

/**
 * The notification settings that the device keeps: one entry that opens the system's notification
 * settings of this app.
 */
class NotificationsSettingsFragment : PreferenceFragmentCompat() {

    lateinit var appPreferences: AppPreferences
    lateinit var eventCollector: EventCollector

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        // Created through this fragment's preference manager; it appears only once it is assigned
        // to preferenceScreen below.
        val screen = preferenceManager.createPreferenceScreen(context)
        screen.addPreference(
            Preference(context).apply {
                title = getString(R.string.notification_setting_title)
                summary = getString(R.string.notification_detail)
                // The system page reads EXTRA_APP_PACKAGE to know which app's settings to show.
                intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
        )
        preferenceScreen = screen
    }
}
