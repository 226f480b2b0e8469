/*
 * Shows a web page for an asset or a plain URL inside a hybrid web view, with pull-to-refresh, an
 * offline empty state, an options menu fed with the current URL and title, and an AR view that can
 * make the page background transparent. The static factories pack the target into an AssetArgs
 * parcel plus boolean flags in the argument bundle; onCreate reads the parcel back, and
 * onActivityCreated injects dependencies, wires the menu manager and then either loads the page or
 * shows the empty state. loadWebView wraps the CustomWebViewClient in an OptOutWebViewClient,
 * whose loading signal drives the refresh spinner and whose page callbacks feed the performance
 * tracker, the saved scroll restore and GDPR opt-out updates. The bridge-ready events, the asset
 * stream on resume and the responsiveness stream are each subscribed and handed to disposables.
 */
package com.peltador.android.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.ColorInt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.common.base.Optional;
import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.InteractiveAsset;
import com.peltador.android.ar.ArView;
import com.peltador.android.ar.ArWebViewContainer;
import com.peltador.android.ar.CameraPermissionUtil;
import com.peltador.android.articlefront.presenter.AFSavedMenuPresenter;
import com.peltador.android.dimodules.FragmentInjector;
import com.peltador.android.hybrid.WebViewResponsiveState;
import com.peltador.android.hybrid.WebViewResponsiveness;
import com.peltador.android.hybrid.bridge.BridgeCommandResult;
import com.peltador.android.hybrid.bridge.PullToRefreshCommand;
import com.peltador.android.lifecycle.LifecycleAware;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.readerhybrid.HybridWebView;
import com.peltador.android.readerhybrid.WebViewInitializer;
import com.peltador.android.readerhybrid.WebViewRequestInterceptor;
import com.peltador.android.readerhybrid.WebViewType;
import com.peltador.android.subauth.util.CookieMonster;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.WebViewUtil;
import com.peltador.android.utils.snackbar.CoreSnackbarUtil;
import com.peltador.android.utils.snackbar.SnackbarHelper;
import com.peltador.android.widget.CustomWebViewClient;
import com.peltador.android.widget.TitleReceivedWebChromeClient;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;
import unnamed.BridgeEvent;
import unnamed.BridgeReadyEvent;
import unnamed.GdprManager;
import unnamed.Logger;
import unnamed.LoggingErrorConsumer;
import unnamed.MessageBus;
import unnamed.PageLoadListener;
import unnamed.a51;
import unnamed.d61;

public class WebFragment extends BaseAssetFragment implements TitleReceivedWebChromeClient.OnTitleReceivedListener, ArWebViewContainer, SwipeRefreshLayout.OnRefreshListener, LifecycleAware {

    private final MessageBus eventBus = MessageBus.INSTANCE;
    @Inject
    TitleReceivedWebChromeClient titleReceivedWebChromeClient;
    @Inject
    protected NetworkStatus networkStatus;
    @Inject
    protected CoreSnackbarUtil snackbarUtil;
    @Inject
    protected WebViewUtil webViewUtil;
    @Inject WebViewInitializer webViewInitializer;
    @Inject
    WebViewRequestInterceptor webViewRequestInterceptor;
    @Inject
    CookieMonster cookieMonster;

    /**
     * Created lazily in onActivityCreated and never replaced; it supplies the custom headers for
     * every load and receives every callback the opt-out client passes through, so it must exist
     * before loadWebView runs.
     */
    private CustomWebViewClient customWebViewClient;
    private View emptyStateView;
    @Inject
    AFSavedMenuPresenter savedMenuPresenter;
    /**
     * Read from IS_OVERRIDE_METER in onActivityCreated; when true, onResume skips handleMeter for
     * every emitted asset. The factory forAsset never sets that key, so its fragments default to
     * false.
     */
    private boolean overrideMeter;
    @Inject
    MenuManager menuManager;

    /**
     * Parsed from the arguments in onCreate; reused by reloadWithUrl so menu-triggered reloads are
     * tracked against the same asset URI and last-modified time.
     */
    private AssetArgs assetArgs;

    /**
     * Last title reported by the chrome client; stays null until the first title arrives, and that
     * null is what the menu's title provider receives.
     */
    private String pageTitle;

