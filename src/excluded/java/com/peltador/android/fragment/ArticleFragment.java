/*
 * Displays one article as a vertical RecyclerView built from a processed article body, with a
 * right-column ad container on tablets, read-aloud, font resizing and analytics tied to the
 * fragment's visibility. onCreate reads the arguments and any saved scroll offset.
 * onActivityCreated injects dependencies, prepares the ad processor and, once the current asset
 * resolves, creates a PublisherAdViewCache and starts the processing pipeline. That pipeline's
 * results reach processArticleObserver, which keeps the prefetch images and builds the adapter in
 * loadAdapter, where the outer ad container is also positioned. Every subscription is handed to
 * compositeDisposable and cleared in onDestroy, and callbacks check recyclerView for null because
 * onDestroy nulls it.
 */
package com.peltador.android.fragment;

import com.squareup.picasso.RequestCreator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PinkiePie;
import com.google.common.base.Optional;
import com.peltador.android.ComponentProvider;
import com.peltador.android.FullscreenMediaActivity;
import com.peltador.android.R;
import com.peltador.android.ad.AdClient;
import com.peltador.android.ad.AdProcessor;
import com.peltador.android.ad.AdUnit;
import com.peltador.android.ad.AdViewHelper;
import com.peltador.android.ad.PaywallAdChangeListener;
import com.peltador.android.adapter.ArticleFrontAdapter;
import com.peltador.android.analytics.event.EventBuilder;
import com.peltador.android.analytics.event.video.VideoReferringSource;
import com.peltador.android.api.cms.ArticleAsset;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.api.cms.InteractiveAsset;
import com.peltador.android.api.cms.LatestFeed;
import com.peltador.android.api.cms.LiveResultAsset;
import com.peltador.android.api.cms.PromoAsset;
import com.peltador.android.api.config.model.ad.DfpArticleConfiguration;
import com.peltador.android.articlefront.RelativeLocation;
import com.peltador.android.articlefront.util.ArticleAnalyticsUtil;
import com.peltador.android.dimodules.FragmentModule;
import com.peltador.android.feed.ArticleBodyBlock;
import com.peltador.android.media.vrvideo.FullScreenVrActivity;
import com.peltador.android.menu.SaveMenuHelper;
import com.peltador.android.theming.DimOnScrollObserver;
import com.peltador.android.utils.DeviceUtils;
import com.peltador.android.utils.FeatureFlagUtil;
import com.peltador.android.utils.ImageUtils;
import com.peltador.android.utils.IntentUtils;
import com.peltador.android.utils.ToolbarPresenter;
import com.peltador.android.widget.OnAssetClickListener;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ArticleBodyProcessor;
import com.peltador.android.latestfeed.feed.FeedStore;
import unnamed.FullscreenMediaIntents;
import unnamed.ImageLoaderUtil;
import unnamed.InteractiveIntents;
import unnamed.ItemConsumer;
import unnamed.ItemFunction;
import unnamed.LazyValue;
import unnamed.Logger;
import unnamed.PublisherAdScrollListener;
import unnamed.PublisherAdViewCache;
import unnamed.ResultObserver;
import unnamed.UiSchedulers;
import unnamed.WorkSchedulers;

public class ArticleFragment extends BaseAssetFragment {

