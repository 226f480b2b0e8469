package com.peltador.android

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.designsystem.text.NytFontSize
import com.peltador.android.features.settings.AboutActivity
import com.peltador.android.features.settings.SettingsActivity
import com.peltador.android.features.settings.push.NotificationsActivity
import com.peltador.android.features.settings.push.NotificationsSettingsActivity
import com.peltador.android.features.settings.push.NotificationsViewModel
import com.peltador.android.recommendedNewsletter.RecommendedNewsletterActivity
import com.peltador.android.recommendedNewsletter.RecommendedNewsletterSource
import com.peltador.android.recommendedNewsletter.RecommendedNewsletterState
import com.peltador.android.recommendedNewsletter.RecommendedNewsletterViewModel
import com.peltador.android.statsig.override.OverrideType
import com.peltador.android.statsig.override.StatsigLocalOverrides
import com.peltador.android.textsize.TextSizeActivity
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsActivity
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel
import com.peltador.subauth.ui.purr.ui.screens.PrivacySettingsSnackbarState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ArticleActivityComponent
import unnamed.LocalOverride
import unnamed.PrivacySettingsState
import unnamed.RemoteConfigClient
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Settings, privacy, notification preferences and newsletters, from the started app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NYTApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsJobsTest {

    @Before
    fun freshProcessOnADevice() = newProcessOnADevice()

    /** The menu's Settings entry opens the settings screen, whose rows lead to notifications and About (no Log out when signed out). */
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
        // A signed-out reader has no Log out row.
        assertEquals(false, fragment.findPreference<androidx.preference.Preference>(app.getString(R.string.logout_key))!!.isVisible)
    }

    /** A text size picked on the text size screen is stored in the app's preferences. */
    @Test
    fun pickedTextSizeIsStored() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(TextSizeActivity::class.java, Intent(app, TextSizeActivity::class.java)).setup().get()
        val sizes = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RadioGroup
        sizes.check(NytFontSize.entries.indexOf(NytFontSize.JUMBO) + 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NytFontSize.JUMBO.breakpoint, PreferenceManager.getDefaultSharedPreferences(app).getInt("com.peltador.font.resize.font_scale_choice", -1))
    }

    /**
     * The privacy settings screen reads the privacy configuration (no privacy region applies here, so no
     * privacy-preference rows; a signed-out reader has no account to delete), a reader's opt-out of the sale of
     * their data is confirmed for this device, and the privacy policy row opens the policy's page.
     */
    @Test
    fun privacySettingsReadTheConfigurationAndConfirmTheOptOutOnThisDevice() {
        forgetComposeDispatch()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PrivacySettingsActivity::class.java, Intent(app, PrivacySettingsActivity::class.java)).setup().get()
        val model = ViewModelProvider(activity)[PrivacySettingsViewModel::class.java]
        model.optOutOfSale()
        idleUntil { model.snackbarState.value != PrivacySettingsSnackbarState.NONE }
        assertEquals(PrivacySettingsSnackbarState.CCPA_ANON, model.snackbarState.value)
        assertEquals(PrivacySettingsState(), model.uiState().value)
        // Its privacy policy row opens the policy's page; no file shows the FAQ row's page, so the screen has no such row.
        fun nodes() = composeNodes(activity.window.decorView)
        awaitFrames { nodes().withText("Privacy policy") != null }
        assertTrue(nodes().withText("Privacy FAQ") == null)
        nodes().withText("Privacy policy")!!.click()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to app.getString(R.string.subauth_privacy_policy_link), page.action to page.dataString)
    }

    /**
     * The newsletter recommendations opened from settings show the served recommendations the reader isn't
     * subscribed to (each with its latest issue), and Sign up on one sends its subscription request.
     */
    @Test
    fun newsletterRecommendationsShowTheUnsubscribedOnesAndSignUpSendsTheRequest() = withContent(
        "graphql/RecommendedNewsletterDescriptions.json" to """{"data":{"recommendedNewsletters":[""" + listOf("A" to "Morning Brief", "B" to "Well", "C" to "Cooking")
            .joinToString(",") { (code, name) -> """{"productCode":"$code","name":"$name","subheadline":null,"description":"About $name","frequency":"Daily","photoUrl":null,"isPublicationEnabled":true}""" } + "]}}",
        "graphql/RecentNewsletterIssues.json" to """{"data":{"collections":[""" + listOf("a", "b", "c")
            .joinToString(",") { """{"uri":"c/$it","issues":[{"__typename":"Article","title":"Issue $it","subtitle":null,"body":"Text $it"}]}""" } + "]}}",
        "graphql/NewsletterSubscriptions.json" to """{"data":{"subscriptions":{"newsletters":[{"id":"B","slugName":"well","isSubscribed":true,"landingUrl":null,"description":null}]}}}""",
        "graphql/SubscribeNewsletter.json" to """{"data":{"subscribeNewsletter":{"id":"s1"}}}""",
    ) { server ->
        forgetComposeDispatch()
        val app = RuntimeEnvironment.getApplication() as NYTApplication
        ((app.generatedComponent() as ArticleActivityComponent.AppComponentImpl).remoteConfigClientProvider.get() as RemoteConfigClient).setValue("newsletter_config",
            """{"configs":[""" + listOf("A", "B", "C").joinToString(",") { """{"product":"p","code":"$it","uri":"u","collection":"c/${it.lowercase()}"}""" } + "]}")
        val intent = RecommendedNewsletterActivity.createIntent(app, RecommendedNewsletterSource.Settings)
        val activity = Robolectric.buildActivity(RecommendedNewsletterActivity::class.java, intent).setup().get()
        val model = ViewModelProvider(activity)[RecommendedNewsletterViewModel::class.java]
        idleUntil { model.state.value != RecommendedNewsletterState.Loading }
        assertEquals(listOf("Morning Brief", "Cooking"), (model.state.value as RecommendedNewsletterState.Loaded).newsletterList.map { it.newsletter.name })
        fun nodes() = composeNodes(activity.window.decorView)
        val signUp = app.getString(R.string.cd_sign_up, "Morning Brief")
        fun button() = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(signUp) == true }
        awaitFrames { nodes().withText("Morning Brief") != null && button() != null }
        button()!!.click()
        awaitFrames { "A" in model.subscribedProducts.value }
        assertTrue(server.log().toString(), server.log().any { it.contains("SubscribeNewsletter") })
    }

    /**
     * A recommended newsletter with no collection in the config is still shown, without an issue, and the
     * others keep their own latest issue (the served issues are those of the configured collections only).
     */
    @Test
    fun newsletterWithoutAConfiguredCollectionShowsNoIssueAndTheOthersKeepTheirOwn() = withContent(
        "graphql/RecommendedNewsletterDescriptions.json" to """{"data":{"recommendedNewsletters":[""" + listOf("A" to "Morning Brief", "B" to "Well", "C" to "Cooking")
            .joinToString(",") { (code, name) -> """{"productCode":"$code","name":"$name","subheadline":null,"description":"About $name","frequency":"Daily","photoUrl":null,"isPublicationEnabled":true}""" } + "]}}",
        "graphql/RecentNewsletterIssues.json" to """{"data":{"collections":[""" + listOf("b", "c")
            .joinToString(",") { """{"uri":"c/$it","issues":[{"__typename":"Article","title":"Issue $it","subtitle":null,"body":"Text $it"}]}""" } + "]}}",
        "graphql/NewsletterSubscriptions.json" to """{"data":{"subscriptions":{"newsletters":[{"id":"B","slugName":"well","isSubscribed":true,"landingUrl":null,"description":null}]}}}""",
    ) { _ ->
        forgetComposeDispatch()
        val app = RuntimeEnvironment.getApplication() as NYTApplication
        ((app.generatedComponent() as ArticleActivityComponent.AppComponentImpl).remoteConfigClientProvider.get() as RemoteConfigClient).setValue("newsletter_config",
            """{"configs":[""" + listOf("B", "C").joinToString(",") { """{"product":"p","code":"$it","uri":"u","collection":"c/${it.lowercase()}"}""" } + "]}")
        val intent = RecommendedNewsletterActivity.createIntent(app, RecommendedNewsletterSource.Settings)
        val activity = Robolectric.buildActivity(RecommendedNewsletterActivity::class.java, intent).setup().get()
        val model = ViewModelProvider(activity)[RecommendedNewsletterViewModel::class.java]
        idleUntil { model.state.value != RecommendedNewsletterState.Loading }
        val shown = (model.state.value as? RecommendedNewsletterState.Loaded)?.newsletterList
        assertEquals(listOf("Morning Brief" to null, "Cooking" to "Issue c"), shown?.map { it.newsletter.name to it.preview?.title })
    }

    /**
     * The notifications screen the menu opens lists the push channels the push-messaging config names (here set
     * through the app's own Statsig override) under their group, and a channel switched on there is subscribed and
     * shows as selected.
     */
    @Test
    fun channelSwitchedOnInNotificationsIsSubscribed() {
        val app = RuntimeEnvironment.getApplication() as NYTApplication
        val overrides = (app.generatedComponent() as ArticleActivityComponent.AppComponentImpl).statsigLocalOverridesProvider.get() as StatsigLocalOverrides
        val key = "android_newsreader.android_push_messaging_config"
        overrides.setOverride(
            key,
            LocalOverride("""{"notificationsGroups":[{"title":"News","channels":[{"tag":"breaking-news","tagDescription":"Alerts as news breaks","title":"Breaking News"}]}]}""", OverrideType.STRING),
        )
        try {
            switchOnTheOnlyChannel(app)
        } finally {
            overrides.clearOverride(key) // the overrides outlive the test in this JVM
        }
    }

    private fun switchOnTheOnlyChannel(app: NYTApplication) {
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java, Intent(app, NotificationsActivity::class.java)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.content_container)!!
        assertEquals(3, (fragment.requireView() as RecyclerView).adapter!!.itemCount) // the group, its channel, the settings row
        val model = ViewModelProvider(fragment)[NotificationsViewModel::class.java]
        val channel = model.channelGroups().value!!.single().channels.single()
        assertEquals("breaking-news" to false, channel.tag to channel.isSelected)
        model.setChannelEnabled(channel, true)
        idleUntil { model.channelGroups().value!!.single().channels.single().isSelected }
        assertTrue(model.channelGroups().value!!.single().channels.single().isSelected)
    }

    /** Runs the main looper until [done] holds; the app's IO work runs on its own threads meanwhile. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(6000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** The old screens' base (NYTBaseActivity) opens its analytics session in onCreate: the easter-egg screen opens, then shows its links. */
    @Test
    fun easterEggScreenOpensAndRevealsItsLinks() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(com.peltador.android.activity.EggActivity::class.java,
            Intent(app, com.peltador.android.activity.EggActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.top_link)!!.visibility)
    }

    /**
     * Onboarding's newsletter step: on the onboarding screen, its view model reads the reader's subscriptions from the
     * GraphQL service (here a local server) and shows the subscribed newsletter as chosen.
     */
    @Test
    fun onboardingsNewsletterStepShowsTheReadersSubscriptionsAsChosen() = withContent(
        "graphql/SubscribedProductCodes.json" to """{"data":{"viewer":{"newsletterSubscriptions":{"subscriptions":[{"productCode":"NL"},null]}}}}""",
    ) {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(com.peltador.android.onboarding.compose.ComposeOnboardingActivity::class.java,
            Intent(app, com.peltador.android.onboarding.compose.ComposeOnboardingActivity::class.java)).setup().get()
        val model = ViewModelProvider(activity)[com.peltador.android.onboarding.compose.newsletters.OnboardingNewslettersViewModel::class.java]
        idleUntil { model.uiState.value.subscribedCodes.isNotEmpty() }
        assertEquals(setOf("NL"), model.uiState.value.subscribedCodes)
        assertTrue(model.uiState.value.isSubscribed("NL"))
    }

    /** About's legal row opens the licences screen, which lists the app's libraries under their licence. */
    @Test
    fun aboutsLegalRowListsTheLibrariesUnderTheirLicence() {
        val app = RuntimeEnvironment.getApplication()
        val about = Robolectric.buildActivity(AboutActivity::class.java, Intent(app, AboutActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = about.supportFragmentManager.findFragmentById(R.id.pref_container) as PreferenceFragmentCompat
        val legal = fragment.findPreference<androidx.preference.Preference>(app.getString(R.string.settings_legal_key))!!.intent!!
        val activity = Robolectric.buildActivity(com.peltador.android.features.settings.LegalDynamicActivity::class.java, legal).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.legalRecyclerView)!!
        idleUntil { list.adapter!!.itemCount > 1 }
        val lines = (0 until 2).map { position ->
            list.adapter!!.createViewHolder(list, 0).also { list.adapter!!.bindViewHolder(it, position) }.itemView as android.widget.TextView
        }
        assertEquals(listOf("Apache License 2.0", "androidx.appcompat:appcompat 1.7.1"), lines.map { it.text.toString() })
    }

    /** The settings' Autoplay row opens the autoplay screen, which shows its choices in words, and the video choice tapped there is stored. */
    @Test
    fun autoplayChoiceTappedFromTheSettingsIsStored() {
        val app = RuntimeEnvironment.getApplication()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.pref_container) as PreferenceFragmentCompat
        val autoplay = fragment.findPreference<androidx.preference.Preference>(app.getString(R.string.autoplay_key))!!.intent!!
        forgetComposeDispatch()
        val activity = Robolectric.buildActivity(com.peltador.android.autoplay.AutoplayPreferencesActivity::class.java, autoplay).setup().get()
        val content = activity.findViewById<android.view.View>(android.R.id.content)!!
        awaitFrames { composeNodes(content).withText("Never") != null }
        val labels = listOf("Videos", "Mobile data and Wi-Fi", "Wi-Fi only")
        assertEquals(labels, labels.filter { composeNodes(content).withText(it) != null })
        composeNodes(content).withText("Never")!!.click()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.autoplay_never_value), PreferenceManager.getDefaultSharedPreferences(app).getString("autoplay_video_setting", null))
    }

    /** The Compose notification preferences list the config's channel, and its switch subscribes it. */
    @Test
    fun composeNotificationPreferencesSubscribeTheSwitchedChannel() {
        val app = RuntimeEnvironment.getApplication() as NYTApplication
        val overrides = (app.generatedComponent() as ArticleActivityComponent.AppComponentImpl).statsigLocalOverridesProvider.get() as StatsigLocalOverrides
        val key = "android_newsreader.android_push_messaging_config"
        overrides.setOverride(key, LocalOverride("""{"notificationsGroups":[{"title":"News","channels":[{"tag":"breaking-news","tagDescription":"Alerts as news breaks","title":"Breaking News"}]}]}""", OverrideType.STRING))
        try {
            val cls = com.peltador.android.features.notifications.push.ComposeNotificationsActivity::class.java
            val activity = Robolectric.buildActivity(cls, Intent(app, cls)).setup().get()
            val model = ViewModelProvider(activity)[NotificationsViewModel::class.java]
            awaitFrames { composeNodes(activity.window.decorView).withText("Breaking News") != null }
            composeNodes(activity.window.decorView).first { androidx.compose.ui.semantics.SemanticsProperties.ToggleableState in it.config }.click()
            idleUntil { model.channelGroups().value!!.single().channels.single().isSelected }
            assertTrue(model.channelGroups().value!!.single().channels.single().isSelected)
        } finally {
            overrides.clearOverride(key)
        }
    }
}
