/*
 * Tests DeviceTokenAwaiter with a fetch lambda that throws on its first call, returns a blank
 * token on its second, and a real token after that. await runs on Dispatchers.Default, while the
 * channel reports each attempt number so the test can wait for each attempt before nudging with
 * increment. The test expects each increment to trigger an immediate retry, and await to return
 * only the first non-blank token.
 */
package com.peltador.android.internal.pushmessaging.interactions.internal.et2

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceTokenAwaiterTest {
    @Test
    fun failedAndBlankTokensAreRetriedAtOnceWhenNudged() = runBlocking {
        // An unlimited channel means send never suspends inside the fetch lambda.
        val calls = Channel<Int>(Channel.UNLIMITED)
        var n = 0
        val awaiter = DeviceTokenAwaiter {
            n++
            calls.send(n)
            when (n) {
                1 -> throw IOException("no play services")
                2 -> " "
                else -> "token-3"
            }
        }
        // Running await on another dispatcher leaves the runBlocking thread free to receive
        // attempt numbers and call increment.
        val token = async(Dispatchers.Default) { awaiter.await() }

        assertEquals(1, calls.receive())
        awaiter.increment()
        assertEquals(2, calls.receive())
        awaiter.increment()
        // The timeout makes a missing retry fail the test instead of hanging it.
        assertEquals("token-3", withTimeout(5_000) { token.await() })
    }
}
