/*
 * Exercises HandoffManager's context extensions openAppOrStore and tryOpenInApp against
 * Robolectric's package manager. Midway it installs the sibling package and a launcher activity,
 * which switches the code from the missing-app path to the installed-app path. When the app is
 * missing, openAppOrStore opens its store page in the store app and tryOpenInApp returns false.
 * Once installed, the launcher intent starts in a new task, and a deep link opens in the app and
 * runs the tracking lambda. The second test shows that when no activity can take the store page,
 * or the app has no launcher entry, nothing is started.
 */
package com.peltador.android.deeplink.types.handoff

import android.content.pm.PackageInfo
import androidx.activity.ComponentActivity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.peltador.navigation.deeplink.DeepLinkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DetailNavigator

@RunWith(RobolectricTestRunner::class)
class HandoffManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val launched = mutableListOf<Any?>()
    private val navigator = object : DetailNavigator {
        override fun navigate(activity: ComponentActivity, item: Any) { launched += item }
    }
    private val manager = HandoffManager(navigator, app, DeepLinkManager())
    private val games = HandoffSource.GamesApp

    @Test
    fun missingSiblingAppOpensItsStorePageAndAnInstalledOneOpensAtItsLauncher() {
        // with(manager) brings the manager's Context extension functions into scope for the
        // Application receiver.
        with(manager) { app.openAppOrStore(games) }
        val store = shadowOf(app).nextStartedActivity
        // The store page is built from the sibling's package name, and the intent is pinned to the
        // store app's package.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=${games.packageName}"), store.data)
        assertEquals("com.android.vending", store.`package`)
        // With the package absent, the in-app attempt returns false.
        assertFalse(with(manager) { app.tryOpenInApp(games, "games://puzzle") })

        val launcher = ComponentName(games.packageName, "${games.packageName}.Launcher")
        // Installing the package and adding an activity that answers MAIN with the LAUNCHER
        // category is what lets the package manager return a launch intent for it.
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = games.packageName })
            addActivityIfNotPresent(launcher)
            addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        with(manager) { app.openAppOrStore(games) }
        val opened = shadowOf(app).nextStartedActivity
        // The launch intent may name the sibling through a component or only through a package,
        // and either must match.
        assertEquals(games.packageName, opened.component?.packageName ?: opened.`package`)
        // The flags must equal FLAG_ACTIVITY_NEW_TASK exactly, with no other bit set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.flags)

        // tryOpenInApp is called on a real activity here; its trailing lambda runs when the link
        // is opened.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var tracked = false
        assertTrue(with(manager) { activity.tryOpenInApp(games, "games://puzzle") { tracked = true } })
        assertTrue(tracked)
        // The deep link string becomes the data of the intent the activity started.
        assertEquals(Uri.parse("games://puzzle"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun aSiblingAppWithoutALauncherEntryOrAStoreThatIsMissingOpensNothing() {
        // A missing app on a device without the store app: no activity takes the store page.
        shadowOf(app).checkActivities(true)
        with(manager) { app.openAppOrStore(games) }
        assertNull(shadowOf(app).nextStartedActivity)

        // An installed app that has no launcher entry has no launch intent.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = games.packageName })
        // The package is now installed but has no launcher entry, and still nothing is started.
        with(manager) { app.openAppOrStore(games) }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