    public static final String ARG_INDEX = "INDEX";
    public static final String ARG_INITIAL_POSITION = "INITIAL_POSITION";
    public static final String ARG_IS_SECTION_PREMIER = "IS_SECTION_PREMIER";
    private static final String ARG_OPTIONAL_SECTION_TITLE = "ARG_OPTIONAL_SECTION_TITLE";
    public static final String ARG_RELATIVE_LOCATION_ORDINAL = "RELATIVE_LOCATION_ORDINAL";
    /**
     * Key for the listener's accumulated vertical scroll; written in onSaveInstanceState and read
     * back in onCreate to seed ArticleFrontOnScrollListener.
     */
    private static final String BUNDLE_STATE_SCROLL_POSITION_Y = "SCROLL_POSITION_Y";
    /**
     * Key for the outer ad container's absolute X/Y, stored as a PointF so loadAdapter can restore
     * it instead of measuring the layout again.
     */
    private static final String KEY_AD_POSITION = "AD_POSITION";
    ArticleBodyProcessor articleBodyProcessor;
    FeedStore feedStore;
    RecyclerView recyclerView;
    SaveMenuHelper saveMenuHelper;
    NextArticleListener nextArticleListener;
    RelativeLocation relativeLocation;
    FeatureFlagUtil featureFlagUtil;
    /**
     * get() can return null, so every use below checks it before calling into the engine.
     */
    LazyValue<TextToSpeech> textToSpeech;
    com.peltador.text.size.TextSizeController textSizeController;
    ArticleAnalyticsUtil articleAnalyticsUtil;
    /**
     * True only when onActivityCreated ran without saved state; registerReadForAnalytics then
     * flags the article's first view.
     */
    private boolean isNewFragment;
    com.peltador.android.entitlements.ECommClient eCommClient;
    int index;
    ViewGroup adContainer;
    ViewGroup outerAdContainer;
    com.peltador.android.utils.AppPreferencesManager appPreferencesManager;
    AssetListener assetClickListener;
    String pageViewId;
    PublisherAdViewCache publisherAdViewCacheFragment = null;
    ArticleFrontAdapter adapter;
    View progressIndicator;
    ProgressIndicatorFragment progressIndicatorFragment;
    TextView adTitle;
    /**
     * Image views whose pending loads are cancelled in onDestroyView.
     */
    private final Set<ImageView> picassoImageViews = new HashSet<>(2);
    ToolbarPresenter toolbarPresenter;
    /**
     * Set from each processed body in processArticleObserver; null means nothing to prefetch, and
     * onDestroy clears and nulls it.
     */
    List<Map.Entry<ImageDimension, Integer>> prefetchImages;

    private final DimOnScrollObserver dimOnScrollObserver = new DimOnScrollObserver();

    /**
     * Receives every subscription made here; cleared in onDestroy so later emissions cannot touch
     * a destroyed view.
     */
    final io.reactivex.disposables.CompositeDisposable compositeDisposable =
            new io.reactivex.disposables.CompositeDisposable();

    /**
     * Makes placeAd run at most once per fragment instance. It is set before the request starts,
     * so a failed request is not retried.
     */
    private boolean inlineAdFetched = false;
    /**
     * Its override places the inline ad only when the device is a tablet and does nothing on
     * phones.
     */
    private final AdProcessor adProcessor = new AdProcessor() {
        @Override
        public void fetchArticleFrontInlineAd(AdClient adClient) {
            if (DeviceUtils.isTablet(getActivity())) {
                placeAd(adClient);
            }
        }
    };
    /**
     * Created in onCreate so it exists before onCreateView attaches it and before
     * onSaveInstanceState reads its offset.
     */
    private ArticleFrontOnScrollListener articleFrontOnScrollListener = null;
    String sectionTitle;

    /**
     * Keeps a running vertical scroll total and moves the outer ad container against each scroll
     * step, so the ad scrolls with the content instead of staying fixed.
     */
    private class ArticleFrontOnScrollListener extends RecyclerView.OnScrollListener {

        private int currentScrollY = 0;

        public ArticleFrontOnScrollListener(int initialPosition) {
            currentScrollY = initialPosition;
        }

        public int getCurrentScrollY() {
            return currentScrollY;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Scroll Y is a running sum of deltas, so it is only right if it was seeded with the
            // saved offset; for example, a seed of 200 followed by dy of 30 and then -10 gives
            // 220.
            currentScrollY += dy;
            if (outerAdContainer != null) {
                // A scroll of dy = 30 moves the container up by 30 pixels, matching the content's
                // movement.
                outerAdContainer.setY(outerAdContainer.getY() - dy);
            }

        }
    }

