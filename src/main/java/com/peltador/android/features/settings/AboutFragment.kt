package com.peltador.android.features.settings

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.peltador.android.R

/**
 * The About screen: the installed version of the app and its copyright line.
 */
class AboutFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.about, rootKey)
        val context = preferenceManager.context
        findPreference<Preference>(getString(R.string.settings_version_key))?.summary =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
