/*
 * Renders RegiNotificationsContent in a Robolectric activity and finds the Not now control by a
 * content description that contains the skip string. It invokes the control's click action through
 * semantics. onAdvance must receive NotRightNow exactly once, and onSkip must never run.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.peltador.android.onboarding.compose.notifications.NotificationsAdvance
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegiNotificationsContentTest {
    /**
     * Depth-first search of the view tree for the first view that is a RootForTest, the Compose
     * host; returns null if there is none.
     */
    private fun View.composeRoot(): RootForTest? =
        this as? RootForTest ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).composeRoot() } }

    /** "Not now" on the notifications step moves the flow on once, through onAdvance: running onSkip as well skipped the next step. */
    @Test
    fun notNowAdvancesOnceWithoutTheSkipExit() {
        val advances = mutableListOf<NotificationsAdvance>()
        var skips = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Title and subtitle come from the app module's resources, while the skip text below
            // comes from this package's R; onboardingState is null.
            RegiNotificationsContent(
                onAdvance = { advances += it },
                onAlertsChanged = {},
                alertsOn = true,
                onSkip = { skips++ },
                title = com.peltador.android.R.string.notifications_title,
                subtitle = com.peltador.android.R.string.notifications_subtitle,
                onboardingState = null,
            )
        }

        // Content description text that the Not now node must contain.
        val skipText = activity.getString(R.string.skip)
        // mergingEnabled merges child descriptions into the clickable node; single fails unless
        // exactly one node matches.
        val notNow = activity.window.decorView.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .single { skipText in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // Runs the click action directly through semantics, with no touch events.
        notNow.config[SemanticsActions.OnClick].action!!.invoke()

        // Exactly one advance, and it must be NotRightNow.
        assertEquals(listOf(NotificationsAdvance.NotRightNow), advances)
        assertEquals(0, skips)
    }
}