    /**
     * Packs every argument into a Bundle; the relative location is stored by ordinal and read back
     * with RelativeLocation.values() in onActivityCreated.
     */
    public static ArticleFragment newInstance(ArticleAsset initialAsset, boolean initialPosition, RelativeLocation relativeLocation, Long sectionId, int index, String optionalSectionTitle, String pageViewId) {
        ArticleFragment fragment = new ArticleFragment();

        Bundle bundle = new Bundle(7);
        // A null section id is stored as -1.
        bundleAssets(bundle, initialAsset.getAssetId(), sectionId == null ? -1 : sectionId
                , pageViewId);
        bundle.putBoolean(ARG_INITIAL_POSITION, initialPosition);
        bundle.putInt(ARG_INDEX, index);
        bundle.putInt(ARG_RELATIVE_LOCATION_ORDINAL, relativeLocation.ordinal());
        bundle.putString(ARG_OPTIONAL_SECTION_TITLE, optionalSectionTitle);


        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Injection runs before super and before any injected field below is used; the host activity
     * must implement ComponentProvider or the cast throws.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((ComponentProvider) getActivity())
                .getActivityComponent()
                .fragmentComponent(new FragmentModule())
                .inject(this);

        super.onActivityCreated(savedInstanceState);

        // Saved state exists only on re-creation, so its absence marks a first view for analytics.
        isNewFragment = savedInstanceState == null;
        // A missing ordinal falls back to 0, the first RelativeLocation constant.
        relativeLocation = RelativeLocation.values()[getArguments().getInt(ARG_RELATIVE_LOCATION_ORDINAL, 0)];

        adProcessor.initializeAdProcessor(getActivity(), feedStore, eCommClient, pageViewId, appPreferencesManager);
        // Prevent any ads from being loaded until this activity is displayed
        adProcessor.setUiReady(getUserVisibleHint());

        analyticsClient.setArticleViewed(false);

        // Read registration and image prefetch happen here only if already visible; otherwise
        // setUserVisibleHint triggers the read registration later.
        if (getUserVisibleHint()) {
            registerReadForAnalytics();
            fetchImages();
        }

        // The ad view cache and the article pipeline start only when the current asset is present;
        // an absent asset leaves the list empty.
        io.reactivex.disposables.Disposable assetSubscription = performActionOnCurrentAsset(optional -> {

            if (optional.isPresent()) {
                publisherAdViewCacheFragment =
                        new PublisherAdViewCache(getActivity(), (ArticleAsset)optional.get(), pageViewId);
                // The cache gets scroll events from the list through its own listener.
                recyclerView.addOnScrollListener(new PublisherAdScrollListener(publisherAdViewCacheFragment));
                setupArticleProcessingObservable(savedInstanceState);
            }
        });
        compositeDisposable.g(assetSubscription);
        // Reopens the font resize dialog that onSaveInstanceState dismissed and flagged.
        if (savedInstanceState != null && savedInstanceState.getBoolean("FONT_RESIZE_OPEN")) {
            fontResizeDialog.show();
        }

        getActivity().invalidateOptionsMenu();
    }

    /**
     * Registers the article as read when paywallState equals 2, marks a first view for a newly
     * created fragment, and then always reports analytics.
     */
    private void registerReadForAnalytics() {

        if (paywallState == 2) {

            io.reactivex.disposables.Disposable articleRegisterSubscription = performActionOnCurrentAsset(
                    optional -> {

                        if (optional.isPresent()) {
                            historyManager.registerRead(optional.get().getAssetId());
                        }
                    });
            compositeDisposable.g(articleRegisterSubscription);
        }

        if (isNewFragment) {

            analyticsClient.setArticleFirstView(true);
        }

        reportAnalytics();
    }

