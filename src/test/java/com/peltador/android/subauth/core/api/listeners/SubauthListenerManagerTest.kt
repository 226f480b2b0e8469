/*
 * Checks that SubauthListenerManager still delivers an event to every listener that was registered
 * when delivery began, even if one of those listeners registers another during its callback. Each
 * listener is a dynamic proxy of SubAuthListener that records its name whenever onPause reaches
 * it.
 */
package com.peltador.android.subauth.core.api.listeners

import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.SubAuthListener

class SubauthListenerManagerTest {

    @Test
    fun aListenerAddedWhileAnEventIsDeliveredLeavesTheEventReachingEveryEarlierListener() {
        // The assertion reads paused straight after onPause returns, and Dispatchers.Unconfined
        // starts dispatched work on the calling thread.
        val manager = SubauthListenerManager(Dispatchers.Unconfined)
        val paused = mutableListOf<String>()
        // equals and hashCode go by identity, so each proxy counts as a distinct listener. Any
        // method other than onPause returns null.
        fun listener(name: String, onPause: () -> Unit = {}) = Proxy.newProxyInstance(
            SubAuthListener::class.java.classLoader, arrayOf(SubAuthListener::class.java)
        ) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                "toString" -> name
                "onPause" -> { paused += name; onPause(); null }
                else -> null
            }
        } as SubAuthListener
        manager.addListener(listener("first") { manager.addListener(listener("late")) })
        manager.addListener(listener("second"))

        manager.onPause()

        // late is absent because it was added during delivery, and second still receives the
        // event.
        assertEquals(listOf("first", "second"), paused)
    }
}