    private ArView arView;
    @Inject
    protected GdprManager gdprManager;
    private SwipeRefreshLayout refreshLayout;

    private void invalidateMenu() {
        Activity activity = getActivity();
        if(activity != null) {
            activity.invalidateOptionsMenu();
        }
    }
    
    /**
     * The load is attempted only when connected, but onLoadStarted is recorded in both cases,
     * keyed by this fragment's hash code. Without args the asset id and last-modified time are
     * passed as null.
     */
    private void loadUrlAndTrack(final String url, AssetArgs assetIndict) {
        if (networkStatus.isConnected()) {
            webView.loadUrl(url, customWebViewClient.getCustomHeaders());
        } else {
            SnackbarHelper.showNoNetworkMessage(snackbarUtil);
            //If the webView fails to load (no network) we should get the spinner to hide.
            refreshLayout.setRefreshing(false);
        }
        String assetId = null;
        Long lastModified = null;
        if (assetIndict != null) {
            assetId = assetIndict.getAssetUri();
            lastModified = assetIndict.getLastModified();
        }
        articlePerformanceTracker.onLoadStarted(this.hashCode(), url, assetId, lastModified, true);
    }

    private static String appendQueryParams(String url, String queryString) {
        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        Uri queryUri = Uri.parse("?" + queryString);
        for (String key : queryUri.getQueryParameterNames()) {
            uriBuilder.appendQueryParameter(key, queryUri.getQueryParameter(key));
        }
        return uriBuilder.build().toString();
    }

    public static WebFragment forAsset(Asset asset, boolean overrideMeter, String queryString, String originalUrl) {
        WebFragment webFragment = new WebFragment();
        String assetUrl = resolveAssetUrl(asset);
        // Either input being null leaves the resolved asset URL as is, so a null query string
        // never changes the URL.
        String finalUrl = queryString == null || assetUrl == null ? assetUrl : appendQueryParams(assetUrl, queryString);
        // originalUrl, when given, replaces the asset's own URL as the second AssetArgs value,
        // while finalUrl goes into the last slot.
        String url = originalUrl == null ? asset.getUrl() : originalUrl;
        Bundle bundle = createArguments(asset.getSafeUri(), url, asset.getAssetType(), asset.getLastModified(), overrideMeter, finalUrl);
        webFragment.setArguments(bundle);
        return webFragment;
    }

    /**
     * Builds a fragment either for a referring asset or for a bare article URL. Unlike forAsset,
     * the AssetArgs meter flag is always true and its last value is null; the caller's
     * overrideMeter is stored separately under IS_OVERRIDE_METER, which is the flag
     * onActivityCreated actually reads.
     */
    public static WebFragment forAssetOrUrl(String articleUrl, String uri, Optional<Asset> referringAsset,
                                            boolean overrideMeter, boolean showSharingOption, boolean forceLoadInApp) {
        WebFragment webFragment = new WebFragment();

        Asset asset = null;
        if (referringAsset.isPresent()) {
            asset = referringAsset.get();
        }
        String finalUrl;
        String assetType;
        Long assetLastModified;

        if (asset != null) {
            finalUrl = resolveAssetUrl(asset);
            assetType = asset.getAssetType();
            assetLastModified = asset.getLastModified();
        } else {
            finalUrl = articleUrl;
            assetType = null;
            assetLastModified = null;
        }

        // Sharing is always offered when an asset is present.
        showSharingOption = asset != null || showSharingOption;

        Bundle bundle = createArguments(uri, finalUrl, assetType, assetLastModified, true, null);
        bundle.putBoolean("ARG_SHOW_SHARING_OPTION", showSharingOption);
        bundle.putBoolean("IS_OVERRIDE_METER", overrideMeter);
        bundle.putBoolean("FORCE_LOAD_IN_APP", forceLoadInApp);
        webFragment.setArguments(bundle);

        return webFragment;
    }

    private void setRefreshingState(final Boolean aBoolean) {
        refreshLayout.setRefreshing(aBoolean);
    }