    /**
     * Assuming the initialAsset is already set, retrieves the processed Article Asset.
     */
    private void setupArticleProcessingObservable(final Bundle savedInstanceState) {
        // The lambda given to f receives the feed data and turns the asset into a processed body.
        // StartProgress shows the spinner when feed data arrives, between the main-thread and
        // computation schedulers in the chain.
        io.reactivex.Observable<com.peltador.android.feed.ArticleBody> articleBodyObservable = feedStore
                .get()
                .e(UiSchedulers.mainThread())
                .e(new StartProgress(progressIndicatorFragment, progressIndicator))
                .e(WorkSchedulers.computation())
                .f(data -> {
                    // Each link of the ad configuration chain is checked for null, so any missing
                    // part makes articleConfig null rather than throwing.
                    final DfpArticleConfiguration articleConfig =
                            data != null && data.ad() != null && data.ad().getDfpConfiguration() != null && data.ad()
                                    .getDfpConfiguration().article() != null
                                    ? data.ad().getDfpConfiguration().article() : null;

                    return asset()
                            .f(optional -> {
                                if (optional.isPresent()) {
                                    return articleBodyProcessor.process((ArticleAsset)optional.get(), articleConfig);
                                } else {
                                    // A missing asset becomes an error, which reaches the
                                    // observer's onError, where it is logged and the spinner is
                                    // hidden.
                                    return io.reactivex.Observable.error(new RuntimeException("asset is missing, can't get dfp"));
                                }
                            });
                });

        // Results are delivered to processArticleObserver, which updates views and hides the
        // progress indicator.
        io.reactivex.disposables.Disposable articleBodySubscription = articleBodyObservable
                .e(UiSchedulers.mainThread())
                .f(WorkSchedulers.io())
                .e(processArticleObserver(savedInstanceState));
        compositeDisposable.g(articleBodySubscription);
    }

