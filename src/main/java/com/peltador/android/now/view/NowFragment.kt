/*
 * Shows the Now feed as a promo document rendered in a hybrid web view that is rebuilt on every
 * start and torn down on every stop. onStart creates the web view, and setupWebView attaches it
 * and calls loadPromo. loadPromo fetches the promo on an IO thread, renders it on the main thread,
 * then subscribes again to the recent URI and dispatch status streams. Every subscription lives in
 * one CompositeDisposable that loadPromo and onStop clear, so each reload replaces all earlier
 * subscriptions. Dispatch status drives the new-posts banner and the offline snackbar, and both
 * lead back into loadPromo.
 */
package com.peltador.android.now.view

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.webkit.WebViewClient

import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.android.material.appbar.AppBarLayout
import com.peltador.android.api.cms.Article
import com.peltador.android.api.cms.AssetData
import com.peltador.android.api.cms.Article.HybridContent
import com.peltador.android.api.cms.graphql.GraphQlArticleAsset
import com.peltador.android.extensions.attachScrollListener
import com.peltador.android.now.apollo.NowDispatchRepository
import com.peltador.android.now.data.NowDispatchRepositoryStatus
import com.peltador.android.now.data.NowPromo
import com.peltador.android.now.data.RecentlyViewedDispatchManager
import com.peltador.android.readerhybrid.HybridWebView
import com.peltador.android.readerhybrid.MainWebViewClient as HybridWebViewClient
import com.peltador.android.readerhybrid.WebViewInitializer
import com.peltador.android.readerhybrid.WebViewType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import unnamed.AuthClient
import com.peltador.android.readerhybrid.widget.EmbeddedLinkWebChromeClient
import unnamed.Logger as ErrorLogger
import unnamed.NetworkErrorChecks
import unnamed.NowEventReporter
import unnamed.ResourceIds
import unnamed.ResourceLayouts
import unnamed.ScrollableToTop as ScrollableFragment

class NowFragment : BaseFragment(), ScrollableFragment {

    /**
     * Holds the promo, recent URI and dispatch status subscriptions together, so a single clear()
     * cancels all three.
     */
    private val disposables = CompositeDisposable()

    /**
     * These dependencies are assigned from outside and must be set before onStart, which uses them
     * through setupWebView and loadPromo.
     */
    lateinit var nowDispatchRepository: NowDispatchRepository
    lateinit var embeddedLinkWebChromeClient: EmbeddedLinkWebChromeClient
    lateinit var hybridWebViewClient: HybridWebViewClient
    lateinit var webViewInitializer: WebViewInitializer
    lateinit var authClient: AuthClient
    lateinit var nowEventReporter: NowEventReporter

    /**
     * Reads nowEventReporter back through this fragment when the web view reaches the end of its
     * content.
     */
    private val scrollListener = ScrollListener (this)

    /**
     * Replaced with a new instance on each onStart and destroyed on each onStop.
     */
    private lateinit var webView: HybridWebView
    private lateinit var nowProgressBar: ProgressBar
    private lateinit var newPostsWrapper: NewPostsWrapper
    private lateinit var nowOfflineSnackbar: OfflineSnackbar
    private lateinit var nowRecentlyViewedDispatchManager: RecentlyViewedDispatchManager