    /**
     * The -1 is a fixed constructor value for every fragment built here. onCreate and loadWebView
     * read the parcel back under the same "AssetDataBundleKey", so that key must stay in step
     * across all three.
     */
    private static Bundle createArguments(String articleFrontUri, String articleFrontUrl, String assetType,
                                          Long assetLastModified, boolean meterOverride, String queryParams) {
        Bundle args = new Bundle();
        AssetArgs assetArgs = new AssetArgs(articleFrontUri, articleFrontUrl, assetType, assetLastModified,
                meterOverride, -1, queryParams);
        args.putParcelable("AssetDataBundleKey", assetArgs);
        return args;
    }

    /**
     * Interactive assets load their interactive URL; any other asset falls back to getUrlOrEmpty.
     */
    private static String resolveAssetUrl(Asset asset) {
        if (asset instanceof InteractiveAsset) {
            return ((InteractiveAsset) asset).getInteractiveUrl();
        }
        return asset.getUrlOrEmpty();
    }

    /**
     * Hides the web view and stops the spinner so a swipe on the empty state can retry through
     * onRefresh.
     */
    private void showEmptyState() {
        webView.setVisibility(View.GONE);
        emptyStateView.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
    }

    /**
     * Runs on first connected start and on every pull-to-refresh, so each call builds a new
     * client, bridge command and set of subscriptions on the same web view.
     */
    private void loadWebView() {
        PullToRefreshCommand bridge = new PullToRefreshCommand(this::onRefreshCommand);

        emptyStateView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        boolean forceLoadInApp = getArguments().getBoolean("FORCE_LOAD_IN_APP");
        OptOutWebViewClient optOutWebViewClient = new OptOutWebViewClient(
                customWebViewClient,
                forceLoadInApp,
                this
        );
        // The loading flag follows page start and finish: true shows the spinner, false hides it.
        // Subscribing before the client is installed means the first onPageStarted is not missed,
        // since a PublishSubject does not replay earlier values.
        disposables.b(optOutWebViewClient.observeOptOutChanges()
                .observeOn(a51.a())
                .subscribe(isLoading -> setRefreshing(this, isLoading), throwable -> { }));
        webView.setWebViewClient(optOutWebViewClient);
        webView.initialize(webViewInitializer, WebViewType.WEB, bridge);


        webViewUtil.configure(webView);
        titleReceivedWebChromeClient.setOnTitleReceivedListener(this);
        webView.setWebChromeClient(titleReceivedWebChromeClient);

        // Cookies are set before loadUrlAndTrack so the first request already carries them.
        cookieMonster.setCookies(getAssetUrl());

        AssetArgs argBundle = getArguments().getParcelable("AssetDataBundleKey");

        // take(1) handles only the first responsiveness state; its completion then calls
        // markPerformanceReady, so the tracker gets that state first and the ready mark second.
        disposables.b(WebViewResponsiveness.observe(webView)
                .observeOn(a51.a())
                .take(1)
                .doOnComplete(this::markPerformanceReady)
                .subscribe(this::onWebViewResponsiveState, new LoggingErrorConsumer(WebFragment.class)));
        loadUrlAndTrack(getAssetUrl(), argBundle);
    }

    public static void setRefreshing(WebFragment webFragment, Boolean aBoolean) {
        webFragment.setRefreshingState(aBoolean);
    }

    /**
     * Called from the web page through the pull-to-refresh bridge command; the change is posted to
     * the refresh layout so it runs on the view's thread, and the result echoes the callback
     * handle back to the page.
     */
    public BridgeCommandResult onRefreshCommand(Integer callbackHandle, Boolean forceUpdate) {
        refreshLayout.post(() -> setRefreshEnabled(forceUpdate));
        return BridgeCommandResult.fromCallbackId(callbackHandle);
    }

    public void markPerformanceReady() throws Exception {
        articlePerformanceTracker.onResponsive(false, true);
    }

    /**
     * Forwards every bridge event from the attached asset onto the shared message bus.
     */
    public Unit handleEvent(BridgeEvent event) {
        eventBus.post(event);
        return null;
    }

    /**
     * Attaches the asset to the web view only when a bridge-ready event is present; a null event
     * leaves the view untouched.
     */
    public void bindAssetWebView(BridgeReadyEvent bridgeMessage, Asset asset) throws Exception {
        if (bridgeMessage != null) {
            attachAsset(webView, asset, this::handleEvent);
        }
    }

