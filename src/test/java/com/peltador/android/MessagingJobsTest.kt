/*
 * Robolectric tests of in-app popup messages on the main screen. Each test queues a message for
 * the home unit straight into the app's message store, reached through the Hilt component. It then
 * launches MainActivity and checks both the popup state in MainViewModel and the dialog on screen.
 * The second test shows a first message, dismisses it, queues another, and expects a fresh main
 * screen to show nothing.
 */
package com.peltador.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import androidx.lifecycle.ViewModelProvider
import com.peltador.android.designsystem.uicompose.ui.NytTextStyle
import com.peltador.android.libs.messagingarchitecture.model.Message
import com.peltador.android.libs.messagingarchitecture.model.MessageProperties
import com.peltador.android.unfear.nytdesignsystem.model.StyledText
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import unnamed.MessageQueue
import unnamed.PopupMessageState

/** In-app messages, from the app's own Application and its main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NYTApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MessagingJobsTest {

    @Before
    fun freshProcessOnADevice() = newProcessOnADevice()

    /**
     * Throws ClassCastException unless the application and its generated component have exactly
     * these types.
     */
    private fun graph() = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as ArticleActivityComponent.AppComponentImpl

    /** A popup for the home unit, queued as the on-site messaging back end gives it. */
    private fun queueHomeMessage(text: String, name: String = "welcome") = runBlocking {
        // The unit here must match the unit set passed to replaceMessages below, or the message is
        // queued under a unit the home screen does not ask for.
        val message = Message(
            audience = "all", name = name, weight = 1, unit = "MobileNewsHome",
            placement = MessageProperties("popup", null), presentationRule = null, cadence = 24,
            action = null, cancelable = true, body = listOf(StyledText(text, NytTextStyle.MESSAGE_BUTTON)),
            kicker = "Hello", mediaResource = null, analyticsModuleName = "m", analyticsLabel = "l", staticContent = null,
        )
        (graph().messageDebugStoreProvider.get() as MessageQueue).replaceMessages(setOf("MobileNewsHome"), listOf(message))
    }

    private fun openMainScreen(): MainViewModel {
        // setup() drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Advancing the main looper by a second runs the work the activity posted, so the view
        // model has settled before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The provider hands back the instance scoped to this activity, not a new one.
        return ViewModelProvider(activity)[MainViewModel::class.java]
    }

    @Test
    fun aNewDeviceShowsAQueuedHomeMessageOverTheMainScreen() {
        queueHomeMessage("Welcome back")
        assertNull("a new device has shown no message yet", runBlocking { (graph().messageDebugStoreProvider.get() as MessageQueue).getLastMessageDateTime() })
        // The safe cast turns any other message state into null, so this fails unless a popup was
        // chosen.
        assertNotNull(openMainScreen().currentMessage.value as? PopupMessageState)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // This is a substring match, so it passes even if the message text is combined with other
        // text in one node.
        assertTrue(textsIn(dialog.window!!.decorView).any { "Welcome back" in it })
    }

    @Test
    fun aSecondMessageWithinTheCadenceIsHeldBack() {
        queueHomeMessage("Welcome back")
        val shown = openMainScreen().currentMessage.value as PopupMessageState
        // Dismissing, then idling, lets the record of the shown message be stored before the next
        // queueing.
        shown.onDismissRequest()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The different name makes this a separate message from the first, not the same one again.
        queueHomeMessage("And another thing", name = "second")
        assertNull(openMainScreen().currentMessage.value)
    }

    /** The texts a Compose window shows, as its semantics tree holds them. */
    private fun textsIn(view: View): List<String> = when {
        // Unmerged nodes give each node's own text. A node without Text yields an empty list, not
        // null.
        view is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
            node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text }
        }
        // Recurses depth first through child views. Any other leaf view contributes nothing.
        view is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }
}
