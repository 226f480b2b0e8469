package com.peltador.android

import android.os.Looper
import android.provider.Settings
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

    /**
     * A device has its Android id before any app starts (Robolectric leaves it unset), and a new process has no
     * WorkManager yet (tests before this one in the same JVM may have set one up).
     */
    @Before
    fun freshProcessOnADevice() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        forgetWorkManager()
    }

    @Test
    fun theApplicationBuildsItsGraphInjectsItselfAndCountsTheLaunch() {
        val app = RuntimeEnvironment.getApplication() as NYTApplication
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.injected)
        assertEquals(1, app.launchCounter.launchCount)
    }

    @Test
    fun theLauncherOpensOnTheStartedApplication() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!controller.get().isFinishing)
    }
}
