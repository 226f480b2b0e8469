/*
 * Drives MenuManager against a Robolectric RoboMenu, with items registered by id and the paywall
 * state taken from a MutableStateFlow. The test changes that flow and calls prepareMenu again to
 * see the new enabled state, then selects items to check their return values and handlers.
 */
package com.peltador.android.menu

import android.app.Activity
import android.os.Looper
import com.peltador.android.entitlements.SignedOutECommClient
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import unnamed.MenuItem2

@RunWith(RobolectricTestRunner::class)
class MenuManagerTest {
    @Test
    fun thePaywallDisablesOnlyItsItemsAndAChosenItemRunsItsHandler() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only this item is marked isPaywallAffected, so it alone should be disabled while the
        // paywall flag is true.
        val share = MenuItem2(android.R.string.copy, 1, 0, null, true, null, isPaywallAffected = true)
        val settings = MenuItem2(android.R.string.ok, 2, 0, null, true, null)
        var chosen = false
        settings.setHandler { chosen = true; true }
        val paywall = MutableStateFlow(true)
        val manager = MenuManager(
            activity, activity.resources, SignedOutECommClient(), mapOf(1 to share, 2 to settings),
            { null }, PublishSubject.create(), paywall,
        )
        val menu = RoboMenu(activity)

        manager.addAllItems(menu)
        manager.prepareMenu(menu)
        assertFalse(menu.findItem(1).isEnabled)
        assertTrue(menu.findItem(2).isEnabled)
        paywall.value = false
        manager.prepareMenu(menu)
        assertTrue(menu.findItem(1).isEnabled)

        // The share item was given no handler and returns false. The settings item returns true,
        // and the main looper is idled before chosen is checked, so its handler need not run
        // inline.
        assertFalse(manager.onOptionsItemsSelected(menu.findItem(1)))
        assertTrue(manager.onOptionsItemsSelected(menu.findItem(2)))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(chosen)
    }
}
