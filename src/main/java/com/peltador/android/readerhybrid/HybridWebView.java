package com.peltador.android.readerhybrid;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.peltador.android.api.cms.ArticleAsset;
import com.peltador.android.articlefront.hybrid.HybridLinkHandlerImpl;
import com.peltador.android.deeplink.types.handoff.HandoffManager;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.hybrid.bridge.BridgeCommand;
import com.peltador.android.hybrid.bridge.NativeBridge;
import com.peltador.android.readerhybrid.widget.NestedScrollingTouchHandler;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import com.peltador.text.size.TextSizeController;

import java.util.Collections;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import unnamed.HybridScriptSource;
import unnamed.AuthClient;
import unnamed.DarkModeManager;
import unnamed.BlueBarActions;
import unnamed.DatadogTraceSpan;
import com.peltador.android.utils.DeepLinkUtils;
import unnamed.DeviceConfig;
import unnamed.GraphQlEnvironmentResolver;
import unnamed.PageContextFlows;
import unnamed.WebViewPool;

/**
 * Hybrid WebView that keeps its reading position across state restore as a fraction of the
 * content height.
 */
public class HybridWebView extends InjectableHybridView {

    /**
     * What a loaded page is: an article body, an embedded interactive or the Today tab.
     */
    public enum HybridSource {
        ARTICLE,
        INTERACTIVE,
        TODAY_TAB
    }

    private int scrollY;

    private float scrollPercent;

    // Set by the view component (unnamed.HybridWebViewInjector) right after construction.
    public NativeBridgeFactory nativeBridgeFactory;

    public ET2Scope et2Scope;

    public HybridScriptSource scriptSource;

    public DatadogTraceSpan.Factory defaultTracer;

    public HybridConfigManager hybridConfigManager;

    public CoroutineDispatcher ioDispatcher;

    public SharedPreferences prefs;

    public DarkModeManager darkModeManager;

    public GraphQlEnvironmentResolver graphQLConfigInfo;

    public WebViewSettingsConfigurator hybridWebViewConfigurer;

    public PageContextFlows eT2MilestoneListener;

    // Also set by the activity component's injector (its injectHybridWebViewMembers); no code
    // reads these here.
    public Activity activity;

    public HandoffManager handoffManager;

    public DeepLinkUtils deepLinkTracker;

    public HybridLinkHandlerImpl hybridLinkHandler;

    public SnackbarUtil snackbarUtil;

    public WebViewPool webViewPool;

    public TextSizeController textSizeController;

    public BlueBarActions blueBarActions;

    public DeviceConfig deviceConfig;

    /** Shares the page's vertical drags with a nested scrolling parent; set by the view component. */
    public NestedScrollingTouchHandler scrollHandler;

    /** The host's own bridge commands, offered to each page's native bridge beside the standard ones. */
    public Set<BridgeCommand> commands = Collections.emptySet();

    /** Lives as long as the view; destroy() cancels it. */
    final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /** The bridge of the page loaded last; a new load or destroy() releases it. */
    NativeBridge nativeBridge;

    private Job loadJob;

    /** The article loaded last; a text size change sends its config again. */
    ArticleAsset loadedAsset;

    /** Registered with prefs by the first load; destroy() unregisters it. */
    SharedPreferences.OnSharedPreferenceChangeListener textSizeListener;

    public HybridWebView(Context context) {
        super(context);
    }

    public HybridWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads an article's hybrid body: settings and dark mode for its type, a new native bridge, the
     * page's config put into the html, then the html itself. A load still running is cancelled.
     */
    public void loadContent(AuthClient authClient, String hybridBody, ArticleAsset asset, HybridSource source) {
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        loadJob = HybridContentLoading.launchLoad(this, authClient, hybridBody, asset, source);
    }

    @Override
    public void destroy() {
        CoroutineScopeKt.cancel(scope, null);
        if (textSizeListener != null) {
            prefs.unregisterOnSharedPreferenceChangeListener(textSizeListener);
            textSizeListener = null;
        }
        if (nativeBridge != null) {
            nativeBridge.release();
            nativeBridge = null;
        }
        super.destroy();
    }

    /**
     * Fraction is (scrollY - top) / contentHeight. For example, scrollY 600, top 100 and height
     * 1000 give 0.5.
     */
    private float computeScrollPercent() {
        float cHeight = getContentHeight();
        float top = getTop();
        return ((float) scrollY - top) / cHeight;
    }

    /**
     * Maps the restored fraction back to pixels. For example, top 100, height 1000 and fraction
     * 0.5 give 100 + 1000 * 0.5 = 600. Zero when nothing was restored.
     */
    /**
     * Configures this view for [type] of page and binds the native bridge with the given commands
     * for a plain web page; the bridge is released when [bridgeScope] ends.
     */
    public void bindBridge(CoroutineScope bridgeScope, WebViewType type, BridgeCommand... extraCommands) {
        hybridWebViewConfigurer.configure(this, type);
        if (nativeBridge != null) {
            nativeBridge.release();
        }
        NativeBridge bridge = nativeBridgeFactory.createBridge(this, extraCommands);
        nativeBridge = bridge;
        kotlinx.coroutines.JobKt.getJob(bridgeScope.getCoroutineContext()).invokeOnCompletion(cause -> {
            bridge.release();
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Sets this view up for [type] of page through the host's [initializer]: its settings, dark
     * mode and a native bridge offering the given commands.
     */
    public void initialize(WebViewInitializer initializer, WebViewType type, BridgeCommand... extraCommands) {
        initializer.setUpWebView(this, type, extraCommands);
    }

    public int getSavedScrollPosition() {
        float cPos = getContentHeight() * scrollPercent;
        return Math.round((float) getTop() + cPos);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Parcelable superState = state;
        if (state instanceof HybridSavedState) {
            HybridSavedState hybridState = (HybridSavedState) state;
            superState = hybridState.getSuperState();
            scrollPercent = hybridState.getPercentScrolled();
            // Hidden until the page has loaded and scrolled back (the Loaded event shows it).
            if (scrollPercent > 0) {
                setVisibility(View.INVISIBLE);
            }
        }
        super.onRestoreInstanceState(superState);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        HybridSavedState savedState = new HybridSavedState(superState);
        savedState.setPercentScrolled(computeScrollPercent());
        return savedState;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a scroll handler, the handler passes the event on to the web view (handleTouchEvent).
        return scrollHandler != null ? scrollHandler.onTouchEvent(event, this) : super.onTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        // Kept for onSaveInstanceState, which turns it into the fraction.
        this.scrollY = scrollY;
    }
}