    public void setRefreshEnabled(Boolean enabled) {
        refreshLayout.setEnabled(enabled);
    }

    public String getCurrentUrl() {
        return webView.getUrl();
    }

    public String getTitle() {
        return pageTitle;
    }

    /**
     * Used as the menu manager's reload action; it loads the given URL but keeps the tracking data
     * of the original asset.
     */
    public Unit reloadWithUrl(String str) {
        loadUrlAndTrack(str, assetArgs);

        return Unit.INSTANCE;
    }

    /**
     * Runs once per BridgeReadyEvent, so each bridge-ready signal re-subscribes to the asset
     * provider and re-binds the asset.
     */
    public void observeAssets(final BridgeReadyEvent bridgeMessage) throws Exception {
        disposables.b(getAssetProvider().getAsset().G(asset -> bindAssetWebView(bridgeMessage, asset),
                new LoggingErrorConsumer(WebFragment.class)));
    }

    /**
     * Called by the opt-out client after each finished page. A saved offset of 1200 is scrolled
     * 250 ms later as scrollBy(0, 1200), relative to the current position; zero or negative
     * offsets are ignored.
     */
    @Override
    public void onPageLoaded() {
        super.onPageLoaded();
        if (webView != null) {
            int scrollPosition = webView.getSavedScrollPosition();
            if (scrollPosition > 0) {
                webView.postDelayed(() -> scrollWebViewBy(scrollPosition), 250);
            }
        }
    }

    public void scrollWebViewBy(int scrollAmount) {
        if (webView != null) {
            webView.scrollBy(0, scrollAmount);
        }
    }

