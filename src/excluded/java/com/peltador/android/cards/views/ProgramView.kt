/*
 * Shows a program page as a 12-span grid of groups and acts as the display that ProgramPresenter
 * drives. Dependencies are injected in init from the hosting context's activity component. The
 * presenter pushes pages through updateData and failures through onUnrecoverableError, and
 * swipe-to-refresh asks it to fetch again. onStop tears down the text-size subscription,
 * item-click bindings and navigator, and onStart rebuilds them only after a stop, because init and
 * onFinishInflate make the first set. onFinishInflate must run before onStart, onStop, updateData
 * or onAssetChanged, since it creates groupAdapter and itemToDetailNavigator.
 */
package com.peltador.android.cards.views

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.peltador.android.ActivityComponentProvider
import com.peltador.android.R
import com.peltador.android.api.cms.Asset
import com.peltador.android.articlefront.ProgramAssetFetcher
import com.peltador.android.cards.AdCache
import com.peltador.android.cards.AssetChangeNotifier
import com.peltador.android.cards.GroupAdapter
import com.peltador.android.cards.styles.ViewStyler
import com.peltador.android.cards.viewmodels.ProgramPage
import com.peltador.android.extensions.lifecycleProvider
import com.peltador.android.extensions.plusAssign
import com.peltador.android.extensions.visible
import com.peltador.android.navigation.ItemToDetailNavigator
import com.peltador.android.recent.RecentlyViewedAddingProxy
import com.peltador.android.recent.RecentlyViewedManager
import com.peltador.android.utils.FeedbackHelper
import com.peltador.android.utils.WebViewUtil
import com.peltador.text.size.TextSizeChangeEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import unnamed.ContextLauncher
import unnamed.DeepLinkManager
import unnamed.Logger
import unnamed.ProgramAssetProvider
import unnamed.ProgramDisplay
import unnamed.ProgramItemDecoration
import com.peltador.android.cards.views.ProgramPresenter
import unnamed.ProgramViewModule

/**
 * Also listens for asset changes, so a changed asset redraws every item in the grid.
 */
class ProgramView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), SwipeRefreshLayout.OnRefreshListener, ProgramDisplay, AssetChangeNotifier.Listener, ProgramMvpView {
    @Inject internal lateinit var deepLinkManager: DeepLinkManager
    @Inject lateinit var programAssetFetcher: ProgramAssetFetcher
    @Inject internal lateinit var adCache: AdCache
    @Inject internal lateinit var presenter: ProgramPresenter
    @Inject internal lateinit var textSizeChangeEventBus: PublishSubject<TextSizeChangeEvent>
    @Inject internal lateinit var feedbackHelper: FeedbackHelper
    @Inject internal lateinit var recentlyViewedManager: RecentlyViewedManager
    @Inject lateinit var webViewUtil: WebViewUtil

    /**
     * clear() in onStop drops the current subscriptions but leaves this container usable, so
     * onStart can add to it again.
     */
    internal val compositeDisposable = CompositeDisposable()
    private val recyclerView: RecyclerView
    private val progressIndicator: View
    private val swipeRefreshLayout: SwipeRefreshLayout
    /**
     * lateinit: reading it before onFinishInflate throws UninitializedPropertyAccessException.
     */
    private lateinit var groupAdapter: GroupAdapter
    private lateinit var itemToDetailNavigator: ItemToDetailNavigator
    /**
     * Set in onStop so that onStart rebuilds subscriptions and bindings only after a stop, not on
     * the first start.
     */
    private var stopped = false
    override val pageSizeFromResources: Int by lazy {
        context.resources.getInteger(R.integer.page_layout_size)
    }

    init {
        (context as ActivityComponentProvider).activityComponent.plus(ProgramViewModule()).inject(this)
        // Attaches to this view, so the findViewById calls below find the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_program, this, true)
        recyclerView = findViewById(R.id.recyclerView)
        progressIndicator = findViewById(R.id.progress_indicator)
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener(this)
        // Any text size change reloads the page; onStop disposes this subscription and onStart renews it.
        compositeDisposable += textSizeChangeEventBus.subscribe({ presenter.loadData() }, { Logger.e(it, "textSizeChangeEventBus") })
    }

