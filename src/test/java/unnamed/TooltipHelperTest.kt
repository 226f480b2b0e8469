/*
 * Runs TooltipHelper under Robolectric on a button inside a FrameLayout set as an activity's
 * content, advancing the paused main looper by a second after each show or remove so delayed or
 * animated steps finish.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TooltipHelperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val helper = TooltipHelper(app, app.getSharedPreferences("tooltip", Context.MODE_PRIVATE))
    private val button = View(app)
    private val container = FrameLayout(app).apply { addView(button, 100, 100) }

    init {
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(container)
    }

    private fun showAndWait() {
        helper.show(container, button)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aSecondTooltipStaysUpUntilItIsRemovedAndThenLeaves() {
        // The first show and remove happen only so the checks below concern a second show on the
        // same helper.
        showAndWait()
        helper.removeTooltip()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        showAndWait()
        assertNotNull(helper.binding.root.parent)

        helper.removeTooltip()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After removal and a second of idling, the tooltip root must have no parent.
        assertNull(helper.binding.root.parent)
    }
}
