package com.peltador.android

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.peltador.android.api.cms.SectionMeta
import com.peltador.android.navigation.factory.SectionIntentFactory
import com.peltador.android.sectionfront.SectionFrontFragment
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
import unnamed.MainTabIntentBuilder
import unnamed.SingleArticleActivityNavigator

/** Reading jobs (15 section front, 3 links), from the app's own Application. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NYTApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReadingJobsTest {

    @Before
    fun freshProcessOnADevice() = newProcessOnADevice()

    @Test
    fun aSectionOpensItsFrontUnderItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        val intent = SectionIntentFactory.sectionIntent(app, SectionMeta(displayName = "World", name = "world"), "menu")
        val activity = Robolectric.buildActivity(SectionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("World", activity.title)
        val front = activity.supportFragmentManager.findFragmentById(R.id.container) as SectionFrontFragment
        assertEquals("world", front.sectionName)
    }

    @Test
    fun aLinkFromOutsideOpensTheArticleScreenOrTheMainScreensTab() {
        fun opened(link: String): Intent {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            val activity = Robolectric.buildActivity(IntentFilterActivity::class.java, view).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(activity).nextStartedActivity
        }
        val article = "https://www.newsreader.example/2026/12/16/world/a-story.html"
        val toArticle = opened(article)
        assertEquals(SingleArticleActivity::class.java.name, toArticle.component?.className)
        assertEquals(article, toArticle.getStringExtra(SingleArticleActivityNavigator.EXTRA_ASSET_URL))
        val toTab = opened("nytimes://play")
        assertEquals(MainActivity::class.java.name, toTab.component?.className)
        assertEquals("play", toTab.getStringExtra(MainTabIntentBuilder.EXTRA_TAB))
    }

    @Test
    fun aMagicLinkWhoseSignInFailsStillOpensItsArticle() {
        val link = "https://www.newsreader.example/2026/12/16/world/a-story.html?code=expired&state=s1"
        val activity = Robolectric.buildActivity(IntentFilterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        // The sign-in answers on a background thread; the link goes on from the main thread after it.
        val deadline = System.currentTimeMillis() + 5_000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SingleArticleActivity::class.java.name, opened.component?.className)
        assertEquals(link, opened.getStringExtra(SingleArticleActivityNavigator.EXTRA_ASSET_URL))
    }
}
