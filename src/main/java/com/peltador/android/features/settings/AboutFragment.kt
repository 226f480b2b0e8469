/*
 * Builds the About preference screen from the about XML and completes two rows in code. The
 * version row shows this package's versionName as its summary, and the legal row opens
 * LegalDynamicActivity.
 */
package com.peltador.android.features.settings

import unnamed.SettingsHelper
import android.content.Intent
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.peltador.android.R
import com.peltador.android.abra.AbraManager
import com.peltador.android.fragment.settings.SettingsPageEventSender
import com.peltador.android.utils.snackbar.SnackbarUtil
import kotlinx.coroutines.flow.Flow
import unnamed.ConsentSource
import unnamed.FeatureFlags
import unnamed.PageTrackerScope
import unnamed.RemoteConfig
import unnamed.SubauthClient
import unnamed.WebActivityNavigator

/**
 * The About screen: the installed version of the app, its copyright line and the licences screen.
 */
class AboutFragment : PreferenceFragmentCompat() {

    lateinit var eventTracker: PageTrackerScope
    lateinit var pageEventTracker: PageTrackerScope
    lateinit var snackbarUtil: SnackbarUtil
    lateinit var collectionStore: RemoteConfig
    lateinit var firebaseFlow: Flow<*>
    lateinit var featureFlags: FeatureFlags
    lateinit var adapter: WebActivityNavigator
    lateinit var settingsPageEventSender: SettingsPageEventSender
    lateinit var consentSource: ConsentSource
    lateinit var settingsHelper: SettingsHelper
    lateinit var abraManager: AbraManager
    lateinit var userStatus: SubauthClient

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This must run first, because findPreference finds nothing until the screen is set.
        setPreferencesFromResource(R.xml.about, rootKey)
        val context = preferenceManager.context
        // If the key is missing, the row is skipped. Flags 0 asks only for basic package info, and
        // whatever versionName the package reports becomes the summary as is.
        findPreference<Preference>(getString(R.string.settings_version_key))?.summary =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // Once the row has an intent, a click on it starts the activity through the preference
        // framework's default handling.
        findPreference<Preference>(getString(R.string.settings_legal_key))?.intent =
            Intent(context, LegalDynamicActivity::class.java)
    }
}
