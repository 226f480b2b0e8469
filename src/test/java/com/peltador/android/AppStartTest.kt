package com.peltador.android

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceFragmentCompat
import com.peltador.android.features.settings.SettingsActivity
import com.peltador.android.features.you.youtab.UserState
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.subauth.ui.login.SubauthLoginActivity
import org.robolectric.shadows.ShadowAlertDialog
import android.net.Uri
import android.os.Looper
import androidx.core.content.IntentCompat
import com.peltador.android.growthui.postauth.PostAuthActivity
import com.peltador.android.onboarding.compose.ComposeOnboardingActivity
import com.peltador.android.onboarding.compose.OnboardingActivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The app's start and the launcher, from the app's own Application and launcher activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NYTApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {

    @Before
    fun freshProcessOnADevice() = newProcessOnADevice()

    @Test
    fun theApplicationBuildsItsGraphInjectsItselfAndCountsTheLaunch() {
        val app = RuntimeEnvironment.getApplication() as NYTApplication
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.injected)
        assertEquals(1, app.launchCounter.launchCount)
    }

    @Test
    fun theLauncherOpensOnTheStartedApplicationWithItsBottomTabsOnTheRibbon() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!activity.isFinishing)
        val tabs = activity.mainTabController.tabs().map { it.tabData.tabName() }
        assertTrue(tabs.toString(), tabs.containsAll(listOf("ribbon", "play", "watch", "you", "discovery")))
        assertEquals("ribbon", activity.currentTabRoute.value)
    }

    /**
     * On a fresh install: the launcher opens onboarding (its welcome screen) over the main screen, whose ribbon
     * asks for no panels while onboarding lasts. Get started opens the sign-in screen; an email and a password sign the
     * reader in (not a subscriber), onboarding runs to its end (its post-login offer greets the reader, and Back closes
     * it) and the ribbon asks the content server for its panels; the You tab has the signed-in reader (no sign-in
     * prompt); the settings screen's Log out row, confirmed, sends the reader back through onboarding.
     */
    @Test
    fun aNewReaderSignsInThroughOnboardingToTheMainScreenAndLogsOutBackToOnboarding() = withContent(
        "graphql/GetUserPanels.json" to """{"data":{"userPanels":[]}}""",
    ) { server ->
        online()
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ComposeOnboardingActivity::class.java.name, opened.component?.className)
        val onboarding = Robolectric.buildActivity(ComposeOnboardingActivity::class.java, opened).setup().get()
        fun onboardingText(id: Int) = composeNodes(onboarding.window.decorView).withText(app.getString(id))
        awaitFrames { onboardingText(R.string.welcome_primary_button) != null }
        assertFalse(server.log().any { "GetUserPanels" in it })

        onboardingText(R.string.welcome_primary_button)!!.click()
        awaitFrames { shadowOf(app).peekNextStartedActivity() != null }
        val login = Robolectric.buildActivity(SubauthLoginActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        login.get().requireViewById<EditText>(android.R.id.text1).setText("reader@example.com")
        login.get().requireViewById<EditText>(android.R.id.text2).setText("a password")
        login.get().requireViewById<View>(android.R.id.button1).performClick()
        assertTrue(login.get().isFinishing)
        login.pause().stop().destroy()
        awaitFrames { shadowOf(app).peekNextStartedActivity() != null }
        // The post-login offer greets the signed-in reader by their email; Back closes it.
        val offer = Robolectric.buildActivity(PostAuthActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        awaitFrames { composeNodes(offer.get().window.decorView).withText("reader@example.com") != null }
        assertTrue(composeNodes(offer.get().window.decorView).withText("reader@example.com") != null)
        offer.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(offer.get().isFinishing)
        offer.pause().stop().destroy()
        awaitFrames { onboarding.isFinishing && server.log().any { "GetUserPanels" in it } }
        assertTrue(onboarding.isFinishing)
        assertTrue(server.log().toString(), server.log().any { "GetUserPanels" in it })

        main.selectTab("you")
        fun you() = main.viewModelStore.viewModels().filterIsInstance<YouScreenViewModel>().singleOrNull()
        awaitFrames { you() != null && composeNodes(main.window.decorView).withText(app.getString(R.string.you_tab_title)) != null }
        assertEquals(UserState("reader@example.com", ""), you()!!.userState.value)
        assertEquals(null, composeNodes(main.window.decorView).withText(app.getString(R.string.loginOrCreate)))

        // The menu's Settings opens the settings screen, whose Log out row asks to confirm signing out.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(main, SettingsActivity::class.java)).setup().get()
        val list = (settings.supportFragmentManager.findFragmentById(R.id.pref_container) as PreferenceFragmentCompat).listView
        fun logOutRow() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(android.R.id.title)?.text == app.getString(R.string.logout) }
        awaitFrames { logOutRow() != null }
        logOutRow()!!.performClick()
        awaitFrames { ShadowAlertDialog.getLatestDialog()?.isShowing == true }
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitFrames { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(ComposeOnboardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** On a fresh install: a link from outside goes to onboarding first, which holds the link's screen for its end. */
    @Test
    fun aLinkFromOutsideOnAFreshInstallGoesThroughOnboardingFirst() {
        val app = RuntimeEnvironment.getApplication()
        val link = "https://www.newsreader.example/2026/12/17/science/a-story.html"
        Robolectric.buildActivity(IntentFilterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        awaitFrames { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ComposeOnboardingActivity::class.java.name, opened.component?.className)
        val next = IntentCompat.getParcelableExtra(opened, OnboardingActivityManager.EXTRA_NEXT_INTENT, Intent::class.java)
        assertEquals(SingleArticleActivity::class.java.name, next?.component?.className)
    }
}
