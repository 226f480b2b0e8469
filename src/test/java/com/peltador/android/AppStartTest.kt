package com.peltador.android

import android.os.Looper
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
}
