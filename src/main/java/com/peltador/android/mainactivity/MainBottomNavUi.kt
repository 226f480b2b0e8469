/*
 * Runs the main screen's bottom navigation. It builds the menu from the view model's tabs, and it
 * watches the selected-tab flow to swap the matching fragment into main_content, update the header
 * title and report analytics. It also inserts the GDPR banner when fragments resume or navigation
 * is shown. There are two ways to set up the views: bindings plus setUp inflates the layout and
 * takes the bottom navigation out of it, while restoreNavigationState inflates the layout and
 * makes it the activity's content view. Either path must assign binding before any method that
 * reads it runs.
 */
package com.peltador.android.mainactivity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peltador.android.MainActivity
import com.peltador.android.R
import com.peltador.android.analytics.SectionTapTracker
import com.peltador.android.analytics.event.MainActivityEventReporter
import com.peltador.android.chartbeat.ChartbeatTracker
import com.peltador.android.databinding.ActivityMainBottomNavUiBinding
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.purr.ui.gdpr.banner.BannerInserter
import com.peltador.android.tabs.TabTitle
import com.peltador.android.tabs.TabsFeature
import com.peltador.android.utils.launchUntilPaused
import unnamed.LifecycleAwareListener
import unnamed.PillRepository

/**
 * Implements MainBottomNavController for the activity it is given; that activity must also be a
 * MainActivity.
 */