    private fun observeRecentUris() {
        disposables += nowDispatchRepository
            .recentUris()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // An empty URI list is skipped, so the manager is only called when there is
                    // something to dispatch.
                    if (it.isNotEmpty()) {
                        nowRecentlyViewedDispatchManager.dispatch(it, requireContext())
                    }
                },
                ErrorConsumer
            )
    }

    private fun observeDispatchStatus() {
        // Registered again on every loadPromo, and each registration replaces the previous
        // listener on the same card.
        requireView().findViewById<CardView>(ResourceIds.seeNewPostsButton)!!.setOnClickListener {
            scrollToTop(true)
            // Reloading also rebuilds the status subscriptions, because loadPromo clears the
            // shared disposables first.
            loadPromo()
            newPostsWrapper.hide()
        }

        disposables += nowDispatchRepository
            .dispatchStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Statuses other than NEW_POSTS and OFFLINE leave both widgets as they are.
                    if (it == NowDispatchRepositoryStatus.NEW_POSTS) {
                        newPostsWrapper.show()
                        nowOfflineSnackbar.hide()
                    } else if (it == NowDispatchRepositoryStatus.OFFLINE) {
                        newPostsWrapper.hide()
                        nowOfflineSnackbar.show()
                    }
                },
                {
                    ErrorLogger.log(it)
                    // Only network errors hide both widgets; any other error is logged and changes
                    // nothing on screen.
                    if (NetworkErrorChecks.isNetworkError(it)) {
                        newPostsWrapper.hide()
                        nowOfflineSnackbar.hide()
                    }
                }
            )
    }

    private fun setupWebView() {
        val layoutParams = webView.layoutParams
        // The resize runs only when the web view already carries coordinator layout params; it
        // copies the content frame's current size onto them.
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            layoutParams.behavior = AppBarLayout.ScrollingViewBehavior()

            layoutParams.width = requireView().findViewById<FrameLayout>(ResourceIds.nowContentFrame)!!.width
            layoutParams.height = requireView().findViewById<FrameLayout>(ResourceIds.nowContentFrame)!!.height
            webView.requestLayout()
        }

        // Clients and the scroll hook are attached before the view joins the hierarchy and before
        // loadPromo loads any content into it.
        initWebViewInstance(this)

        requireView().findViewById<FrameLayout>(
            ResourceIds.nowContentFrame
        )!!.addView(webView)

        loadPromo()
    }

    private fun initWebViewInstance(fragment: Fragment) {
        with(webView) {
            initialize(
                webViewInitializer,
                WebViewType.HYBRID
            )
            webChromeClient = embeddedLinkWebChromeClient
            // Gives the client the view lifecycle's coroutine scope, so its work is tied to this
            // fragment's view.
            hybridWebViewClient.attachScope(fragment.viewLifecycleOwner.lifecycleScope)
            webViewClient = hybridWebViewClient
            attachScrollListener(
                fragment
            ) { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                scrollListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        }
    }

    /**
     * The promo markup is passed both as the content string and wrapped as the hybrid body of a
     * synthetic asset whose type is "ARTICLE".
     */
    private fun loadContent(promo: String) {
        webView.loadContent(
            authClient,
            promo,
            GraphQlArticleAsset(
                assetData = AssetData(assetType = "ARTICLE"),
                article = Article(
                    hybridContent = HybridContent(contents = promo)
                )
            ),
            HybridWebView.HybridSource.ARTICLE
        )
    }

    private fun loadPromo() {
        nowProgressBar.visibility = View.VISIBLE
        // Clearing here drops every active subscription, including any earlier promo request,
        // before the new ones are added.
        disposables.clear()
        disposables += nowDispatchRepository
            .promo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    reportPromoEvent(it)
                    loadContent(it.hybridContent)
                    nowProgressBar.visibility = View.GONE
                    newPostsWrapper.hide()
                    nowOfflineSnackbar.hide()
                },
                {
                    ErrorLogger.log(it)
                    // A non-network error is only logged, so the progress bar stays visible.
                    if (NetworkErrorChecks.isNetworkError(it)) {
                        nowProgressBar.visibility = View.GONE
                        newPostsWrapper.hide()
                        nowOfflineSnackbar.hide()
                    }
                }
            )
        // Runs right after the promo subscription is set up, because the clear above also
        // cancelled these two streams.
        observeRecentUris()
        observeDispatchStatus()
    }

    private fun reportPromoEvent(promo: NowPromo) {
        nowEventReporter.reportPromo(
            promo.lastModified.toString(),
            arguments?.getString("NowFragment.REFERRING_SOURCE") ?: ""
        )
    }

    override fun scrollToTop(smoothScroll: Boolean) {
        // Jumps straight to the origin whatever smoothScroll is.
        webView.scrollTo(0, 0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Locks portrait while the fragment exists; onDestroy hands orientation back to the
        // system.
        activity?.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate because it needs the activity's application.
        nowRecentlyViewedDispatchManager = RecentlyViewedDispatchManager(requireActivity().application)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(ResourceLayouts.now_fragment, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Each start gets a fresh web view, since onStop destroyed the previous one.
        webView = HybridWebView(requireContext())
        setupWebView()
    }

    override fun onStop() {
        super.onStop()
        nowProgressBar.visibility = View.GONE
        // Cancelling first keeps pending callbacks from reaching the web view after it is
        // destroyed below.
        disposables.clear()
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
        // Swaps in a plain client so the destroyed view no longer refers to the shared hybrid
        // client.
        webView.webViewClient = WebViewClient()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These views are looked up here because onStart, which follows onViewCreated, already
        // relies on them through loadPromo.
        nowProgressBar = view.findViewById(ResourceIds.nowLoadingProgress)!!

        val motionLayout: MotionLayout = requireView().findViewById(
            ResourceIds.nowMotionLayout
        )!!
        newPostsWrapper = NewPostsWrapper(motionLayout)
        // The snackbar's action retries by calling loadPromo.
        nowOfflineSnackbar = OfflineSnackbar(view, { loadPromo() })
    }
}
