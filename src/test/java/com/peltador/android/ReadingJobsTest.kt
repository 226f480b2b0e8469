package com.peltador.android

import android.os.Looper
import android.provider.Settings
import com.peltador.android.fragment.WebViewFragment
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
import unnamed.SingleArticleActivityNavigator

/** Reading jobs (14 article, 15 section front, 16 web page, 3 links, 4 hand-off), from the app's own Application. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NYTApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReadingJobsTest {

    /**
     * A device has its Android id before any app starts (Robolectric leaves it unset), and a new process has no
     * WorkManager yet (tests before this one in the same JVM may have set one up).
     */
    @Before
    fun freshProcessOnADevice() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun anArticleLinkOpensTheArticlePageInTheArticleScreen() {
        val app = RuntimeEnvironment.getApplication()
        val url = "https://www.newsreader.example/2026/12/16/world/a-story.html"
        val intent = SingleArticleActivityNavigator().createUrlIntent(app, url, "section front", false, false, null)
        val activity = Robolectric.buildActivity(SingleArticleActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as WebViewFragment
        assertEquals(url, shadowOf(page.hybridWebView).lastLoadedUrl)
    }
}