    /**
     * Drives the background color from an ArgbEvaluator animation; the animated value is an
     * Integer color.
     */
    public void onBackgroundAnimationUpdate(ValueAnimator valueAnimator) {
        webView.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection must happen before super and before any injected field is used below.
        FragmentInjector.get(this).inject(this);
        super.onActivityCreated(savedInstanceState);
        setMenuEnabled(true);
        menuManager.setUrl(getAssetUrl());
        menuManager.setUrlProvider(this::getCurrentUrl);
        menuManager.setTitleProvider(this::getTitle);
        // Defaults to true, so fragments built with forAsset, which never set this flag, offer
        // sharing.
        menuManager.setShowSharingOption(getArguments().getBoolean("ARG_SHOW_SHARING_OPTION", true));
        menuManager.setReloadAction(this::reloadWithUrl);
        overrideMeter = getArguments().getBoolean("IS_OVERRIDE_METER");
        // Bridge-ready events trigger observeAssets; errors on this stream are dropped.
        disposables.b(eventBus.observe(BridgeReadyEvent.class)
                .observeOn(a51.a())
                .subscribeOn(d61.c())
                .subscribe(this::observeAssets, throwable -> { }));

        if (customWebViewClient == null) {
            customWebViewClient = new CustomWebViewClient(getActivity(), webViewUtil);
        }

        // refreshLayout comes from onCreateView, which runs before this method.
        refreshLayout.setOnRefreshListener(this);
        if (networkStatus.isConnected()) {
            loadWebView();
        } else {
            showEmptyState();
        }
        invalidateMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was not built through a factory or given
        // arguments.
        Bundle arguments = requireArguments();
        assetArgs = arguments.getParcelable("AssetDataBundleKey");
        setAssetUrl(assetArgs.getUrl());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web, container, false);
        emptyStateView = view.findViewById(R.id.llEmptyWebViewContainer);
        webView = (HybridWebView) view.findViewById(R.id.webView);
        arView = (ArView) view.findViewById(R.id.ar_view);
        arView.setWebViewContainer(this);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.webViewRefreshLayout);
        return view;
    }

    @Override
    public void onDestroy() {
        if(savedMenuPresenter != null) {
            savedMenuPresenter.detachMenu();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaches this fragment from the AR view and the injected chrome client, so neither calls
        // back once the views are gone.
        arView.setWebViewContainer(null);
        titleReceivedWebChromeClient.setOnTitleReceivedListener(null);
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button finishes the whole activity rather than popping this fragment.
        if (android.R.id.home == item.getItemId()) {
            getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        if (networkStatus.isConnected()) {
            loadWebView();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code reaches the AR view; the permissions and grant results are not
        // passed on.
        arView.onRequestPermissionsResult(requestCode);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume subscribes again. Only interactive assets are bound to the saved-menu
        // presenter, while the menu manager receives every asset, and the menu is invalidated
        // after each emission.
        disposables.b(getAssetProvider().getAsset().G((Asset asset) -> {
            if (!overrideMeter) {
                handleMeter(asset);
            }

            if (asset instanceof InteractiveAsset) {
                savedMenuPresenter.bindAsset(asset);
            }
            menuManager.setAsset(asset);
            invalidateMenu();

        }, new LoggingErrorConsumer(WebFragment.class)));
    }

    @Override
    public void onTitleReceived(String title) {
        pageTitle = title;
    }

    @Override
    public void requestCameraPermission(int requestCode) {
        CameraPermissionUtil.requestCameraPermission(this, requestCode);
    }

    /**
     * transparent=true animates white to transparent, false the reverse. A duration of 0.4 seconds
     * becomes 400 ms; the int cast truncates, so 0.0005 seconds becomes 0 ms. Zero or negative
     * durations set the target color at once.
     */
    @Override
    public void setWebViewTransparency(boolean transparent, float animationDurationSeconds) {
        @ColorInt
        final int originColor = transparent ? Color.WHITE : Color.TRANSPARENT;
        @ColorInt
        final int targetColor = transparent ? Color.TRANSPARENT : Color.WHITE;

        // Animate only when a duration is given
        if (animationDurationSeconds > 0) {
            ValueAnimator backgroundAnimator = ObjectAnimator.ofObject(new ArgbEvaluator(),
                    originColor,
                    targetColor);
            backgroundAnimator.setDuration((int) (animationDurationSeconds * 1000));
            backgroundAnimator.addUpdateListener(this::onBackgroundAnimationUpdate);
            backgroundAnimator.start();
        } else {
            webView.setBackgroundColor(targetColor);
        }
    }

    /**
     * The parameter is used despite its name. A null URL makes Uri.parse throw, which is caught
     * and logged, so onFrozen can receive a null url. Any state other than the three below is
     * ignored.
     */
    public void onWebViewResponsiveState(WebViewResponsiveState ignored) throws Exception {
        Uri url = null;
        try {
            url = Uri.parse(webView.getUrl());
        } catch (Exception e) {
            Logger.warn("Interactive webview did not have a parseable URL: " + webView.getUrl());
        }
        if ((ignored == WebViewResponsiveState.FROZEN)) {
            articlePerformanceTracker.onFrozen(url);
        } else if ( (ignored == WebViewResponsiveState.RESPONSIVE)) {
            // RESPONSIVE and FREEZE_TIMEOUT differ only in the first flag, false here and true for
            // the timeout.
            articlePerformanceTracker.onResponsive(false, false);
        } else if(ignored == WebViewResponsiveState.FREEZE_TIMEOUT) {
            articlePerformanceTracker.onResponsive(true, false);
        }
    }


    /**
     * Wraps a delegate client, passing most callbacks through unchanged while adding the loading
     * signal, GDPR opt-out handling, request interception, host-based routing and performance
     * tracking. As an inner class it uses the fragment's gdprManager, disposables, tracker,
     * interceptor and web view utilities.
     */
    class OptOutWebViewClient extends WebViewClient {

        private final WebViewClient delegate;
        /**
         * Emits true on page start and false on page finish or main-frame error.
         */
        private final PublishSubject<Boolean> optOutSubject = PublishSubject.create();
        private final boolean forceLoadInApp;
        private final PageLoadListener pageListener;

        public OptOutWebViewClient(WebViewClient delegate, boolean forceLoadInApp, PageLoadListener pageListener) {
            this.delegate = delegate;
            this.forceLoadInApp = forceLoadInApp;
            this.pageListener = pageListener;
        }

        public Observable<Boolean> observeOptOutChanges() {
            // hide() exposes the subject as a plain Observable so subscribers cannot push values
            // into it.
            return optOutSubject.hide();
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            delegate.doUpdateVisitedHistory(view, url, isReload);

            // Each history change sends the URL to the GDPR manager off this callback; the result
            // is only logged.
            disposables.b(
                    gdprManager
                            .updateOptOut(url)
                            .subscribeOn(d61.c())
                            .observeOn(a51.a())
                            .subscribe(
                                    this::logOptOutUpdated,
                                    this::logOptOutError
                            )
            );

            // Leaving an opt-out exit or done page steps back one history entry when possible;
            // without history the page stays.
            if ((gdprManager.isOptOutExitUrl(url) || gdprManager.isOptOutDoneUrl(url)) && view.canGoBack()) {
                view.goBack();
            }
        }

        private void logOptOutUpdated(Boolean isOptOutRequest) throws Exception {
            Logger.info("opt out updated");
        }

        private void logOptOutError(Throwable throwable) throws Exception {
            Logger.error(throwable, "error on showOrHide opt out");
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // Plain pass-through to the delegate, like the other overrides here that add no work
            // of their own.
            delegate.onFormResubmission(view, dontResend, resend);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            delegate.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            delegate.onPageFinished(webView, url);
            // Hides the spinner before notifying the fragment, which may then restore the saved
            // scroll position.
            optOutSubject.onNext(Boolean.FALSE);
            pageListener.onPageLoaded();
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            delegate.onPageStarted(webView, url, favicon);
            // Shows the spinner, reports the new URL, then marks page start in the tracker.
            optOutSubject.onNext(Boolean.TRUE);
            onUrlChanged(url);
            articlePerformanceTracker.onPageStarted();
        }

        @Override
        @TargetApi(21)
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            delegate.onReceivedClientCertRequest(view, request);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            super.onReceivedError(view, req, rerr);

            // Sub-resource failures are ignored; only main-frame errors reach the delegate,
            // through its older four-argument form, and stop the spinner.
            if (req.isForMainFrame()) {
                String description = rerr.getDescription().toString();
                Uri url = req.getUrl();
                delegate.onReceivedError(view, rerr.getErrorCode(), description, url.toString());
                optOutSubject.onNext(Boolean.FALSE);
                articlePerformanceTracker.onError(new RuntimeException(description),
                        WebFragment.class.getName(), url, true);
            }
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
        }

        @Override
        public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
            delegate.onReceivedLoginRequest(view, realm, account, args);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            delegate.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            delegate.onScaleChanged(view, oldScale, newScale);
        }

        @Override
        public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
            delegate.onTooManyRedirects(view, cancelMsg, continueMsg);
        }

        @Override
        public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
            delegate.onUnhandledKeyEvent(view, event);
        }

        @Override
        @TargetApi(21)
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest req) {
            // A non-null response from the interceptor wins; null falls back to the delegate.
            WebResourceResponse resourceResponse = webViewRequestInterceptor.intercept(req.getUrl().toString());
            return resourceResponse != null ? resourceResponse
                    : delegate.shouldInterceptRequest(view, req);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Same rule for the string-URL form of this callback.
            WebResourceResponse resourceResponse = webViewRequestInterceptor.intercept(url);
            return resourceResponse != null ? resourceResponse
                    : delegate.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return delegate.shouldOverrideKeyEvent(view, event);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // External links leave the app and are consumed, so the web view does not load them.
            if (WebViewUtil.isExternalLink(url)) {
                webViewUtil.openExternally(url);
                return true;
            }

            // Own hosts (or forced in-app loads) stay in this web view with the site chrome hidden
            if (!(forceLoadInApp || isOwnHost(url))) {
                return delegate.shouldOverrideUrlLoading(view, url);
            } else {
                // The URL gains hide-chrome=1 and is loaded with the custom headers; returning
                // true cancels the web view's own navigation.
                view.loadUrl(Uri.parse(url).buildUpon().appendQueryParameter("hide-chrome", "1").build().toString(), customWebViewClient.getCustomHeaders());
                return true;
            }
        }

        private boolean isOwnHost(String url) {
            String host = Uri.parse(url).getHost();
            if (host == null) {
                return false;
            }
            host = host.toLowerCase(Locale.US);
            for (String domain : new String[] {"publisher.example", "short-link.example", "preview.example"}) {
                if (host.equals(domain) || host.endsWith("." + domain)) {
                    return true;
                }
            }
            return false;
        }
    }
}
