/*
 * Exercises PushClickDispatcher with a PushClickStore on a real SharedPreferences file, a tracker
 * that throws IOException while `offline`, a token awaiter that always returns "token-1", and a
 * Dispatchers.Unconfined scope. The test checks results right after each call. The expected
 * behaviour is that a click that fails to send stays stored and is sent before later clicks, in
 * order, and is removed from the store once sent.
 */
package com.peltador.android.internal.pushmessaging.interactions.internal.click

import android.content.Context
import com.peltador.android.internal.pushmessaging.interactions.internal.et2.DeviceTokenAwaiter
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PushClickMessage
import unnamed.PushClickStore
import unnamed.PushEventTracker
import unnamed.PushNotificationClickedEvent

@RunWith(RobolectricTestRunner::class)
class PushClickDispatcherTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("clicks", Context.MODE_PRIVATE)
    private val store = PushClickStore(prefs)
    private var offline = false
    private val sent = mutableListOf<Pair<String, String?>>()
    /**
     * The tracker records the campaign id with the device token attached to each click event it
     * receives.
     */
    private val tracker = PushEventTracker { _, event ->
        if (offline) throw IOException("offline")
        val click = event as PushNotificationClickedEvent
        sent += click.messageCampaignId to click.deviceToken
    }
    private val dispatcher =
        PushClickDispatcher(tracker, store, DeviceTokenAwaiter { "token-1" }, CoroutineScope(Dispatchers.Unconfined))

    /**
     * Campaign ids of the clicks still stored, in the store's order.
     */
    private fun stored() = store.getClicks().map { it.click.campaignId }

    @Test
    fun aClickThatFailsToSendStaysQueuedAndGoesOutFirstOnTheNextTry() {
        offline = true
        // The send fails, so "a" stays stored and nothing is recorded as sent.
        dispatcher.enqueue(PushClickMessage(campaignId = "a"))
        assertEquals(listOf("a"), stored())
        assertEquals(emptyList<Pair<String, String?>>(), sent)

        offline = false
        // Enqueuing "b" while online sends the stored "a" first, then "b", and leaves the store
        // empty.
        dispatcher.enqueue(PushClickMessage(campaignId = "b"))
        assertEquals(listOf("a" to "token-1", "b" to "token-1"), sent)
        assertEquals(emptyList<String>(), stored())

        offline = true
        dispatcher.enqueue(PushClickMessage(campaignId = "c"))
        offline = false
        // kickIfQueued resends the stored "c" without a new click being enqueued.
        dispatcher.kickIfQueued()
        assertEquals("c" to "token-1", sent.last())
        assertEquals(emptyList<String>(), stored())
    }
}
