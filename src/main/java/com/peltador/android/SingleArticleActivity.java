package com.peltador.android;

import android.content.Intent;
import android.os.Bundle;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.api.cms.ArticleAsset;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.assetretriever.AssetRequest;
import com.peltador.android.assetretriever.AssetRetriever;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.comments.menu.item.CommentHandler;
import com.peltador.android.comments.menu.item.CommentsMenuItemPreparer;
import com.peltador.android.comments.data.agreement.CommenterAgreementRepository;
import com.peltador.android.databinding.ActivitySingleArticleBinding;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.abovenavbanner.freemonth.FreeMonthTopOfNavEventSender;
import com.peltador.android.features.abovenavbanner.tip.TopAppTipEventSender;
import com.peltador.android.fragment.AssetArgs;
import com.peltador.android.fragment.WebViewFragment;
import com.peltador.android.fragment.article.hybrid.NotificationPermissionRequester;
import com.peltador.android.hybrid.HybridEventListener;
import com.peltador.android.media.audio.AudioState;
import com.peltador.android.media.audio.hybrid.HybridAudioHandler;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.onboarding.compose.postfreemonth.PostFreeMonthLifecycleObserver;
import com.peltador.android.saved.SaveHandler;
import unnamed.ActionSheetLauncher;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.navigation.deeplink.base.DeepLinkHandler;
import com.peltador.onsitemessaging.core.OmaQueueRefreshObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSingleKt;

import unnamed.AudioPlayer;
import unnamed.DockTracker;
import unnamed.FeatureFlags;
import unnamed.hf2;
import unnamed.dlk;
import unnamed.g1l;
import unnamed.qi0;
import unnamed.pi0;
import unnamed.sj0;
import unnamed.jkn;
import unnamed.r9m;
import unnamed.n67;
import unnamed.hbe;
import unnamed.r2j;
import unnamed.uka;
import unnamed.yba;
import unnamed.jw9;
import unnamed.hhh;
import unnamed.wyl;
import unnamed.x91;
import unnamed.SingleArticleActivityNavigator;

/**
 * Shows one article, opened by its asset URI or its web address; the extras are the ones that
 * {@link unnamed.SingleArticleActivityNavigator} writes. The article's page is a
 * {@link WebViewFragment} in the activity's fragment container.
 */
public class SingleArticleActivity extends Hilt_SingleArticleActivity {

    // The members the activity component sets (SingleArticleActivity_MembersInjector) before
    // onCreate returns from super.
    public AbraManager abraManager;

    public DockTracker activityAnalytics;

    public DeepLinkHandler dockDeepLinkHandler;

    public CommentHandler commentHandler;

    public AnalyticsClient analyticsClient;

    public AppPreferences appPreferences;

    public AudioPlayer audioPlayer;

    public AudioState audioState;

    public CommenterAgreementRepository commenterAgreementRepository;

    public ET2Scope et2Scope;

    public FeatureFlags featureFlagUtil;

    public FreeMonthTopOfNavEventSender freeMonthTopOfNavEventSender;

    public HybridAudioHandler hybridAudioHandler;

    public HybridEventListener hybridEventListener;

    public MenuManager menuManager;

    public NetworkStatus networkStatus;

    public NotificationPermissionRequester notificationPermissionRequester;

    public OmaQueueRefreshObserver omaQueueRefreshObserver;

    public PostFreeMonthLifecycleObserver postFreeMonthLifecycleObserver;

    public SaveHandler saveHandler;

    public ArticleScreenshotShareImageSaver screenshotShareImageSaver;

    public TopAppTipEventSender topAppTipEventSender;

    // The activity's own bindings of the app's graph (the graph's b1l setters), whose members no
    // code uses.
    public hf2 hf2;

    public dlk dlk;

    public g1l g1l;

    public qi0 qi0;

    public pi0 pi0;

    public sj0 sj0;

    public jkn jkn;

    public r9m r9m;

    public CommentsMenuItemPreparer commentsMenuItemPreparer;

    public n67 n67;

    public hbe hbe;

    public r2j r2j;

    public uka uka;

    public yba yba;

    public jw9 jw9;

    public hhh hhh;

    public wyl wyl;

    public x91 x91;

    // The launcher through which the page's bridge asks this screen to bring up the action sheet.
    public ActionSheetLauncher actionSheetLauncher;

    // Finds the asset of a link that comes with its web address alone.
    public AssetRetriever assetRetriever;

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySingleArticleBinding binding = ActivitySingleArticleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionSheetRequestCollectorKt.collectActionSheetRequests(this);
        // A recreated activity gets its page back from the fragment manager, if it had one.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            setUpArticle(this);
        }
    }

    /**
     * Puts the article's page in the activity's fragment container (ArticleSetupCoroutine runs
     * this as a coroutine body).
     */
    static void setUpArticle(SingleArticleActivity activity) {
        Intent intent = activity.getIntent();
        String url = intent.getStringExtra(SingleArticleActivityNavigator.EXTRA_ASSET_URL);
        if (intent.getStringExtra(SingleArticleActivityNavigator.EXTRA_ASSET_URI) == null && url != null) {
            // A link with its web address alone: the asset there decides, as a card's asset URI
            // does, that the page is the article's hybrid body; a page with no article asset loads
            // as a web page.
            activity.compositeDisposable.add(RxSingleKt.<Asset>rxSingle(Dispatchers.getIO(),
                    (scope, continuation) -> activity.assetRetriever.retrieveAsset(AssetRequest.from(null, url), null, continuation))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(asset -> {
                        if (asset instanceof ArticleAsset && ((ArticleAsset) asset).getHybridBody() != null) {
                            intent.putExtra(SingleArticleActivityNavigator.EXTRA_ASSET_URI, asset.getUri());
                        }
                        showPage(activity);
                    }, error -> showPage(activity)));
            return;
        }
        showPage(activity);
    }

    private static void showPage(SingleArticleActivity activity) {
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, WebViewFragment.create(articleArgs(activity.getIntent())))
                .commitAllowingStateLoss();
    }

    /**
     * The page's arguments from the intent's extras: an article with an asset URI is shown as a
     * hybrid article, a bare web address as a web page.
     */
    static AssetArgs articleArgs(Intent intent) {
        String assetUri = intent.getStringExtra(SingleArticleActivityNavigator.EXTRA_ASSET_URI);
        return new AssetArgs(
                assetUri,
                intent.getStringExtra(SingleArticleActivityNavigator.EXTRA_ASSET_URL),
                null,
                null,
                AssetArgs.NO_POSITION,
                intent.getStringExtra(SingleArticleActivityNavigator.EXTRA_CONTENT_SRC),
                intent.getStringExtra(SingleArticleActivityNavigator.EXTRA_SECTION_NAME_FRIENDLY),
                assetUri != null,
                null,
                null,
                false,
                false,
                false,
                null);
    }
}