class MainBottomNavUi(
    private val activity: AppCompatActivity,
    private val analytics: MainActivityEventReporter,
    private val chartbeatReporter: ChartbeatTracker,
    private val labelVisibilityMode: Int,
    private val gdprOverlayManager: BannerInserter,
    private val poisonPillOverlayPresenter: PillRepository
) : MainBottomNavController {

    /**
     * Assigned only inside the bindings initializer or restoreNavigationState. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBottomNavUiBinding
    private val viewModel: MainBottomNavViewModel by activity.viewModels()
    /**
     * Stays null until the first showTab, so withCurrentPage skips analytics before then.
     */
    private var currentTab: SectionTapTracker.Tab? = null

    /**
     * The cast throws ClassCastException when the activity is not a MainActivity.
     */
    private val mainActivity: MainActivity = activity as MainActivity

    /**
     * Built on first use. distinctUntilChanged drops a value equal to the previous one, so
     * re-emitting the same tab does not rerun showTab.
     */
    private val currentTabLiveData by lazy {
        viewModel.selectedTab().asLiveData().distinctUntilChanged()
    }

    private val resultsLiveData by lazy {
        viewModel.launchResults().asLiveData().distinctUntilChanged()
    }

    /**
     * Set by setNavigationEnabled and returned by isNavigationVisible; nothing else reads or
     * writes it.
     */
    private var resumed: Boolean = false

    /**
     * Looked up again on every read, and null while main_content holds no fragment.
     */
    private val currentPageContext: PageContextWrapper?
        get() = mainActivity.supportFragmentManager.findFragmentById(R.id.main_content)?.let {
            PageContextWrapper.factory.forFragment(it)
        }

    private fun setHeaderVisible(visible: Boolean) =
        with(binding.headerContainer) {
            // The header expands and collapses together with the flag, and it animates only when
            // expanding.
            setExpanded(visible, visible)
        }

    private fun observeLaunchResults() {
        resultsLiveData.observe(
            mainActivity,
            {
                // A Success result registers the launch; every other result shows the first-launch
                // error.
                when (it) {
                    is LaunchResult.Success -> mainActivity.registerLaunch()
                    else -> mainActivity.displayFirstLaunchError()
                }
            }
        )

        // The check is started only after the observer above is attached.
        viewModel.checkLaunch()
    }

    private fun onTabReselected(position: Int) {
        setNavigationVisible2(true)
        // The item id is passed as a position. populateMenu uses each tab's index as its item id,
        // so item 2 maps to tabAt(2).
        withCurrentPage { pageContext, _ ->
            viewModel.tabAt(position)?.let { analytics.reportTabReselected(pageContext, it.second) }
        }
    }

    private fun setupBottomNav(bottomNavigation: BottomNavigationView) {
        populateMenu(bottomNavigation, viewModel.tabs())

        currentTabLiveData.observe(
            mainActivity,
            { result ->
                showTab(result.second)
                // Keeps the highlighted menu item in step with the tab the flow reports.
                bottomNavigation.selectedItemId = viewModel.itemIdOf(result)
            }
        )

        // The Boolean from selectTab decides whether the tapped item is shown as selected.
        bottomNavigation.setOnNavigationItemSelectedListener { item: MenuItem ->
            viewModel.selectTab(item.itemId)
        }
        bottomNavigation.setOnNavigationItemReselectedListener {
            onTabReselected(it.itemId)
        }
        bottomNavigation.labelVisibilityMode = labelVisibilityMode
    }

    private fun setupGdprOverlayForFragment(fragment: Fragment) {
        // Unregistering first keeps the callbacks from being registered twice on the same manager.
        // The false flag limits them to that manager's direct fragments.
        fragment.parentFragmentManager.unregisterFragmentLifecycleCallbacks(gdprOverlayCallbacks)
        fragment.parentFragmentManager.registerFragmentLifecycleCallbacks(
            gdprOverlayCallbacks,
            false
        )
    }

    private val gdprOverlayCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)
            // Each time a fragment of that manager resumes, banner insertion is launched through
            // launchUntilPaused.
            f.launchUntilPaused { showGdprOverlay() }
        }
    }

    private fun populateMenu(
        bottomNavigation: BottomNavigationView,
        tabs: List<Pair<String, TabsFeature>>
    ) {
        bottomNavigation.menu.clear()
        // Ids are indices 0..n-1, and tabs beyond maxItemCount get no item. With a limit of 5 and
        // 7 tabs, tabs 5 and 6 are left out.
        tabs.take(bottomNavigation.maxItemCount)
            .forEachIndexed { index, tab: Pair<String, TabsFeature> ->
                tab.second.pageConfig.run {
                    bottomNavigation.menu.add(
                        Menu.NONE, index, Menu.NONE, title
                    ).setIcon(icon)
                }
            }
    }

    private fun showTab(tab: TabsFeature) {
        // This runs before currentTab is replaced, so analytics receives the previous tab
        // alongside the new one.
        withCurrentPage { pageContext, currentTab ->
            analytics.reportTabSelected(
                activity,
                tab,
                pageContext,
                "Tabs",
                currentTab
            )
        }
        currentTab = SectionTapTracker.Tab(tab.analytics.getAnalyticsName())
        // The fragment is tagged by tab class and page config so an existing one can be reused
        val tag = tab.javaClass.name + tab.pageConfig.toString()
        with(mainActivity.supportFragmentManager) {
            var fragment = findFragmentByTag(tag)
            // A detached fragment found by tag is reused through replace. A found, attached
            // fragment is left alone, which skips the title update and GDPR setup.
            if (fragment == null || fragment.isDetached) {
                if (fragment == null) {
                    fragment = tab.createFragment()
                }

                beginTransaction()
                    .replace(R.id.main_content, fragment, tag)
                    .commit()

                updateTitleVisibility(tab.title)
                setupGdprOverlayForFragment(fragment)
            }
        }

        // The localized page title is passed as both arguments of the Chartbeat event.
        with(activity.getString(tab.pageConfig.title)) {
            chartbeatReporter.trackEvent(this, this)
        }
    }

    private fun updateTitleVisibility(tabTitle: TabTitle) {
        // TitleDefault shows the nameplate. Either TitleValue hides the nameplate and shows the
        // title text from a resource or a string.
        when (tabTitle) {
            is TabTitle.TitleDefault -> {
                binding.nameplate.visibility = View.VISIBLE
                binding.title.visibility = View.GONE
            }

            is TabTitle.TitleValue.TitleRes -> {
                binding.nameplate.visibility = View.GONE
                binding.title.visibility = View.VISIBLE
                binding.title.setText(tabTitle.resId)
            }

            is TabTitle.TitleValue.TitleString -> {
                binding.nameplate.visibility = View.GONE
                binding.title.visibility = View.VISIBLE
                binding.title.text = tabTitle.title
            }
        }
        // The header is expanded after every title change.
        setHeaderVisible(true)
    }

    private fun withCurrentPage(block: (PageContextWrapper, SectionTapTracker.Tab) -> Unit) {
        // The properties are copied into locals so the null checks smart-cast. The block is
        // skipped if either is null.
        val pageContext = currentPageContext
        val currentTab = currentTab
        if (pageContext != null && currentTab != null) {
            block(pageContext, currentTab)
        }
    }

    override fun setNavigationVisible(visible: Boolean) {
        // The tab reported is the one the view model currently holds, together with the flag.
        mainActivity.launchUntilPaused { showGdprOverlay() }
        val tab = viewModel.selectedTab().value.second
        analytics.reportResume(mainActivity, tab, visible)
    }

    override fun setNavigationEnabled(enabled: Boolean) {
        resumed = enabled
    }

    override fun isNavigationVisible(): Boolean = resumed

    fun setNavigationVisible2(visible: Boolean) {
        with(mainActivity) {
            val fragment = supportFragmentManager.findFragmentById(R.id.main_content)
            // The header is left untouched unless the fragment in main_content implements
            // LifecycleAwareListener.
            if (fragment !is LifecycleAwareListener) return
            setHeaderVisible(visible)
            fragment.onHeaderExpanded(visible)
        }
    }

    private suspend fun showGdprOverlay() {
        // The banner goes into the content frame. The page context may be null when no fragment is
        // shown.
        gdprOverlayManager.insertBanner(
            activity,
            binding.contentFrame,
            currentPageContext
        )
    }

    // Selects the first tab; returns true if the selection changed
    override fun isSelectedTabLocked(): Boolean =
        with(binding.bottomNavigation) {
            // An empty menu gives -1, which is then compared with the selected id like any other
            // id.
            val firstTabId = menu.children.firstOrNull()?.itemId ?: -1
            if (selectedItemId != firstTabId) {
                selectedItemId = firstTabId
                true
            } else {
                false
            }
        }

    /**
     * The screen's views as MainActivityScreen hosts them, inflated on first use: the bottom
     * navigation taken out of the layout to be shown on its own, and the rest of the layout (header,
     * content frame, banner) as the content.
     */
    val bindings: ScreenBindings by lazy {
        // Inflated without a parent so the views can be hosted elsewhere.
        val binding = ActivityMainBottomNavUiBinding.inflate(activity.layoutInflater)
        // The bottom navigation is detached from the root so it can be added to a different
        // parent.
        binding.root.removeView(binding.bottomNavigation)
        // Assigned here so that later reads of binding see these views.
        this.binding = binding
        ScreenBindings(navigation = NavigationBinding(binding.bottomNavigation), content = binding)
    }

    /** The menu position of the saved tab (the first tab if there is none). */
    val savedTabIndex: Int
        get() = viewModel.tabs().indexOfFirst { it.first == SAVED_TAB_NAME }.coerceAtLeast(0)

    /** Sets up the views of [bindings] as [restoreNavigationState] does, the screen showing them itself. */
    fun setUp() {
        // Reading bindings inflates the layout if that has not happened yet.
        val binding = bindings.content

        activity.setSupportActionBar(binding.toolbar)
        // An empty title keeps the action bar from showing the activity's own title.
        activity.title = ""

        setupBottomNav(binding.bottomNavigation)

        observeLaunchResults()
        // Attached only after the bottom navigation and launch observer are in place.
        poisonPillOverlayPresenter.attach(mainActivity)
    }

    /**
     * Pairs the detached bottom navigation with the rest of the inflated layout.
     */
    class ScreenBindings(val navigation: NavigationBinding, val content: ActivityMainBottomNavUiBinding)

    /** The bottom navigation as a binding of its own. */
    class NavigationBinding(private val bottomNavigation: BottomNavigationView) : ViewBinding {
        /**
         * The root is the bottom navigation itself.
         */
        override fun getRoot(): BottomNavigationView = bottomNavigation
    }

    private companion object {
        /**
         * Compared with the first element of each tab pair in savedTabIndex.
         */
        const val SAVED_TAB_NAME = "saved"
    }

    override fun restoreNavigationState(bundle: Bundle?) {
        // Unlike bindings, this inflates a fresh layout and sets it as the whole content view,
        // with the bottom navigation still inside it.
        val binding = ActivityMainBottomNavUiBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)

        activity.setSupportActionBar(binding.toolbar)
        activity.title = ""

        val bottomNavigation = binding.bottomNavigation
        setupBottomNav(bottomNavigation)

        // From here on, the rest of the class reads this layout's views.
        this.binding = binding

        observeLaunchResults()
        poisonPillOverlayPresenter.attach(mainActivity)
    }
}
