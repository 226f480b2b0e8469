/*
 * Hosts a HybridWebView that shows one article asset and reports load timing, freezes and scrolls.
 * The lifecycle sets it up in order: onCreate runs the injector and starts the timer, onCreateView
 * finds the web view and progress bar, and onActivityCreated wires listeners and clients and then
 * loads the asset through onAssetReady. The hybridWebView, compositeDisposable,
 * articlePerformanceTracker and featureFlagUtil fields are inherited from BaseAssetFragment. The
 * progress bar is shown before loading and hidden by an ON_LOAD event or a listener error. When
 * the feature flag allows, refresh events on RxBus reload the asset, and the result is posted back
 * to the bus.
 */
package com.peltador.android.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.peltador.android.R;
import com.peltador.android.api.cms.ArticleAsset;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.dimodules.FragmentInjector;
import com.peltador.android.hybrid.HybridEventListener;
import com.peltador.android.hybrid.WebViewFreezeDetector;
import com.peltador.android.hybrid.WebViewResponsiveState;
import com.peltador.android.hybrid.ad.HybridAdInitializer;
import com.peltador.android.hybrid.integration.timing.TimingHelper;
import com.peltador.android.hybrid.integration.timing.TimingHelperImpl;
import com.peltador.android.articlefront.hybrid.HybridDeepLinkExtrasProvider;
import com.peltador.android.menu.SaveMenuHelper;
import com.peltador.android.preference.font.FontResizeDialogFragment;
import com.peltador.android.readerhybrid.HybridWebView;
import com.peltador.android.readerhybrid.HybridWebViewClient;
import com.peltador.android.readerhybrid.WebViewInitializer;
import com.peltador.android.readerhybrid.WebViewType;

import unnamed.AssetRefreshedEvent;
import unnamed.ColorCompat;
import unnamed.EmbeddedLinkWebChromeClient;
import unnamed.Logger;
import unnamed.LoggingErrorConsumer;
import unnamed.RefreshAssetEvent;
import unnamed.RxBus;
import unnamed.UiSchedulers;
import unnamed.WebViewNestedScrollingDelegate;
import unnamed.WorkSchedulers;

/**
 * Fragment containing the HybridWebView;
 * creates and initializes the web view and handles the font resize menu item
 */
public class HybridFragment extends BaseAssetFragment implements View.OnScrollChangeListener {

    /**
     * None of these fields is assigned in this class. They are first used in onActivityCreated,
     * after the injector call in onCreate.
     */
    WebViewInitializer webViewInitializer;

    SaveMenuHelper saveMenuHelper;

    HybridWebViewClient hybridWebViewClient;

    HybridDeepLinkExtrasProvider hybridDeepLinkExtrasProvider;

    HybridEventListener eventListener;

    EmbeddedLinkWebChromeClient embeddedLinkWebChromeClient;

    HybridAdInitializer hybridAdInitializer;

    /**
     * Each fragment has its own timer. It is started in onCreate, marked during inflation and
     * loading, reported in onUserVisible and destroyed in onDestroy.
     */
    private final TimingHelper timingHelper = new TimingHelperImpl();
    private final RxBus rxBus = RxBus.INSTANCE;
    private ProgressBar progressBar;