    /**
     * Places the outer ad container once, at the first laid-out row that is a top region or body
     * text.
     */
    void addRecyclerViewLayoutListenerForAdPosition(final ArticleFrontAdapter adapter) {

        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                       int oldRight, int oldBottom) {
                // The listener removes itself on its first call, so later layouts do not move the
                // container again.
                recyclerView.removeOnLayoutChangeListener(this);

                // The loop passes child indexes, not adapter positions, to isTopRegion and
                // isBodyText.
                final int numRows = recyclerView.getChildCount();
                for (int i = 0; i < numRows; i++) {

                    if (adapter.isTopRegion(i) || adapter.isBodyText(i)) {

                        View newView = recyclerView.getChildAt(i);

                        //move the outer container to the first top region or body text item
                        outerAdContainer.setTranslationY(0);
                        // The container is raised by the ad title's height so the title sits above
                        // the row. For example, a row at Y 400 with a 48-pixel title puts the
                        // container's top at 352. Translation is reset to 0 first so an earlier
                        // offset is not subtracted twice.
                        float translateTop = adTitle.getHeight();
                        outerAdContainer.setY(newView.getY());
                        outerAdContainer.setTranslationY(outerAdContainer.getTranslationY() -
                                translateTop);
                        break;
                    }
                }

                // With a parent 1200 pixels wide and a list 1000 pixels wide, the padding is 200
                // and the shift is -100; integer division drops half a pixel when the padding is
                // odd.
                int recyclerViewHorizontalPadding =
                        ((ViewGroup)recyclerView.getParent()).getWidth() - recyclerView.getWidth();
                // shift the ad container left by half the horizontal padding around the recycler view
                outerAdContainer.setTranslationX(-(recyclerViewHorizontalPadding / 2));
            }
        });

    }

    /**
     * Warms the image cache for each stored dimension/value pair; requests that come back null are
     * skipped. It needs getView() to be non-null.
     */
    protected void fetchImages() {
        if (prefetchImages == null) return;
        for (Map.Entry<ImageDimension, Integer> entry : prefetchImages) {
            RequestCreator imageRequest = ImageUtils
                    .createRequest(entry.getKey(), getView().getContext(), entry.getValue());
            if (imageRequest != null) {
                imageRequest.fetch();
            }
        }
    }

    /**
     * Each callback is taken only if the host activity implements that interface; onDetach
     * releases both.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof NextArticleListener) {
            nextArticleListener = (NextArticleListener)activity;
        }
        if (activity instanceof PaywallAdChangeListener) {
            setPaywallAdChangeListener((PaywallAdChangeListener)activity);
        }
    }

    /**
     * Reads the index and section title from the arguments. The scroll offset comes from saved
     * state and is 0 on first creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        assetClickListener = new AssetListener();
        progressIndicatorFragment = ProgressIndicatorFragment.obtain(getChildFragmentManager());
        index = getArguments().getInt(ARG_INDEX);
        sectionTitle = getArguments().getString(ARG_OPTIONAL_SECTION_TITLE);

        int initialPosition =  savedInstanceState != null ? savedInstanceState.getInt(
                BUNDLE_STATE_SCROLL_POSITION_Y) : 0;
        articleFrontOnScrollListener = new ArticleFrontOnScrollListener(initialPosition);
    }

    /**
     * Builds the list, looks up the ad containers and title, and attaches the scroll listener
     * created in onCreate.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_article, container, false);
        progressIndicator = view.findViewById(R.id.progress_indicator);
        adContainer = (ViewGroup)view.findViewById(R.id.rightColAdContainer);
        outerAdContainer = (ViewGroup)view.findViewById(R.id.outerRightColAdContainer);
        adTitle = (TextView)view.findViewById(R.id.adTitle);
        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);

        // Returning true from onRequestChildFocus tells RecyclerView the focus request is handled,
        // so a child gaining focus does not scroll the list to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext(),
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state,
                                               View child, View focused) {
                return true;
            }
        };

        layoutManager.setItemPrefetchEnabled(true);
        recyclerView.setLayoutManager(layoutManager);

        // The parent container exists only in some layouts. Where it does, every touch on it is
        // sent to the list and consumed, so dragging outside the list still scrolls it.
        FrameLayout frameLayout = ((FrameLayout)view.findViewById(R.id.parentContainer));
        if (frameLayout != null) {
            frameLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    recyclerView.onTouchEvent(motionEvent);
                    return true;
                }
            });
        }
        recyclerView.addOnScrollListener(articleFrontOnScrollListener);
        return view;
    }

    /**
     * Ad view references are dropped and subscriptions cleared before recyclerView is nulled, so
     * no pending callback works on a list that is being torn down.
     */
    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter.dropAdViewReferences();
        }
        compositeDisposable.clear();

        if (prefetchImages != null) {
            prefetchImages.clear();
        }
        prefetchImages = null;
        adProcessor.onDestroy();

        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
            recyclerView = null;
        }
        if(publisherAdViewCacheFragment != null){
            publisherAdViewCacheFragment.destroy();
            publisherAdViewCacheFragment = null;
        }
        super.onDestroy();
    }

    /**
     * Cancels pending image loads for the tracked views, and nulls the progress view so later
     * progress calls do not hold the old view.
     */
    @Override
    public void onDestroyView() {
        for (ImageView imageView : picassoImageViews) {
            ImageLoaderUtil.cancelRequest(imageView);
        }
        progressIndicator = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        nextArticleListener = null;
        clearPaywallAdChangeListener();
    }

    /**
     * Returns false for every item while the analytics client reports the menu disabled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (analyticsClient.isMenuDisabled()) {
            return false;
        }

        switch (item.getItemId()) {
            case R.id.action_speak:
                speak();
                return true;
            case R.id.menu_font_resize:
                if (featureFlagUtil.isNewFontResizeEnabled()) {
                    fontResizeDialog.show();
                } else {
                    androidx.fragment.app.FragmentManager fm = getChildFragmentManager();
                    // The tag lookup stops a second copy of the older dialog from being shown.
                    if (fm.findFragmentByTag(com.peltador.android.preference.font.FontResizeDialogFragment.TAG) == null) {
                        com.peltador.android.preference.font.FontResizeDialogFragment.newInstance()
                                .show(fm, com.peltador.android.preference.font.FontResizeDialogFragment.TAG);
                    }

                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }



    @Override
    public void onPause() {
        adProcessor.onPause();
        if(publisherAdViewCacheFragment != null){
            publisherAdViewCacheFragment.pause();
        }
        super.onPause();
    }

    /**
     * Paywall state and the save menu's asset are refreshed on every resume from the current
     * asset. The cast requires an AppCompatActivity host.
     */
    @Override
    public void onResume() {
        super.onResume();
        adProcessor.onResume();

        io.reactivex.disposables.Disposable assetSubscription = performActionOnCurrentAsset(optional -> {
            if (optional.isPresent()) {
                Asset currentAsset = optional.get();
                applyPaywall(currentAsset);
                saveMenuHelper.setAsset(currentAsset);
            }
        });
        compositeDisposable.g(assetSubscription);

        dimOnScrollObserver.observe(recyclerView, (androidx.appcompat.app.AppCompatActivity)getActivity());
    }

    /**
     * Saves the ad's absolute position and the scroll total. An open font dialog is dismissed and
     * flagged so onActivityCreated can show it again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outerAdContainer != null) {
            PointF point = new PointF(outerAdContainer.getX(), outerAdContainer.getY());
            outState.putParcelable(KEY_AD_POSITION, point);
        }

        outState.putInt(BUNDLE_STATE_SCROLL_POSITION_Y, articleFrontOnScrollListener
                .getCurrentScrollY());

        if (fontResizeDialog.isShown()) {
            fontResizeDialog.dismiss();
            outState.putBoolean("FONT_RESIZE_OPEN", true);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Stops any speech in progress so reading does not continue after the fragment is no longer
     * visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (textToSpeech.get() != null) {
            textToSpeech.get().stop();
        }
    }

    /**
     * Requests one tablet ad for the current asset and puts it in the right-column container; an
     * absent ad unit or an error hides the container.
     */
    void placeAd(final AdClient adClient) {
        if (inlineAdFetched) {
            return;
        } else {
            inlineAdFetched = true;
        }
        io.reactivex.disposables.Disposable adContainerSubscription = asset()
                .f(WorkSchedulers.io())
                .e(UiSchedulers.mainThread())
                .f(new ItemFunction<Optional<Asset>, io.reactivex.ObservableSource<Optional<AdUnit>>>() {
                    @Override
                    public io.reactivex.ObservableSource<Optional<AdUnit>> apply(Optional<Asset> asset) {
                        // The asset may be absent, in which case null is passed to the ad client.
                        return adClient
                                .placeArticleTabletAd(getActivity(), asset.orNull(), 1);
                    }
                })
                .a(optional -> {
                    if (optional.isPresent()) {
                        PinkiePie.DianePie();
                        AdViewHelper.addAdView(adContainer, optional.get());
                    } else {
                        AdViewHelper.logError(getActivity(), "Received a (null) AF Inline AdUnit");
                        // hideAd is called both when no ad unit is returned and when the request
                        // fails.
                        hideAd();
                    }
                }, t -> {
                    AdViewHelper.logError(getActivity(), "Error retrieving SF Banner Ad\n" + t.getMessage());
                    hideAd();
                });
        compositeDisposable.g(adContainerSubscription);
    }

    /**
     * Public entry point for requesting the inline ad, used in the same way as the visibility
     * change in setUserVisibleHint.
     */
    public void placeArticleFragmentInlineAd() {
        adProcessor.requestArticleFrontInlineAd();
    }

    /**
     * Each emitted body builds a new adapter. Completion and errors both hide the progress
     * indicator, so it never stays visible after the stream ends.
     */
    protected ResultObserver<com.peltador.android.feed.ArticleBody> processArticleObserver(final Bundle savedInstanceState) {
        return new ResultObserver<com.peltador.android.feed.ArticleBody>() {
            @Override
            public void onComplete() {
                progressIndicatorFragment.hideProgress(progressIndicator);
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(e, "failed to retrieve DFP configuration: ");
                progressIndicatorFragment.hideProgress(progressIndicator);
            }

            @Override
            public void onNext(final com.peltador.android.feed.ArticleBody feed) {
                // Skips the update once the view is destroyed or the fragment is detached, because
                // recyclerView is null or the activity is gone.
                if (feed != null && recyclerView != null && isAdded()) {
                    prefetchImages = feed.getPrefetchImages();

                    // Images are fetched right away only if the fragment is visible.
                    if (getUserVisibleHint()) {
                        fetchImages();
                    }

                    // The adapter gets the next asset when one resolves, or null on error, so the
                    // article still shows without it.
                    io.reactivex.disposables.Disposable subscription = performActionOnNextAsset(
                            assetOptional ->
                                    loadAdapter(feed, savedInstanceState, (Asset) assetOptional.orNull()), t ->
                                    loadAdapter(feed, savedInstanceState, null));
                    compositeDisposable.g(subscription);
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                Logger.debug("processor done");
            }
        };
    }

    /**
     * The currentAsset parameter holds the asset passed by processArticleObserver, which is the
     * next asset or null. After creating the adapter, the saved ad position is restored if there
     * is one; otherwise the container is placed after the next layout.
     */
    void loadAdapter(final com.peltador.android.feed.ArticleBody feed, final Bundle savedInstanceState,
                     Asset currentAsset) {
        adapter = new ArticleFrontAdapter(
                feed,
                assetClickListener,
                textSizeController,
                relativeLocation,
                currentAsset,
                toolbarPresenter.getToolbarState(),
                publisherAdViewCacheFragment,
                index, getActivity());
        recyclerView.setAdapter(adapter);



        if (outerAdContainer != null && savedInstanceState != null && savedInstanceState
                .containsKey(KEY_AD_POSITION)) {
            PointF point = savedInstanceState.getParcelable(KEY_AD_POSITION);
            outerAdContainer.setX(point.x);
            outerAdContainer.setY(point.y);
        } else if (outerAdContainer != null) {

            addRecyclerViewLayoutListenerForAdPosition(adapter);
        }

    }

    /**
     * Reports the article view with the page view id once the current asset resolves; nothing is
     * reported if it is absent.
     */
    @Override
    protected void reportAssetAnalytics() {

        io.reactivex.disposables.Disposable action = performActionOnCurrentAsset(optionalAsset -> {
            if (optionalAsset.isPresent()) {
                articleAnalyticsUtil.reportArticleView((ArticleAsset)optionalAsset.get(),
                        Optional.dG(pageViewId));
            }
        });

        compositeDisposable.g(action);
    }

    /**
     * Visibility is read before super so a hidden-to-visible change can be told apart from a
     * repeat call; the ad cache gets both values.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean oldVisibility = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (publisherAdViewCacheFragment != null) {
            publisherAdViewCacheFragment.onVisibilityChanged(oldVisibility, isVisibleToUser);
        }

        if (isAdded() && isVisibleToUser && asset() != null) {
            registerReadForAnalytics();
            // The inline ad is requested only on a change from hidden to visible. The processor is
            // marked ready each time the fragment becomes visible while added.
            if (!oldVisibility) {
                adProcessor.requestArticleFrontInlineAd();
            }
            adProcessor.setUiReady(true);
        }
    }

    /**
     * Acts as a toggle: it stops speech in progress, or else queues each text block in order with
     * QUEUE_ADD. It does nothing when there is no engine or the adapter is missing or empty.
     */
    public void speak() {
        if (textToSpeech.get() != null && textToSpeech.get().isSpeaking()) {
            textToSpeech.get().stop();
        } else {
            // Read the article out loud using the TTS engine.
            if (textToSpeech.get() != null && adapter != null && adapter.getItemCount() > 0) {
                for (ArticleBodyBlock articleBlock : adapter.getArticleBlocks()) {
                    if (articleBlock.isText()) {
                        textToSpeech.get().speak(articleBlock.text.toString(), TextToSpeech.QUEUE_ADD, null);
                    }
                }
            }
        }
    }

    /**
     * Shows the progress indicator each time feed data passes through the pipeline.
     */
    private static class StartProgress implements ItemConsumer<LatestFeed> {

        private final ProgressIndicatorFragment progressIndicatorFragment;
        private final View progressIndicator;

        StartProgress(ProgressIndicatorFragment progressController, View progressIndicator) {
            this.progressIndicator = progressIndicator;
            this.progressIndicatorFragment = progressController;
        }

        @Override
        public void accept(LatestFeed latestFeed) {
            progressIndicatorFragment.showProgress(progressIndicator);
        }
    }

    /**
     * Leaves the outer container INVISIBLE, keeping its space in the layout, while the inner
     * container is GONE.
     */
    private void hideAd() {
        if (outerAdContainer != null) {
            outerAdContainer.setVisibility(View.INVISIBLE);
            adContainer.setVisibility(View.GONE);
        }
    }

    private void showAd() {
        if (outerAdContainer != null) {
            outerAdContainer.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.VISIBLE);
        }
    }

    public interface NextArticleListener {
        void onNextArticleSelected();
    }

    /**
     * Chooses one way to open the clicked asset, then separately logs interactive, promo or
     * live-result analytics, so one click can both open a screen and log an event.
     */
    class AssetListener implements OnAssetClickListener {
        @Override
        public void onAssetClicked(Asset asset) {
            // A VR asset opens only if an intent could be built.
            if (com.peltador.android.utils.AssetUtils.isVrAsset(asset)) {
                Intent intent = FullScreenVrActivity.createIntent(getContext(),
                        VideoReferringSource.ARTICLE_FRONT,
                        asset.getAssetId());
                if (intent != null) {
                    startActivity(intent);
                }
            } else if (FullscreenMediaActivity.isSupported(asset)) {
                // Full-screen media needs the enclosing article, so the activity starts only after
                // the current asset resolves and only if it is present.
                io.reactivex.disposables.Disposable viewFullScreenImageSubscription =
                        performActionOnCurrentAsset(optional -> {
                            if (optional.isPresent()) {
                                Intent intent =
                                        FullscreenMediaIntents.create(getActivity(),
                                        asset,
                                        (ArticleAsset) optional.get(),
                                        sectionId.orNull());
                                startActivity(intent);
                            }
                        });
                compositeDisposable.g(viewFullScreenImageSubscription);
            } else if ("interactivegraphics".equalsIgnoreCase(asset.getAssetType())) {
                Intent intent = InteractiveIntents.create(getActivity(), ((InteractiveAsset)asset).getInteractiveUrl(),
                        asset.getAssetId(), asset.getSafeUri(), sectionId.orNull());
                intent.putExtra("isInteractive", true);
                IntentUtils.startActivity(intent, getActivity());
                analyticsClient.reportInteractiveOpened(asset, sectionTitle, asset.getUrlOrEmpty());
            }

            if (asset instanceof InteractiveAsset) {
                String url = ((InteractiveAsset)asset).getInteractiveUrl();
                analyticsClient.logEvent(EventBuilder.create("Live Interactive Fullscreen")
                        .put("Live Interactive Name", asset.getDisplayTitle())
                        .put("Interactive Type", "Article")
                        .put("url", url)
                        .put("Section", sectionTitle));

                analyticsClient.reportLiveInteractive(asset.getDisplayTitle(),
                        url, sectionTitle,
                        "Article", pageViewId);
            } else if (asset instanceof PromoAsset) {
                analyticsClient.logEvent(EventBuilder.create("Live Interactive Fullscreen")
                        .put("Live Interactive Name", asset.getDisplayTitle())
                        .put("Interactive Type", "Promo")
                        .put("url", asset.getUrlOrEmpty())
                        .put("Section", sectionTitle));

                analyticsClient.reportLiveInteractive(asset.getDisplayTitle(),
                        asset.getUrlOrEmpty(),
                        sectionTitle,
                        "Promo",
                        pageViewId);
            } else if (asset instanceof LiveResultAsset) {
                analyticsClient.logEvent(EventBuilder.create("Live Interactive Fullscreen")
                        .put("Live Interactive Name", asset.getDisplayTitle())
                        .put("Interactive Type", "Live Mobile Results")
                        .put("url", asset.getUrlOrEmpty())
                        .put("Section", sectionTitle));

                analyticsClient.reportLiveInteractive(asset.getDisplayTitle(),
                        asset.getUrlOrEmpty(),
                        sectionTitle,
                        "Live Mobile Results",
                        pageViewId);
            }

        }

        /**
         * Forwarded to the host only if it implemented NextArticleListener when attached.
         */
        @Override
        public void onNextAssetClicked() {
            if (nextArticleListener != null) {
                nextArticleListener.onNextArticleSelected();
            }
        }

    }
}
