package com.peltador.android

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.preference.PreferenceFragmentCompat
import com.peltador.android.features.settings.AboutActivity
import com.peltador.android.features.settings.SettingsActivity
import com.peltador.android.features.settings.push.NotificationsSettingsActivity
import androidx.lifecycle.ViewModelProvider
import com.peltador.android.autoplay.AutoplayIntent
import com.peltador.android.recommendedNewsletter.RecommendedNewsletterActivity
import com.peltador.android.recommendedNewsletter.RecommendedNewsletterSource
import com.peltador.android.recommendedNewsletter.RecommendedNewsletterState
import com.peltador.android.recommendedNewsletter.RecommendedNewsletterViewModel
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsActivity
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel
import com.peltador.subauth.ui.purr.ui.screens.PrivacySettingsSnackbarState
import unnamed.PrivacySettingsState
import com.peltador.android.autoplay.AutoplayPreferencesActivity
import com.peltador.android.autoplay.AutoplayPreferencesViewModel
import com.peltador.android.autoplay.AutoplayVideoOption
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Jobs 31, 33, 34 and 35 (settings, privacy, notification preferences, newsletters), from the started app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NYTApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsJobsTest {

    @Before
    fun freshProcessOnADevice() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /** Job 33: the menu's Settings entry opens the settings screen, whose rows lead to notifications and About. */
    @Test
    fun settingsScreenShowsItsPreferencesLeadingToNotificationsAndAbout() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.pref_container) as PreferenceFragmentCompat
        val notifications = fragment.findPreference<androidx.preference.Preference>(app.getString(R.string.key_notifications))!!
        val about = fragment.findPreference<androidx.preference.Preference>(app.getString(R.string.about_category_key))!!
        assertEquals(NotificationsSettingsActivity::class.java.name, notifications.intent!!.component!!.className)
        assertEquals(AboutActivity::class.java.name, about.intent!!.component!!.className)
    }

    /** Job 33: the autoplay choice made on the autoplay screen is stored and shown when the screen opens again. */
    @Test
    fun autoplayChoiceIsStoredAndShownAgain() {
        val app = RuntimeEnvironment.getApplication()
        val first = Robolectric.buildActivity(AutoplayPreferencesActivity::class.java, AutoplayPreferencesActivity.createIntent(app)).setup().get()
        ViewModelProvider(first)[AutoplayPreferencesViewModel::class.java].handleIntent(AutoplayIntent.VideoOptionSelected(AutoplayVideoOption.NEVER))
        shadowOf(Looper.getMainLooper()).idle()
        val again = Robolectric.buildActivity(AutoplayPreferencesActivity::class.java, AutoplayPreferencesActivity.createIntent(app)).setup().get()
        assertEquals(AutoplayVideoOption.NEVER, ViewModelProvider(again)[AutoplayPreferencesViewModel::class.java].state.value.option)
    }

    /** Job 35: the notification settings screen's row opens the device's notification settings of this app. */
    @Test
    fun notificationSettingsRowOpensTheDevicesSettingsOfThisApp() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(NotificationsSettingsActivity::class.java, Intent(app, NotificationsSettingsActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.pref_container) as PreferenceFragmentCompat
        val row = fragment.preferenceScreen.getPreference(0)
        row.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.action)
        assertEquals(app.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    /**
     * Job 34: the privacy settings screen reads the privacy configuration (no privacy region applies here, so no
     * privacy-preference rows; a signed-out reader has no account to delete), and a reader's opt-out of the sale of
     * their data is confirmed for this device.
     */
    @Test
    fun privacySettingsReadTheConfigurationAndConfirmTheOptOutOnThisDevice() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PrivacySettingsActivity::class.java, Intent(app, PrivacySettingsActivity::class.java)).setup().get()
        val model = ViewModelProvider(activity)[PrivacySettingsViewModel::class.java]
        model.optOutOfSale()
        idleUntil { model.snackbarState.value != PrivacySettingsSnackbarState.NONE }
        assertEquals(PrivacySettingsSnackbarState.CCPA_ANON, model.snackbarState.value)
        assertEquals(PrivacySettingsState(), model.uiState().value)
    }

    /**
     * Job 31: the newsletter recommendations opened from settings leave their loading state; with no GraphQL back end
     * reachable they show the error state instead of loading for ever.
     */
    @Test
    fun newsletterRecommendationsShowTheErrorStateWhenTheBackEndCannotBeReached() {
        val app = RuntimeEnvironment.getApplication()
        val intent = RecommendedNewsletterActivity.createIntent(app, RecommendedNewsletterSource.Settings)
        val activity = Robolectric.buildActivity(RecommendedNewsletterActivity::class.java, intent).setup().get()
        val model = ViewModelProvider(activity)[RecommendedNewsletterViewModel::class.java]
        idleUntil { model.state.value != RecommendedNewsletterState.Loading }
        assertEquals(RecommendedNewsletterState.Error, model.state.value)
    }

    /** Runs the main looper until [done] holds; the app's IO work runs on its own threads meanwhile. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }
}