    /**
     * The initial-position flag is stored twice: inside the parcelable args and as a separate
     * boolean under ARG_INITIAL_POSITION.
     */
    public static HybridFragment newInstance(AssetArgs assetArgs) {
        HybridFragment fragment = new HybridFragment();

        Bundle args = new Bundle();
        args.putParcelable("AssetDataBundleKey", assetArgs);
        args.putBoolean("ARG_INITIAL_POSITION", assetArgs.isInitialPosition());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On ON_LOAD, a saved scroll position is restored only when it is positive, so a saved 0
     * leaves the page at the top. The web view is then revealed in place of the progress bar, and
     * the ad initializer gets the page and root view. ON_RESIZE goes only to the ad initializer.
     * Any other event is only logged.
     */
    private void onHybridEvent(HybridEventListener.HybridEvent event) {
        Logger.info(event.name());
        if (HybridEventListener.HybridEvent.ON_LOAD.equals(event)) {
            int yAxis = hybridWebView.getSavedScrollPosition();
            if (yAxis > 0) {
                hybridWebView.scrollTo(0, yAxis);
            }
            hybridWebView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            timingHelper.mark("HybridJavaScriptUtil.onLoad(): " + hybridWebView.getTitle());
            hybridAdInitializer.onPageLoaded(hybridWebView, getView());
        } else if (HybridEventListener.HybridEvent.ON_RESIZE.equals(event)) {
            hybridAdInitializer.onResize();
        }
    }

    /**
     * The progress bar is hidden here too, so a failed event stream does not leave the spinner
     * showing.
     */
    private void onHybridEventError(Throwable throwable) {
        Logger.error(throwable, "HybridEventListener");
        progressBar.setVisibility(View.GONE);
    }

    /**
     * If parsing the URL throws, nytUri stays null and is still passed on for a FROZEN state. The
     * first flag to onWebViewUnfrozen is true only for FREEZE_TIMEOUT. The second is true only in
     * the call from onRefresh.
     */
    public void onWebViewResponsiveState(WebViewResponsiveState state) throws Exception {
        Uri nytUri = null;
        try {
            nytUri = Uri.parse(hybridWebView.getUrl());
        } catch (Exception e) {
            Logger.info("Hybrid webview did not have a parseable URL: " + hybridWebView.getUrl());
        }

        if (state == WebViewResponsiveState.FROZEN) {
            articlePerformanceTracker.onWebViewFrozen(nytUri);
        } else if (state == WebViewResponsiveState.RESPONSIVE) {
            articlePerformanceTracker.onWebViewUnfrozen(false, false);
        } else if (state == WebViewResponsiveState.FREEZE_TIMEOUT) {
            articlePerformanceTracker.onWebViewUnfrozen(true, false);
        }
    }

    /**
     * This runs on every resume, so the fragment and its save menu always hold the same, latest
     * asset.
     */
    public void onAssetLoaded(Asset asset) throws Exception {
        setAsset(asset);
        saveMenuHelper.setAsset(asset);
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();

        // The web view is null until onCreateView has run, so timing is reported only once the
        // view exists.
        if (hybridWebView != null) {
            timingHelper.report(hybridWebView, hybridWebView.getUrl());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener is attached to the web view before its events are subscribed to.
        eventListener.attach(hybridWebView);

        compositeDisposable.b(eventListener.getEvents().
                W0(this::onHybridEvent,
                        this::onHybridEventError));

        // The web view is initialized as HYBRID before its scrolling delegate, clients, touch
        // listener and timing helper are set. The client receives this fragment and the deep-link
        // extras provider.
        hybridWebView.initialize(webViewInitializer,
                WebViewType.HYBRID);
        hybridWebView.setNestedScrollingDelegate(new WebViewNestedScrollingDelegate(hybridWebView));
        hybridWebViewClient.initialize(this, hybridDeepLinkExtrasProvider);
        hybridWebView.setWebViewClient(hybridWebViewClient);
        hybridWebView.setWebChromeClient(embeddedLinkWebChromeClient);

        hybridWebView.setOnTouchListener(this::onTouch);

        hybridWebView.setTimingHelper(timingHelper);

        int backgroundColor = ColorCompat.getColor(getContext(), R.color.app_theme_background);
        hybridWebView.setBackgroundColor(backgroundColor);
        timingHelper.mark("onActivityCreated() starting to loadContent()");

        // The spinner stays visible until onHybridEvent gets ON_LOAD or onHybridEventError runs.
        progressBar.setVisibility(View.VISIBLE);
        //loads the asset into the HybridWebView once it is available
        compositeDisposable.b(getAssetSource().getAsset()
                .G(this::onAssetReady, new LoggingErrorConsumer(HybridFragment.class)));


        // Freeze states detected for this web view are handled by onWebViewResponsiveState, and
        // onRefresh is also wired into this chain. Errors are logged with this class as the tag.
        compositeDisposable.b(
                WebViewFreezeDetector.observe(hybridWebView).
                        z0(UiSchedulers.main()).
                        T0(1L).
                        D(this::onRefresh).
                        W0(this::onWebViewResponsiveState, new LoggingErrorConsumer(HybridFragment.class))
        );

        //listens for rxbus refresh events and reloads the asset into the web view
        if (featureFlagUtil.isAssetRefreshEnabled()) {
            // Each RefreshAssetEvent fetches the asset again and passes it, together with the
            // event, to onAssetUpdate. Errors on either the outer or the inner subscription are
            // logged.
            compositeDisposable.b(rxBus.observe(RefreshAssetEvent.class).
                    z0(UiSchedulers.main()).
                    a1(WorkSchedulers.background()).
                    W0(
                            event -> {
                                compositeDisposable.b(getAssetSource().getAsset()
                                        .G(asset -> onAssetUpdate(event, asset), new LoggingErrorConsumer(HybridFragment.class)));
                            },
                            throwable -> Logger.error(throwable, "HybridFragment")));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The injector call must come before any injected field is used in the later lifecycle
        // methods. The timer is keyed by this fragment's toString.
        super.onCreate(savedInstanceState);

        FragmentInjector.get(this).inject(this);
        timingHelper.start(toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Enabling the options menu lets onOptionsItemSelected receive the font-resize item.
        setHasOptionsMenu(true);

        timingHelper.mark("starting xml inflation");
        View rootView = inflater.inflate(R.layout.fragment_hybrid, container, false);
        timingHelper.mark("finished xml inflation");

        hybridWebView = rootView.findViewById(R.id.hybridWebView);
        // The fragment is registered as the scroll listener so that every scroll reaches the ad
        // initializer.
        hybridWebView.setOnScrollChangeListener(this);

        progressBar = rootView.findViewById(R.id.progress_indicator);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // The client and timer are released before the superclass teardown runs.
        hybridWebViewClient.release();
        timingHelper.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // action_speak is consumed without doing anything. Returning false for other items lets
        // other handlers process them.
        int itemId = item.getItemId();
        if (itemId == R.id.action_speak) {
            return true;
        } else if (itemId == R.id.menu_font_resize) {
            FontResizeDialogFragment.show(getChildFragmentManager());
            return true;
        }
        return false;
    }

    /**
     * Updates the asset and the save menu when the fragment resumes
     */
    @Override
    public void onResume() {
        super.onResume();
        compositeDisposable.b(getAssetSource().getAsset().
                G(this::onAssetLoaded,
                        new LoggingErrorConsumer(HybridFragment.class)));

    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Every scroll notifies the ad initializer, whatever the offsets are.
        hybridAdInitializer.onScroll();
    }

    /**
     * Re-posts the refresh result on the shared bus. This is the callback passed to reloadAsset
     * from onAssetUpdate.
     */
    public kotlin.n onAssetRefreshed(AssetRefreshedEvent event) {
        rxBus.post(event);
        return null;
    }

    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN notifies the asset source. Returning false leaves the touch for the web
        // view to handle.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getAssetSource().onUserTouch();
        }
        return false;
    }


    /**
     * load asset onto hybridWebView
     */
    public void onAssetReady(Asset asset) throws Exception {
        // The asset is cast to ArticleAsset, so any other Asset subtype throws ClassCastException.
        // Loading is recorded against this fragment's hashCode.
        articlePerformanceTracker.onAssetLoading(hashCode(), asset, false);
        hybridWebView.loadAsset((ArticleAsset) asset);
    }

    /**
     * reload asset into hybridWebView when a refresh event arrives
     */
    public void onAssetUpdate(final RefreshAssetEvent event, Asset asset) throws Exception {
        // A null event skips the reload. Otherwise the asset is reloaded into the web view, with
        // onAssetRefreshed as the completion callback.
        if (event != null) {
            reloadAsset(hybridWebView, asset,
                    this::onAssetRefreshed);
        }
    }

    public void onRefresh() throws Exception {
        // Marks the web view as unfrozen with the second flag set, which no other call in this
        // class does.
        articlePerformanceTracker.onWebViewUnfrozen(false, true);
    }
}
