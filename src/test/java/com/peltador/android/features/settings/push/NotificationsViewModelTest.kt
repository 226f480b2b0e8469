/*
 * Toggles a notification channel through the settings view model against a push client manager on
 * Robolectric shared preferences. It then checks the stored subscribed tags and that no
 * change-failed event is raised.
 */
package com.peltador.android.features.settings.push

import android.content.Context
import android.os.Looper
import com.peltador.android.push.NotificationsChannel
import com.peltador.android.push.PushClientManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NotificationsViewModelTest {

    /**
     * Polls the main looper every 10 ms until done returns true or 60 seconds pass. A timeout is
     * not reported here; the assertions that follow fail instead.
     */
    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(60)
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Lets the main-thread answer that follows the stored change arrive.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun switchingAChannelOnAndOffChangesTheStoredSubscriptions() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("push", Context.MODE_PRIVATE)
        val manager = PushClientManager(prefs)
        val viewModel = NotificationsViewModel(manager)
        val breaking = NotificationsChannel("breaking", "Breaking news", "Alerts")

        viewModel.setChannelEnabled(breaking, true)
        // Enabling the channel stores its first constructor value, breaking, as the subscribed
        // tag.
        awaitMain { manager.subscribedTags() == setOf("breaking") }
        assertEquals(setOf("breaking"), manager.subscribedTags())
        // Only a ChangeFailed payload counts as failure; null or any other event value passes.
        assertFalse(viewModel.errorEvents().value is BlockPayload.ChangeFailed)

        viewModel.setChannelEnabled(breaking, false)
        awaitMain { manager.subscribedTags().isEmpty() }
        assertTrue(manager.subscribedTags().isEmpty())
        assertFalse(viewModel.errorEvents().value is BlockPayload.ChangeFailed)
    }
}
