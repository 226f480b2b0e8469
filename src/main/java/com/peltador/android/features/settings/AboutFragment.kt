package com.peltador.android.features.settings

import android.content.Intent
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.peltador.android.R

/**
 * The About screen: the installed version of the app, its copyright line and the licences screen.
 */
class AboutFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.about, rootKey)
        val context = preferenceManager.context
        findPreference<Preference>(getString(R.string.settings_version_key))?.summary =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        findPreference<Preference>(getString(R.string.settings_legal_key))?.intent =
            Intent(context, LegalDynamicActivity::class.java)
    }
}
