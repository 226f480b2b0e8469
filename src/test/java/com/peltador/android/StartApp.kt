package com.peltador.android

import ContentServer
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * No test: the README's start command (surefire's `start-app` execution, outside CI's suite). Starts the app as Android
 * does: the manifest's Application, then its MAIN/LAUNCHER activity and each screen that the screen on top opens (the
 * way Android starts them), for `app.seconds` (default 10) of loading; then draws the screen on top to `app.png`
 * (default target/first-screen.png) and prints the texts it shows. The content back end: the stand-in at `app.server`
 * (an address), or one started here on the directory `app.content`; without either, the app's own addresses. A new
 * install, or with `app.returning` a reader who has been through onboarding (whose end clears the fresh-install flag).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NYTApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartApp {

    @Test
    fun start() {
        val server = System.getProperty("app.content")?.let { ContentServer(Paths.get(it), 0) }
        (server?.let { "http://127.0.0.1:${it.port()}/" } ?: System.getProperty("app.server"))?.let { base ->
            val address = base.trimEnd('/') + "/"
            mapOf("content.baseUrl" to address, "graphql.baseUrl" to address + "graphql", "comments.baseUrl" to address + "svc/comments",
                "search.baseUrl" to address).forEach { (name, value) -> System.setProperty(name, value) }
        }
        try {
            newProcessOnADevice()
            online()
            val app = RuntimeEnvironment.getApplication()
            if (System.getProperty("app.returning") != null) {
                PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
            }
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var screen = open(launch)
            val end = System.currentTimeMillis() + 1000 * (System.getProperty("app.seconds") ?: "10").toLong()
            while (System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                // Intents for other apps (a browser, a store) leave the app's screen on top.
                shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == app.packageName }?.let { screen = open(it) }
            }
            val root = screen.window.decorView
            val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(picture))
            val file = File(System.getProperty("app.png") ?: "target/first-screen.png").absoluteFile
            file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen on top: ${screen.javaClass.name}, drawn to $file")
            println("Texts it shows:")
            (viewTexts(root) + composeNodes(root).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })
                .forEach { println("  $it") }
            server?.log()?.let { requests -> println("Requests served:"); requests.forEach { println("  $it") } }
        } finally {
            server?.stop()
        }
    }

    /** The activity [intent] names, created, started and resumed over the app's screens. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The texts of the shown text views under [view], in their order. */
    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
