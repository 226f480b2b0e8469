package com.peltador.android

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.content.IntentCompat
import com.peltador.android.growthui.postauth.PostAuthActivity
import com.peltador.android.onboarding.compose.ComposeOnboardingActivity
import com.peltador.android.onboarding.compose.OnboardingActivityManager
import com.peltador.android.onboarding.compose.OnboardingSource
import com.peltador.android.onboarding.compose.OnboardingTrigger
import com.peltador.android.onboarding.compose.RegistrationType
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

/** Job 1 (app start) and job 2 (the launcher), from the app's own Application and launcher activity. */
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
     * Job 2 on a fresh install: the launcher opens onboarding (its welcome screen) over the main screen, whose ribbon
     * asks for no panels while onboarding lasts. Onboarding ends only after a sign-in (without one its sign-in step goes
     * back to the welcome screen: AccountJobsTest); here the flow its coordinator starts after one, as job 28's test
     * takes it: the post-login offer closes, onboarding ends, and the main screen's ribbon asks the content server for
     * its panels.
     */
    @Test
    fun aFreshInstallsLauncherOpensOnboardingAndTheRibbonLoadsItsPanelsOnceOnboardingEnds() = withContent(
        "graphql/GetUserPanels.json" to """{"data":{"userPanels":[]}}""",
    ) { server ->
        online()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ComposeOnboardingActivity::class.java.name, opened.component?.className)
        val onboarding = Robolectric.buildActivity(ComposeOnboardingActivity::class.java, opened).setup().get()
        awaitFrames { composeNodes(onboarding.window.decorView).withText(app.getString(R.string.welcome_primary_button)) != null }
        assertFalse(server.log().any { "GetUserPanels" in it })

        onboarding.navStateConductor.startFlow(OnboardingSource.ReturningUser(RegistrationType.Returning), OnboardingTrigger.InteractiveLogin)
        awaitFrames { shadowOf(app).peekNextStartedActivity() != null }
        val offer = Robolectric.buildActivity(PostAuthActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        awaitFrames { offer.get().isFinishing }
        offer.pause().stop().destroy()
        awaitFrames { onboarding.isFinishing && server.log().any { "GetUserPanels" in it } }
        assertTrue(onboarding.isFinishing)
        assertTrue(server.log().toString(), server.log().any { "GetUserPanels" in it })
    }

    /** Job 3 on a fresh install: a link from outside goes to onboarding first, which holds the link's screen for its end. */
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
