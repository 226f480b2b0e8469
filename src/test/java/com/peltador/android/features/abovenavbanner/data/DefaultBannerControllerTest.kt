/*
 * Gives DefaultBannerController two BannerSource flows and walks it through dismissals.
 * DismissableTakeover banners come before Base ones, and of two equal takeovers the first listed
 * is shown. After each dismissal the next one takes its place, until the state is null. recordSeen
 * returns true the first time it is given the current key, null included, and false after that.
 */
package com.peltador.android.features.abovenavbanner.data

import com.peltador.android.features.abovenavbanner.BannerPriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.BannerItem
import unnamed.BannerSource

/** The space above the navigation shows the most urgent banner not dismissed, and reports each change once. */
class DefaultBannerControllerTest {
    /**
     * A minimal banner: only its key and priority matter to the controller here.
     */
    private class Banner(override val key: String, priority: BannerPriority) : BannerItem {
        override val config = BannerItem.Config(priority)
    }

    /**
     * Exposes a fixed list through a StateFlow for the controller to collect.
     */
    private class Source(vararg items: BannerItem) : BannerSource {
        override val bannerFlow = MutableStateFlow(items.toList())
    }

    @Test
    fun theMostUrgentBannerNotDismissedWinsAndEachChangeIsReportedOnce() {
        // Unconfined runs the controller's collection at once, so bannerState is up to date right
        // after each call.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val tip = Banner("tip", BannerPriority.Base)
        val sale = Banner("sale", BannerPriority.DismissableTakeover)
        val other = Banner("other", BannerPriority.DismissableTakeover)
        val controller = DefaultBannerController(setOf(Source(tip), Source(sale, other)), scope)

        assertEquals("sale", controller.bannerState.value?.key)
        // The first report of the shown key is true and the repeat is false.
        assertTrue(controller.recordSeen("sale"))
        assertFalse(controller.recordSeen("sale"))

        controller.dismiss("sale")
        assertEquals("other", controller.bannerState.value?.key)
        assertTrue(controller.recordSeen("other"))
        controller.dismiss("other")
        // With both takeovers dismissed, the Base banner from the other source comes up.
        assertEquals("tip", controller.bannerState.value?.key)
        controller.dismiss("tip")
        assertNull(controller.bannerState.value)
        // No banner showing counts as a state of its own: its first report is true and a second is
        // false.
        assertTrue(controller.recordSeen(null))
        assertFalse(controller.recordSeen(null))
        scope.cancel()
    }
}
