/*
 * Drives GDPROverlayAppLifecycleObserver through a hand-built LifecycleRegistry. Once marked shown
 * while resumed, the overlay reads as shown, and moving the lifecycle down to STARTED clears that
 * so it may show again.
 */
package com.peltador.android.purr_ui.gdpr.banner.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GDPROverlayAppLifecycleObserverTest {
    @Test
    fun theConsentOverlayShowsOncePerVisitAndMayShowAgainAfterTheAppIsLeft() {
        val app = object : LifecycleOwner {
            // createUnsafe skips the main-thread check, so the test thread can set states
            // directly.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val observer = GDPROverlayAppLifecycleObserver()
        app.registry.addObserver(observer)
        app.registry.currentState = Lifecycle.State.RESUMED

        assertFalse(observer.isOverlayShown())
        observer.markOverlayShown()
        assertTrue(observer.isOverlayShown())
        app.registry.currentState = Lifecycle.State.STARTED // paused
        assertFalse(observer.isOverlayShown())
    }
}