    private fun showFailSnackbar(messageRes: Int = R.string.fail_reload_articles) {
        Snackbar.make(this, messageRes, Snackbar.LENGTH_LONG).show()
    }

    override fun onUnrecoverableError(throwable: Throwable) {
        // Stops the spinner so a pull-to-refresh does not stay running after a failed fetch.
        swipeRefreshLayout.isRefreshing = false
        Logger.e(throwable, "Program fetch failed")
        Logger.d("UPDT - ProgramView.onUnrecoverableError() - ${throwable.message}")
        showFailSnackbar()
    }

    override fun updateData(page: ProgramPage) {
        Logger.d("UPDT - ProgramView.updateData()")
        ViewStyler.applyStyle(recyclerView, page.style())
        swipeRefreshLayout.isRefreshing = false
        // An empty page keeps the groups already shown instead of blanking the list, while a soft
        // error still shows the snackbar over whatever data is on screen.
        if (page.groups().isNotEmpty()) {
            groupAdapter.clear()
            groupAdapter.addAll(page.groups())
        }
        if (page.hasSoftError()) {
            showFailSnackbar()
        }
    }

    override fun setListVisible(visible: Boolean) {
        recyclerView.visible = visible
    }

    override fun onAssetChanged(asset: Asset) {
        // Rebinds all items rather than finding the one holding the changed asset.
        groupAdapter.notifyDataSetChanged()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        groupAdapter = GroupAdapter(context, adCache)

        // 12-span grid; the adapter supplies each item's span size
        val gridLayoutManager = GridLayoutManager(context, 12, RecyclerView.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = groupAdapter.bXC()
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.addItemDecoration(ProgramItemDecoration())
        groupAdapter.dY(12)
        val recentlyViewedProxy = RecentlyViewedAddingProxy.create(lifecycleProvider(), recentlyViewedManager)
        // Redraws every item each time the lifecycle owner resumes.
        lifecycleProvider().lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun updateAdapter() {
                groupAdapter.notifyDataSetChanged()
            }
        })

        // The presenter and the navigator share this one proxy, which is tied to the lifecycle
        // provider.
        presenter.bindRecentlyViewedProxy(recentlyViewedProxy)
        itemToDetailNavigator = ItemToDetailNavigator(context, recentlyViewedProxy, webViewUtil, ContextLauncher(context))
        itemToDetailNavigator.attachAssetProvider(ProgramAssetProvider(context, programAssetFetcher))

        // Click subscriptions go into groupAdapter.disposables, which onStop clears, so onStart
        // binds them again after a stop.
        GroupAdapter.bindItemClicks(groupAdapter, itemToDetailNavigator, groupAdapter.disposables, feedbackHelper)
        recyclerView.adapter = groupAdapter
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relaying itself out on them.
        recyclerView.setHasFixedSize(true)
    }

    override fun onRefresh() {
        // Pull-to-refresh calls fetchData(true), whereas a text-size change calls loadData.
        presenter.fetchData(true)
    }

    /**
     * Attaches the presenter on every call, but the rebuild block runs only when onStop came
     * before.
     */
    fun onStart() {
        Logger.d("UPDT - ProgramView.onStart()")
        if (stopped) {
            stopped = false
            compositeDisposable += textSizeChangeEventBus.subscribe({ presenter.loadData() }, { Logger.e(it, "textSizeChangeEventBus") })
            // onStop cleared the navigator, so it is given a fresh asset provider.
            itemToDetailNavigator.attachAssetProvider(ProgramAssetProvider(context, programAssetFetcher))
            GroupAdapter.bindItemClicks(groupAdapter, itemToDetailNavigator, groupAdapter.disposables, feedbackHelper)
        }
        presenter.attachView(this)
    }

    fun onStop() {
        // Subscriptions and the presenter go first, then click bindings and the navigator; stopped
        // tells the next onStart to rebuild them.
        compositeDisposable.clear()
        presenter.detachView()
        groupAdapter.disposables.clear()
        itemToDetailNavigator.clear()
        stopped = true
    }
}
