/*
 * Builds the settings home from the settings XML. The notifications, autoplay and about rows get
 * intents for their activities, and the logout row opens a LogOutDialog. accountSettingsPresenter
 * is attached with this fragment as its SettingsRenderer and released in onDestroy, and render()
 * shows the logout row only for AccountState.Active.
 */
package com.peltador.android.features.settings

import unnamed.EventTrackerStore
import android.content.Intent
import android.os.Bundle
import androidx.preference.Preference
import androidx.lifecycle.lifecycleScope
import com.peltador.android.R
import com.peltador.android.features.settings.push.NotificationsSettingsActivity
import com.peltador.android.abra.AbraManager
import com.peltador.android.autoplay.AutoplayPreferencesActivity
import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.latestfeed.feed.FeedStore
import com.peltador.android.messaging.postloginregioffers.PostLoginRegiOfferManager
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.snackbar.SnackbarUtil
import unnamed.FeatureFlags
import unnamed.PageTrackerScope
import unnamed.RegiwallPresenter
import unnamed.SettingsOptions
import unnamed.SettingsRepository
import unnamed.SettingsRenderer
import unnamed.BaseHiltPreferenceFragment
import unnamed.SubscriptionState2
import unnamed.WebActivityNavigator

/**
 * The settings home: notification settings, video autoplay and the About screen, each opening its own activity,
 * and for a signed-in reader a Log out row that asks to confirm signing out.
 */
class SettingsFragment : BaseHiltPreferenceFragment(), SettingsRenderer {

    lateinit var adapter: WebActivityNavigator
    lateinit var analyticsClient: AnalyticsClient
    lateinit var eventTracker: PageTrackerScope
    lateinit var networkMonitor: NetworkStatus
    lateinit var chatRepository: ECommClient
    lateinit var feedStore: FeedStore
    lateinit var appPreferences: AppPreferences
    lateinit var snackbarUtil: SnackbarUtil
    /**
     * This is read in onCreatePreferences, so it must be set before the fragment's onCreate runs;
     * reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var accountSettingsPresenter: AccountSettingsPresenter
    lateinit var postLoginRegiOfferManager: PostLoginRegiOfferManager
    lateinit var featureFlags: FeatureFlags
    lateinit var abraManager: AbraManager
    lateinit var subscriptionState: SubscriptionState2
    lateinit var eventTrackerStore: EventTrackerStore
    lateinit var regiwallPresenter: RegiwallPresenter
    lateinit var settingsOptions: SettingsOptions
    lateinit var settingsRepository: SettingsRepository

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This comes first so every findPreference below can find its row; a key absent from the
        // XML leaves that row unwired.
        setPreferencesFromResource(R.xml.settings, rootKey)
        val context = preferenceManager.context
        findPreference<Preference>(getString(R.string.key_notifications))?.intent =
            Intent(context, NotificationsSettingsActivity::class.java)
        findPreference<Preference>(getString(R.string.autoplay_key))?.intent =
            AutoplayPreferencesActivity.createIntent(context)
        findPreference<Preference>(getString(R.string.about_category_key))?.intent =
            Intent(context, AboutActivity::class.java)
        findPreference<Preference>(getString(R.string.logout_key))?.setOnPreferenceClickListener {
            // The dialog is shown with no tag on the parent fragment manager; signing out happens
            // only if the reader confirms.
            LogOutDialog().show(parentFragmentManager, null)
            // Returning true marks the click as handled, so the preference takes no default
            // action.
            true
        }
        // The presenter is attached after the screen exists, so any render() it triggers can find
        // the logout row.
        accountSettingsPresenter.attach(this, lifecycleScope)
    }

    override fun render(model: SettingsState) {
        // Compares against the singleton object, so Subscribed, LoggedOut and any other
        // SettingsState hide the row.
        findPreference<Preference>(getString(R.string.logout_key))?.isVisible = model == AccountState.Active
    }

    override fun onDestroy() {
        // onCreatePreferences runs from onCreate, so this pairs each attach with exactly one
        // detach.
        accountSettingsPresenter.detach()
        super.onDestroy()
    }
}
