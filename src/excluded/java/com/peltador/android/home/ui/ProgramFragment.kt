/*
 * Shows the home program feed in a 12-column grid RecyclerView with pull-to-refresh, a progress
 * indicator and several scroll-driven listeners. onCreateView builds the views and adapter.
 * onStart hands the fragment to ProgramPresenter once the list has been laid out, and onStop
 * releases the presenter again. The presenter calls back into showPage, setProgressVisibility and
 * the other ProgramView methods to render results. Font-size changes and pull-to-refresh both
 * trigger a new retrieveProgram call, and firstTimeLanding is kept in saved state so the launch
 * source is reported once.
 */
package com.peltador.android.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.designsystem.uiview.ProgressTextView
import com.peltador.android.designsystem.uiview.ProgressVisibility
import com.peltador.android.extensions.ViewExtensions
import com.peltador.android.home.ui.ads.ProgramAdCache
import com.peltador.android.home.ui.analytics.ProgramEventTracker
import com.peltador.android.home.ui.bottomsheet.StorylinesBottomSheet
import com.peltador.android.home.ui.hybrid.HybridScrollPositionListener
import com.peltador.android.home.ui.presenters.ProgramPresenter
import com.peltador.android.home.ui.views.SimpleProgramRecyclerView
import com.peltador.android.performancetrackerclient.utils.AppLaunchHomeConstants
import com.peltador.android.tabs.SettingsMenuManager
import com.peltador.android.utils.DeviceUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import unnamed.AppLaunchPerformanceTracker
import unnamed.AutoPlayScrollListener
import unnamed.CardClickListener
import unnamed.DataChangeListener
import unnamed.DeviceFlags
import unnamed.FeedPerformanceTracker
import unnamed.HomeFontResizeManager
import unnamed.Logger
import com.peltador.android.utils.NetworkStatus
import unnamed.PageStyler
import unnamed.Preferences
import unnamed.ProgramBinding
import unnamed.ProgramPageListener
import unnamed.ProgramContainer
import unnamed.ProgramReporter
import unnamed.ProgramView
import unnamed.R
import unnamed.SaveBehavior
import unnamed.SubMessageOfferEventSender
import unnamed.SubMessageScrollListener
import unnamed.TextSizePreferencesManager

/**
 * Acts as the presenter's view, the refresh listener, the save-behavior listener and the cache
 * container host all at once, so each callback below is driven from outside this class.
 */
