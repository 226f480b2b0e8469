/*
 * Loads a program feed through the use case, turns each downloaded state into a styled section off
 * the main thread, and reports progress, errors, cached-data retries and new bindings to the
 * attached view. Control runs from attach or a snackbar retry into retrieveProgram, which starts
 * subscribeToProgram. There, the flow's map step builds page parameters, styles the layout and
 * binds web-view blocks, and handleDownloadState then applies the result on the main thread. The
 * members job, program, lastState and pageCounter carry state from one fetch to the next. A view
 * must be attached before a fetch, and onDestroy cancels all running work.
 */
package com.peltador.android.home.ui.presenters

import androidx.fragment.app.Fragment
import com.peltador.android.api.cms.LatestFeed
import com.peltador.android.coroutinesutils.DownloadState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.designsystem.uiview.MediaViewModel
import com.peltador.android.designsystem.uiview.ProgressVisibility
import com.peltador.android.gcpoutage.GcpDownException
import com.peltador.android.home.R
import com.peltador.android.home.domain.ProgramUseCase
import com.peltador.android.home.domain.data.fpc.FeedPresentationConfig
import com.peltador.android.home.ui.layouts.ConstraintSetFactory
import com.peltador.android.home.ui.styles.PageSize
import com.peltador.android.hybrid.HybridUserInfo
import com.peltador.android.readerhybrid.HybridUserInfoBuilder
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.view.mvp.BasePresenter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import unnamed.AdTaxonomyCalculator
import unnamed.EmbeddedInteractive
import unnamed.EmbeddedInteractivesWebViewBinder
import unnamed.FeedLayout
import unnamed.FeedPerformanceTracker
import unnamed.GcpOutageActivityNavigator
import unnamed.GraphQLConfigInfo
import unnamed.HybridBlock
import unnamed.HybridBlockBinder
import unnamed.HybridBlocksWebViewBinder
import unnamed.InteractiveBlock
import unnamed.InteractiveFactory
import unnamed.Logger
import unnamed.NightModeProvider
import unnamed.PageLayout
import unnamed.PageLayoutFactory
import unnamed.PageSizeProvider
import unnamed.ProgramContent
import unnamed.ProgramMeta
import unnamed.ProgramResult
import unnamed.ProgramSection
import unnamed.ProgramStyler
import unnamed.ProgramView
import unnamed.ProgramViewContext
import unnamed.SnackbarUtil
import unnamed.StyleManager
import unnamed.VideoRenditionChooser
import dagger.Lazy
class ProgramPresenter(
    private val programUseCase: ProgramUseCase,
    private val styleManager: Lazy<StyleManager>,
    private val recentlyViewedManager: Lazy<RecentlyViewedManager>,
    private val pageFactory: Lazy<InteractiveFactory>,
    private val snackbarUtil: SnackbarUtil,
    private val pageSizeProvider: PageSizeProvider,
    private val adTaxonomyCalculator: AdTaxonomyCalculator,
    private val graphQLConfigInfo: GraphQLConfigInfo,
    private val videoRenditionChooser: VideoRenditionChooser,
    private val feedPerformanceTracker: FeedPerformanceTracker,
    private val defaultDispatcher: CoroutineDispatcher,
    private val gcpOutageActivityNavigator: GcpOutageActivityNavigator,
    private val nightModeProvider: NightModeProvider,
    constraintSetFactory: ConstraintSetFactory,
    private val hybridBlocksWebViewBinder: HybridBlocksWebViewBinder,
    private val embeddedInteractivesWebViewBinder: EmbeddedInteractivesWebViewBinder,
    private val hybridUserInfoBuilder: HybridUserInfoBuilder
) : BasePresenter<ProgramView>() {
    /**
     * Holds the current feed subscription, so a new fetch can cancel the old one before it starts.
     */
    private var job: Job? = null
    /**
     * Main-thread scope in which the feed is collected and preloading is launched, so onEach and
     * catch run on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Holds the last downloaded content, which is passed back into the use case on the next fetch.
     */
    private var program: ProgramContent? = null
    /**
     * Holds the metadata of the last program that was bound; it stays null until a binding
     * happens.
     */
    private var lastState: ProgramMeta? = null
    /**
     * Gives each built page context its own order id; it grows by one on every emitted download
     * state.
     */
    private var pageCounter = 0
    private val tabName = "Today Tab"

    /**
     * Always logs the error to the performance tracker. It shows UI only while a view is attached.
     */
    private fun handleFetchError(error: Throwable, hasData: Boolean = false) {
        Logger.error(error, "Program fetch failed")
        view?.let {
            // An outage error leaves the screen for the outage activity and does not show the
            // offline snackbar.
            if (error is GcpDownException) {
                gcpOutageActivityNavigator.navigate(it.activity)
            } else {
                it.setProgressVisibility(ProgressVisibility.INVISIBLE)
                showOfflineMessage(hasData)
            }
        }
        feedPerformanceTracker.logError(tabName, error, ProgramPresenter::class.java.name)
    }

    private fun handleDownloadState(state: DownloadState<ProgramResult>) {
        view?.apply {
            setProgressVisibility(
                when (state) {
                    is DownloadState.Refreshing -> ProgressVisibility.INDICATOR_ONLY
                    is DownloadState.Loading -> ProgressVisibility.INDICATOR_WITH_TEXT
                    else -> ProgressVisibility.INVISIBLE
                }
            )
            // A Failure always counts as an error. A CachedFailure counts as one only for an
            // outage; for any other cause it falls through to the data branch, so the cached
            // content is still shown.
            when (state) {
                is DownloadState.Failure -> state.error
                is DownloadState.CachedFailure -> if (state.error is GcpDownException) state.error else null
                else -> null
            }.let {
                if (it != null) {
                    // hasData is true only for a CachedFailure, which still carries earlier
                    // content, so the offline message is told whether there is something on
                    // screen.
                    handleFetchError(it, state is DownloadState.CachedFailure)
                } else {
                    state.data?.let {
                        val programState = it.getMeta()
                        val feed = it.getSection()
                        val binding = it.getBinding()
                        val snackbarData: Instant? = it.getInstant()

                        // Binding needs both a section and a binding. The second argument is false
                        // on the first load, because lastState is still null. lastState only moves
                        // forward when a binding actually happens.
                        if (binding != null && feed != null) {
                            updateBinding(
                                binding,
                                lastState?.isSameAs(programState) ?: false
                            )
                            lastState = programState
                        }
                        // A timestamp in the result triggers a retry snackbar, and its retry
                        // always forces a network fetch.
                        snackbarData?.let {
                            snackbarUtil.showRetry(snackbarData) {
                                retrieveProgram(
                                    ParallelDownloadStrategy.FETCH_ALWAYS
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun subscribeToProgram(strategy: ParallelDownloadStrategy, feedIndex: Int) {
        // The flowOn below moves this map, including the styling and the suspend web-view binding,
        // onto defaultDispatcher. catch is placed after onEach, so it also handles exceptions
        // thrown while handling a state, and collection then ends.
        job = programUseCase.retrieveProgram(strategy, program, pageSizeProvider)
            // Turns the downloaded content into a styled program ready for binding
            .map { downloadState ->
                downloadState.map { content ->
                    program = content
                    // Each emission increments pageCounter. For example, a cached state followed
                    // by a fresh one gets order ids 0 and 1.
                    val pageParams = buildPageParams(content.config)
                    val section = createStyledProgram(content.layout, pageParams, content.config, content.feed)
                    initWebViewBinders(section, pageParams)
                    ProgramResult(
                        buildProgramState(content.layout, content.timestamp),
                        section,
                        pageFactory.get().create(section, feedIndex),
                        content.instant
                    )
                }
            }
            .flowOn(defaultDispatcher)
            .onEach { handleDownloadState(it) }
            .catch { handleFetchError(it) }
            .launchIn(scope)
    }

    private fun buildPageParams(pageConfig: FeedPresentationConfig): ProgramViewContext {
        // Falls back to the SMALL ordinal when the view is not a Fragment, has no activity or has
        // no resources.
        val screenSize: Int =
            view
                ?.let { (it as? Fragment)?.lifecycleActivity }
                ?.let { it.resources?.getInteger(R.integer.page_layout_size) }
                ?: PageSize.SMALL.ordinal
        val pageSize =
            pageSizeProvider.getPageSize(
                pageConfig.findAndroidPageLayout().layoutName,
                screenSize
            )
        // pageCounter++ is a postfix increment, so the first context gets orderId 0.
        return ProgramViewContext(
            pageSize = pageSize,
            orientation = pageSizeProvider.screenOrientation,
            orderId = pageCounter++
        )
    }

    private fun createLayout(
        layout: FeedLayout,
        pageSize: PageSize
    ): PageLayout = PageLayoutFactory(layout.layoutId, pageSize).create(layout)

    private fun createStyledProgram(
        layout: FeedLayout,
        pageParams: ProgramViewContext,
        pageConfig: FeedPresentationConfig,
        feed: LatestFeed
    ): ProgramSection {
        val pageLayout = createLayout(layout, pageParams.pageSize)
        // The page configuration is looked up by the size key of the Android page layout named in
        // the config.
        val pageConfiguration =
            pageConfig.findPageConfiguration(
                pageSizeProvider.getPageSizeKey(pageConfig.findAndroidPageLayout().layoutName)
            )

        // The ad taxonomy lambda captures this download's feed, so each card is scored against the
        // feed it came from. Missing prioritized labels become an empty list.
        val programContext = ProgramStyler
            .create(
                pageConfig,
                pageParams,
                { card -> adTaxonomyCalculator.calculate(card, feed) },
                videoRenditionChooser,
                pageConfiguration.prioritizedCollectionLabels ?: listOf(),
                nightModeProvider.isNightMode
            )
        return styleManager.get().style(pageLayout, programContext)
    }

    /**
     * Builds the metadata snapshot that handleDownloadState later compares with isSameAs to decide
     * the second argument of updateBinding.
     */
    private fun buildProgramState(
        layout: FeedLayout,
        cacheTimestamp: Float
    ): ProgramMeta =
        ProgramMeta(
            config = graphQLConfigInfo.config,
            edition = layout.edition,
            version = layout.version,
            timestamp = cacheTimestamp,
            recentlyViewedCardUris = collectRecentlyViewedUris(layout)
        )

    /**
     * Collects every item URI across all modules that the recently-viewed manager reports as
     * viewed. toSet drops duplicates that appear in several modules.
     */
    private fun collectRecentlyViewedUris(layout: FeedLayout): Set<String> =
        layout.modules
            .flatMap { it.items }
            .map { it.uri }
            .filter { recentlyViewedManager.get().isRecentlyViewed(it) }
            .toSet()

    /**
     * Runs inside the flow's map step on defaultDispatcher and switches to Main only for the
     * binder calls. One user-info value is shared by every hybrid and embedded block.
     */
    private suspend fun initWebViewBinders(
        section: ProgramSection,
        pageParams: ProgramViewContext
    ) {
        val userInfo: HybridUserInfo = hybridUserInfoBuilder.build()

        val hybridBinders: List<HybridBlockBinder> =
            section.groups.flatMap { it.items }
                .flatMap { it.content }
                .filterIsInstance<HybridBlock>()
                .map {
                    HybridBlockBinder.bind(it, userInfo)
                }

        val embeddedBinders: List<EmbeddedInteractive> =
            section.filterElements { it.isEmbeddedInteractive() }
                .map {
                    // The casts require every element that passes isEmbeddedInteractive to be an
                    // InteractiveBlock with Interactive state. Otherwise the cast throws, and the
                    // flow's catch reports the error as a failed fetch.
                    EmbeddedInteractive(
                        it.uri,
                        (it as InteractiveBlock).state as MediaViewModel.Interactive,
                        it.layoutHint, userInfo
                    )
                }

        // With no attached view, both binders are skipped, but the section is still returned for
        // binding.
        view?.let { programView ->
            withContext(Dispatchers.Main) {
                hybridBlocksWebViewBinder.bind(programView, hybridBinders, pageParams)
                embeddedInteractivesWebViewBinder.bind(programView, embeddedBinders, pageParams)
            }
        }
    }

    fun retrieveProgram(strategy: ParallelDownloadStrategy) {
        // Does nothing while no view is attached. Cancelling the old job first keeps only one
        // subscription collecting at a time.
        view?.let {
            job?.cancel()
            // Preloading on Default runs alongside the new subscription and is not awaited.
            scope.launch(Dispatchers.Default) {
                pageFactory.get().preload()
            }
            // The view's tab index is passed as the feed index that the interactive factory uses
            // for this section.
            subscribeToProgram(strategy, it.tabIndex)
        }
    }

    fun showOfflineMessage(hasData: Boolean = false) {
        // The retry action always forces a fetch, whatever strategy the failed request used.
        snackbarUtil.showOffline(hasData) {
            retrieveProgram(
                ParallelDownloadStrategy.FETCH_ALWAYS
            )
        }
    }

    override fun onDestroy() {
        job?.cancel()
        // cancelChildren stops the preload and collection coroutines but leaves the scope's own
        // Job active.
        scope.coroutineContext.cancelChildren()
        super.onDestroy()
    }

    fun attach(view: ProgramView) {
        // The view must be attached first, because retrieveProgram does nothing without one. The
        // first load then fetches only when the cached content is stale.
        super.attachView(view)
        retrieveProgram(ParallelDownloadStrategy.FETCH_IF_STALE)
    }
}
