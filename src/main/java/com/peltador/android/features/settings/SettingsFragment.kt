package com.peltador.android.features.settings

import android.content.Intent
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.peltador.android.R
import com.peltador.android.features.settings.push.NotificationsSettingsActivity

/**
 * The settings home: notification settings and the About screen, each opening its own activity.
 */
class SettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey)
        val context = preferenceManager.context
        findPreference<Preference>(getString(R.string.key_notifications))?.intent =
            Intent(context, NotificationsSettingsActivity::class.java)
        findPreference<Preference>(getString(R.string.about_category_key))?.intent =
            Intent(context, AboutActivity::class.java)
    }
}