class ProgramFragment : HomeBaseFragment(),
    ProgramPageListener,
    ProgramView,
    SwipeRefreshLayout.OnRefreshListener,
    SaveBehavior.Listener,
    ProgramContainer,
    DataChangeListener {

    @Inject lateinit var presenter: ProgramPresenter
    @Inject lateinit var feedPerformanceTracker: FeedPerformanceTracker
    @Inject lateinit var hybridScrollPositionListener: HybridScrollPositionListener
    @Inject lateinit var programEventTracker: ProgramEventTracker
    @Inject lateinit var programReporter: ProgramReporter
    @Inject lateinit var networkStatus: NetworkStatus
    @Inject lateinit var subMessageOfferEventSender: SubMessageOfferEventSender
    @Inject lateinit var cardClickListener: CardClickListener
    @Inject lateinit var subMessageScrollListener: SubMessageScrollListener
    @Inject lateinit var adCache: ProgramAdCache
    @Inject lateinit var appPreferences: Preferences
    @Inject lateinit var saveBehavior: SaveBehavior
    @Inject lateinit var autoPlayScrollListener: AutoPlayScrollListener
    @Inject lateinit var appLaunchPerformanceTracker: AppLaunchPerformanceTracker
    @Inject lateinit var settingsMenuManager: SettingsMenuManager
    @Inject lateinit var homeFontResizeManager: HomeFontResizeManager
    @Inject lateinit var textSizePreferencesManager: TextSizePreferencesManager

    /**
     * These view fields are assigned in onCreateView and must not be touched before it runs.
     */
    private lateinit var groupAdapter: ProgramAdapter
    private lateinit var recyclerView: SimpleProgramRecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var progressIndicator: ProgressTextView

    /**
     * Exposed through ProgramContainer; assigned in onCreateView and given margins and a corner
     * radius in showPage.
     */
    override lateinit var cacheContainer: FrameLayout

    /**
     * Guards onResume so the page view is tracked at most once per fragment instance.
     */
    private var trackerInitialized: Boolean = false
    /**
     * Holds the font-size subscription made in onCreate; cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()
    private val tabTitle = "Today Tab"
    /**
     * Starts true, is restored from saved state in onCreate and becomes false after the first
     * showPage, so recreation does not report the launch source again.
     */
    private var firstTimeLanding = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Forces the menu to be rebuilt so onCreateOptionsMenu adds the settings entries.
        requireActivity().invalidateOptionsMenu()
        programReporter.report(this.arguments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoPlayScrollListener.setEnabled(true)
        // Every font-size event reloads the program with the GET strategy; errors on the bus are
        // only logged.
        disposables.add(textSizePreferencesManager.fontBus
                .subscribe(
                        { presenter.retrieveProgram(ParallelDownloadStrategy.GET) },
                        { Logger.e(it, "textSizeChangeEventBus") }
                )
        )

        // Without the saved key the default of true is kept.
        if (savedInstanceState != null && savedInstanceState.containsKey("firstTimeLanding")) {
            firstTimeLanding = savedInstanceState.getBoolean("firstTimeLanding")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        settingsMenuManager.addMenu(menu, false)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this call onCreateOptionsMenu and onOptionsItemSelected would not be invoked for
        // this fragment.
        setHasOptionsMenu(true)
        groupAdapter = ProgramAdapter(requireActivity(), adCache)
        val view = inflater.inflate(R.layout.view_program, container, false)
        recyclerView = view.findViewById<SimpleProgramRecyclerView>(R.id.recyclerView)
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        progressIndicator = view.findViewById<ProgressTextView>(R.id.progressIndicator)
        cacheContainer = view.findViewById<FrameLayout>(R.id.cache_container)
        swipeRefreshLayout.setOnRefreshListener(this)
        // Each row has 12 spans, and the adapter's spanSizeLookup decides how many each item
        // takes; for example, an item reporting 6 fills half a row.
        val layoutManager = GridLayoutManager(lifecycleActivity, 12, GridLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = groupAdapter.spanSizeLookup
        recyclerView.layoutManager = layoutManager
        // Must equal the 12 spans given to the layout manager, or the adapter's span sizes would
        // not line up with the grid.
        groupAdapter.spanCount = 12
        recyclerView.setProgramAdapter(groupAdapter)
        recyclerView.setHasFixedSize(true)
        recyclerView.addOnScrollListener(autoPlayScrollListener)
        recyclerView.addOnScrollListener(subMessageScrollListener)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a downward scroll (positive dy) hides the progress indicator; scrolling up
                // leaves it as it is.
                if (dy > 0) {
                    progressIndicator.hide()
                }
            }
        })
        hybridScrollPositionListener.attach(recyclerView)
        programEventTracker.attachScrollListener(recyclerView)
        subMessageOfferEventSender.register(this)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases what onCreate set up: the font subscription and the autoplay listener.
        disposables.clear()
        autoPlayScrollListener.release()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val menuItemId = item.itemId
        // Every menu item is passed to homeFontResizeManager, and its result decides whether the
        // selection counts as handled.
        return this.homeFontResizeManager.handleMenuItem(item, childFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // Tablets never get the page view tracked here; on other devices the tracker receives a
        // lambda so it reads the current recyclerView lazily.
        if (!trackerInitialized && !DeviceFlags.IS_TABLET.check(lifecycleActivity)) {
            programEventTracker.trackPageView(arguments) { recyclerView }
            trackerInitialized = true
        }

        // Runs on every resume so autoplay re-evaluates visible items without waiting for the user
        // to scroll.
        scheduleAutoPlayScroll()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("firstTimeLanding", firstTimeLanding)
    }

    override fun onStart() {
        super.onStart()
        Logger.d("UPDT - ProgramView.onStart()")
        feedPerformanceTracker.resume(tabTitle)

        // Is the RecyclerView sized?
        // If so, we can attach the presenter.  Otherwise, we need
        // to wait for the layout to complete.
        if (!ViewCompat.isLaidOut(recyclerView) || recyclerView.isLayoutRequested) {
            // Self-removing listener: the first layout change detaches it and attaches the
            // presenter, so this registration attaches the view once, and only when the list has a
            // size.
            recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    presenter.attachView(this@ProgramFragment)
                }
            })
        } else {
            presenter.attachView(this)
        }
        // Paired with unbind in onStop.
        saveBehavior.bind(this)
    }

    override fun onStop() {
        super.onStop()
        // Counterpart of attachView in onStart, so the presenter only drives the view between
        // onStart and onStop.
        presenter.onDestroy()
        saveBehavior.unbind()
    }

    override fun onRefresh() {
        // Online, tracking is stopped, the feed timer is restarted and a fetch is forced with
        // FETCH_ALWAYS; offline, no fetch is made, the progress is hidden and the presenter shows
        // the offline message.
        if (networkStatus.isConnected) {
            programEventTracker.stopTracking()
            feedPerformanceTracker.restart(tabTitle)
            presenter.retrieveProgram(ParallelDownloadStrategy.FETCH_ALWAYS)
        } else {
            setProgressVisibility(ProgressVisibility.INVISIBLE)
            presenter.showOfflineMessage()
        }
    }

    override fun showStorylines() {
        StorylinesBottomSheet().show(requireFragmentManager(), "bottom_sheet_storylines")
    }

    override fun showPage(binding: ProgramBinding, animateItems: Boolean) {
        // The list is cleared before styling, so an empty binding leaves it with no items.
        recyclerView.clearItems()
        PageStyler.render(recyclerView, binding.data)
        PageStyler.applyStyle(cacheContainer,
            binding.data.topMargin,
            binding.data.bottomMargin,
            binding.data.sideMargin,
            binding.data.cornerRadius)
        // The maximum width is given in dp and converted by DeviceUtils.dpToPx. If that gives 1200
        // px and the layout measures 1440 px, the width is clamped to 1200 and the root background
        // takes the page color. At 1000 px nothing changes.
        val maxWidthPx = DeviceUtils.dpToPx(binding.data.maxWidth)
        if (swipeRefreshLayout.measuredWidth > maxWidthPx) {
            swipeRefreshLayout.layoutParams.width = maxWidthPx
            swipeRefreshLayout.requestLayout()
            requireView().setBackgroundColor(binding.data.backgroundColor)
        }

        // When the binding has no items the adapter is left as it was.
        if (binding.items.isNotEmpty()) {
            // The fade only runs when the adapter already holds items and the caller asked for
            // animation. The list fades to alpha 0, its contents are swapped, then it fades back
            // to 1. Otherwise the items are updated in place.
            if (hasItemsToAnimate(animateItems)) {
                recyclerView.animate().alpha(0f).withEndAction({
                    groupAdapter.clear()
                    groupAdapter.addAll(binding.items)
                    recyclerView.animate().alpha(1f)
                })
            } else {
                groupAdapter.update(binding.items, false)
            }
        }

        // Reassigned on every render so the adapter always carries the injected click listener.
        groupAdapter.cardClickListener = cardClickListener

        scheduleAutoPlayScroll()
        // Start and stop are called back to back, so the tracker closes its measurement as soon as
        // the page is rendered.
        feedPerformanceTracker.start(tabTitle)
        feedPerformanceTracker.stop()

        if (firstTimeLanding) {
            appLaunchPerformanceTracker.trackLaunchSource(AppLaunchHomeConstants.HOME)
            firstTimeLanding = false
        }
    }

    private fun hasItemsToAnimate(animateItems: Boolean): Boolean {
        // Both conditions are needed; on the first load itemCount is 0, so there is no fade even
        // when animateItems is true.
        return groupAdapter.itemCount > 0 && animateItems
    }

    private fun scheduleAutoPlayScroll() {
        // Posted so it runs after the pending layout; the fake scroll with dy 1 makes the autoplay
        // listener check the visible items.
        recyclerView.post { autoPlayScrollListener.onScrolled(recyclerView, 0, 1) }
    }

    override fun getRecyclerWidth(): Int {
        // Returns 0 until the RecyclerView has been laid out.
        return recyclerView.width
    }

    override fun setRecyclerViewVisible(visible: Boolean) {
        ViewExtensions.setVisible(recyclerView, visible)
    }

    override fun setProgressVisibility(visibility: ProgressVisibility) {
        // The indicator is given swipeRefreshLayout along with the requested visibility.
        progressIndicator.update(swipeRefreshLayout, visibility)
    }

    override fun onDataChanged() {
        // Rebinds every item, because no change range is known here.
        groupAdapter.notifyDataSetChanged()
    }

    companion object
}
