/*
 * Starts MainActivity under Robolectric, either plainly or from the intent MainTabIntentBuilder
 * builds for a tab route, and checks which tab route is current and what that tab created. The
 * ribbon's panels load in the background, so that test polls with idleUntil until a
 * TodayTabViewModel appears. The tab tests idle the main looper once and then check the view
 * models found through the activity's ViewModelStore, or the fragments that have a view.
 */
package com.peltador.android

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.preference.PreferenceManager
import com.peltador.android.features.home.ui.today.TodayTabViewModel
import com.peltador.android.features.discovery.discoverytab.DiscoveryFragment
import com.peltador.android.features.home.ui.HomeFragment
import com.peltador.android.ribbon.DestinationContentViewModel
import com.peltador.android.watch.WatchTabViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.MainTabIntentBuilder

/** The main screen's tabs, each opened from the launcher on the started app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NYTApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainScreenJobsTest {

    /**
     * Runs before each test, so every test starts from a fresh process state.
     */
    @Before
    fun freshProcessOnADevice() = newProcessOnADevice()

    @Test
    fun theRibbonTabOpensOnItsTodayPanelForAReturningReader() {
        // A reader past the first launch (onboarding clears the flag): the ribbon loads its panels.
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the flag is already stored when the activity below is
        // built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The panels come from a background load (offline: the bundled panels), then the panel composes.
        idleUntil { tabViewModels(activity).any { it is TodayTabViewModel } }

        // single() fails if there is no such view model, or more than one.
        val ribbon = tabViewModels(activity).filterIsInstance<DestinationContentViewModel>().single()
        // A null uiState or config makes the whole chain null, and the assertion then fails.
        assertEquals("today", ribbon.uiState.value?.ribbonConfig?.defaultPanel()?.panelId)
        assertTrue(tabViewModels(activity).any { it is TodayTabViewModel })
    }

    @Test
    fun theWatchTabLinkOpensTheLauncherOnItsVideoFeed() {
        val activity = openOnTab("watch")

        assertEquals("watch", activity.currentTabRoute.value)
        assertTrue(tabViewModels(activity).any { it is WatchTabViewModel })
    }

    @Test
    fun theBrowseTabLinkOpensTheLauncherOnItsSectionsScreen() {
        val activity = openOnTab("discovery")

        assertEquals("discovery", activity.currentTabRoute.value)
        // Checking view != null requires that the fragment created its view, not just that it was
        // added.
        assertTrue(activity.supportFragmentManager.fragments.any { it is DiscoveryFragment && it.view != null })
    }

    @Test
    fun theTopStoriesTabLinkOpensTheLauncherOnTheHomeWebPage() {
        val activity = openOnTab("topStories")

        assertEquals("topStories", activity.currentTabRoute.value)
        assertTrue(activity.supportFragmentManager.fragments.any { it is HomeFragment && it.view != null })
    }

    /** The launcher opened on [tab], with the intent a tab link or widget builds for it. */
    private fun openOnTab(tab: String): MainActivity {
        val intent = MainTabIntentBuilder(MainActivity::class.java, RuntimeEnvironment.getApplication()).tab(tab).build()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // This runs only the work already queued on the main looper, with no polling, so work that
        // returns from background threads later is not awaited.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Checks done after each idle, so work that is already posted runs first. At most 1200 rounds
     * with 50 ms sleeps gives about a minute. On timeout it returns quietly and the caller's
     * assertion reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The view models of the screen's navigation entries: each tab's content and its panels. */
    private fun tabViewModels(activity: MainActivity): List<ViewModel> {
        // For each view model, the first declared field whose type is a Map is read as the entry
        // stores. This goes one level deep: unlike ViewModelStore.viewModels, it does not recurse
        // into nested stores.
        val store = activity.viewModelStore
        return store.keys().mapNotNull { store[it] }.flatMap { vm ->
            val entryStores = vm.javaClass.declaredFields
                .firstOrNull { Map::class.java.isAssignableFrom(it.type) }
                ?.apply { isAccessible = true }?.get(vm) as? Map<*, *>
            listOf(vm) + entryStores.orEmpty().values.filterIsInstance<ViewModelStore>().flatMap { s -> s.keys().mapNotNull { s[it] } }
        }
    }
}
