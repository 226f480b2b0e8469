package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentManager;
import com.google.common.collect.ImmutableMap;
import com.peltador.android.ArticleScreenshotShareImageSaver;
import com.peltador.android.ScreenshotTracker;
import com.peltador.android.SingleArticleActivity;
import com.peltador.android.WebActivity;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.articlefront.hybrid.HybridLinkHandlerImpl;
import com.peltador.android.assetretriever.AssetRetriever;
import com.peltador.android.comments.conversations.viewmodel.ConversationsFeedViewModel_HiltModules;
import com.peltador.android.comments.conversations.viewmodel.ConversationsFeedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.peltador.android.comments.conversations.viewmodel.ConversationsPromoViewModel_HiltModules;
import com.peltador.android.comments.conversations.viewmodel.ConversationsPromoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.peltador.android.comments.data.agreement.CommenterAgreementRepository;
import com.peltador.android.comments.menu.item.CommentHandler;
import com.peltador.android.comments.menu.item.CommentsMenuItemPreparer;
import com.peltador.android.comments.mvi.agreement.viewmodel.CommenterAgreementViewModel_HiltModules;
import com.peltador.android.comments.mvi.agreement.viewmodel.CommenterAgreementViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel_HiltModules;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.peltador.android.comments.mvi.commentsstatus.viewmodel.AssetCommentsByArticleViewModel_HiltModules;
import com.peltador.android.comments.mvi.commentsstatus.viewmodel.AssetCommentsByArticleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel_HiltModules;
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel_HiltModules;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.peltador.android.entitlements.debugging.SubauthShowNewsUserStatePreference;
import com.peltador.android.eventtracker.devsettings.logviewer.ET2EventViewerActivity;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.abovenavbanner.freemonth.FreeMonthTopOfNavEventSender;
import com.peltador.android.features.abovenavbanner.tip.TopAppTipEventSender;
import com.peltador.android.features.giftsharehub.GiftShareHubActivity;
import com.peltador.android.features.settings.AboutActivity;
import com.peltador.android.fragment.article.hybrid.GetAllCookiesCommand;
import com.peltador.android.fragment.article.hybrid.HybridConfigCommand;
import com.peltador.android.fragment.article.hybrid.NotificationPermissionRequester;
import com.peltador.android.fragment.article.hybrid.UpdateSubscriptionCommand;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.hybrid.HybridEventListener;
import com.peltador.android.media.audio.AudioManager;
import com.peltador.android.media.audio.AudioState;
import com.peltador.android.media.audio.hybrid.HybridAudioHandler;
import com.peltador.android.media.audio.video.FullLengthVideoResolver;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.messaging.postloginregioffers.PostLoginRegiOfferManager;
import com.peltador.android.messaging.postloginregioffers.view.PostRegiLoginOfferBaseActivity;
import com.peltador.android.notification.NotificationTrampolineActivity;
import com.peltador.android.onboarding.compose.postfreemonth.PostFreeMonthLifecycleObserver;
import com.peltador.android.preference.ContactUsPreference;
import com.peltador.android.push.PushClientManager;
import com.peltador.android.readerhybrid.HybridConfigBuilder;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.saved.SaveHandler;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.textsize.TextSizeActivity;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import com.peltador.android.widget.actions.WidgetIntentFactory;
import com.peltador.android.widget.config.LargeWidgetConfigureViewModel_HiltModules;
import com.peltador.android.widget.config.LargeWidgetConfigureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.peltador.android.widget.internal.WidgetArticleTrampolineActivity;
import com.peltador.android.widget.internal.WidgetArticleTrampolineActivity_MembersInjector;
import com.peltador.navigation.deeplink.DeepLinkManager;
import com.peltador.navigation.deeplink.MagicLinkManager;
import com.peltador.onsitemessaging.core.ArticleOmaRepository;
import com.peltador.onsitemessaging.core.OmaQueueRefreshObserver;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

public abstract class ArticleActivityComponent {

    public static final class ActivityComponentImpl extends k0e {
        public adh providerA;
        public adh articleOmaRepositoryProvider;
        public adh xa9Provider;
        public adh providerD;
        public adh providerE;
        public adh providerF;
        public adh hybridEventListenerProvider;
        public adh providerH;
        public adh providerH0;
        public adh providerI;
        public adh saveHandlerProvider;
        public adh providerK;
        public adh postFreeMonthLifecycleObserverProvider;
        public adh omaQueueRefreshObserverProvider;
        public adh providerU;
        public adh providerV;
        public adh providerW;
        public adh providerX;
        public adh providerY;
        public adh providerZ;
        public adh a0Provider;
        public adh b0Provider;
        public adh c0Provider;
        public adh d0Provider;
        public adh e0Provider;
        public adh compositeDisposableProvider;
        public adh beProvider;
        public adh b5dProvider;
        public adh menuManagerHolder;
        public adh snackbarUtilProvider;
        public adh screenshotTrackerProvider;
        public adh dlkProvider;
        public adh kProvider;
        public adh sj0Provider;
        public adh jknProvider;
        public adh r9mProvider;
        public adh mProvider;
        public adh vbaProvider;
        public adh commentsMenuItemPreparerProvider;
        public adh oProvider;
        public adh commentHandlerProvider;
        public adh pProvider;
        public adh ukaProvider;
        public adh qProvider;
        public adh fragmentHostProvider;
        public adh ua9Provider;
        public adh tProvider;
        public adh jw9Provider;
        public adh uProvider;
        public adh articleScreenshotShareImageSaverProvider;
        public adh vProvider;
        public adh wProvider;
        public adh xProvider;
        public adh yProvider;
        public adh y0Provider;
        public adh zProvider;
        public adh z0Provider;
        /**
         * self is passed to each fragment component builder so that fragment-level bindings can
         * reach this activity's providers.
         */
        public final ActivityComponentImpl self = this;
        public final AppComponentImpl parentImpl;
        public final ActivityComponentImpl2 parentActivityImpl;
        public final Activity activity;

        /**
         * Members are set in three groups: the sa1 setters first, then xa1, then b1l. The sa1
         * block is the same seven calls used for every activity here, so a change to it must be
         * made in each inject method. Provider fields are typed as adh and cast at each get.
         * Wiring a provider to the wrong binding fails with a ClassCastException at injection, not
         * at build time.
         */
        public final SingleArticleActivity injectSingleArticleActivity(SingleArticleActivity activity) {
            sa1.a(activity, (CompositeDisposable) compositeDisposableProvider.get());
            sa1.b(activity, (qkc) parentImpl.qkcProvider.get());
            sa1.g(activity, (wib) parentImpl.wibProvider.get());
            sa1.d(activity, (b5d) b5dProvider.get());
            // A new iuc is made on every injection, so no two activities share one. The same holds
            // for the qi0 and pi0 instances below.
            sa1.c(activity, new iuc());
            sa1.f(activity, (SnackbarUtil) snackbarUtilProvider.get());
            sa1.e(activity, (ScreenshotTracker) screenshotTrackerProvider.get());
            xa1.e(activity, (g58) parentImpl.g58Provider.get());
            xa1.a(activity, hd());
            xa1.c(activity, fy6());
            xa1.f(activity, (MenuManager) menuManagerHolder.get());
            xa1.d(activity, (ET2Scope) parentImpl.et2ScopeProvider.get());
            xa1.b(activity, (js) parentImpl.jsProvider.get());
            b1l.q(activity, (HybridEventListener) hybridEventListenerProvider.get());
            b1l.j(activity, (CommenterAgreementRepository) parentImpl.commenterAgreementRepositoryProvider.get());
            b1l.h(activity, (hf2) parentImpl.hf2Provider.get());
            b1l.a(activity, (AbraManager) parentImpl.abraManagerProvider.get());
            b1l.C(activity, (dlk) dlkProvider.get());
            b1l.E(activity, g1l());
            b1l.c(activity, new qi0());
            b1l.i(activity, new pi0());
            b1l.d(activity, (sj0) sj0Provider.get());
            b1l.G(activity, (jkn) jknProvider.get());
            b1l.t(activity, (r9m) r9mProvider.get());
            b1l.l(activity, (CommentsMenuItemPreparer) commentsMenuItemPreparerProvider.get());
            b1l.k(activity, (CommentHandler) commentHandlerProvider.get());
            b1l.z(activity, (SaveHandler) saveHandlerProvider.get());
            b1l.m(activity, (n67) parentImpl.n67Provider.get());
            b1l.D(activity, hbe.a());
            b1l.A(activity, r2j());
            b1l.s(activity, (uka) ukaProvider.get());
            b1l.r(activity, yba());
            b1l.o(activity, (jw9) jw9Provider.get());
            b1l.b(activity, (AppPreferences) parentImpl.appPreferencesProvider.get());
            b1l.y(activity, (hhh) parentImpl.hhhProvider.get());
            b1l.u(activity, (gge) parentImpl.ggeProvider.get());
            b1l.F(activity, (wyl) parentImpl.wylProvider.get());
            b1l.f(activity, (AudioState) parentImpl.audioStateProvider.get());
            b1l.e(activity, dx0());
            // hybridAudioHandler() constructs a new HybridAudioHandler on each call. Every
            // SingleArticleActivity therefore gets its own handler, not one shared across the
            // component.
            b1l.p(activity, hybridAudioHandler());
            b1l.B(activity, (ArticleScreenshotShareImageSaver) articleScreenshotShareImageSaverProvider.get());
            // The permission requester comes from parentActivityImpl rather than parentImpl. This
            // matches updateSubscriptionCommand, so both read the same binding.
            b1l.v(activity, (NotificationPermissionRequester) parentActivityImpl.notificationPermissionRequesterProvider.get());
            b1l.x(activity, (PostFreeMonthLifecycleObserver) postFreeMonthLifecycleObserverProvider.get());
            b1l.w(activity, (OmaQueueRefreshObserver) omaQueueRefreshObserverProvider.get());
            b1l.g(activity, (x91) parentImpl.x91Provider.get());
            b1l.n(activity, (FreeMonthTopOfNavEventSender) parentImpl.freeMonthTopOfNavEventSenderProvider.get());
            b1l.H(activity, (TopAppTipEventSender) parentImpl.topAppTipEventSenderProvider.get());
            return activity;
        }

        /**
         * This is a new pam per call, wrapping the result of yqe().
         */
        public pam pam() {
            return new pam(yqe());
        }

        /**
         * These inject overrides forward to the typed inject methods, which set members in place
         * and return the same object.
         */
        @Override
        public void inject(WebActivity activity) {
            injectWebActivity(activity);
        }

        public d98 d98() {
            // This is a new d98 per call. Nothing here caches it, so callers that need one
            // instance must keep it themselves.
            return new d98(jd0.a(AppComponentImpl.o(parentImpl)),
                    (SharedPreferences) parentImpl.sharedPreferencesProvider.get());
        }

        /**
         * The preference gets Subauth and x0m from the app-level parent. No activity-scoped
         * provider is involved.
         */
        public final SubauthShowNewsUserStatePreference injectSubauthShowNewsUserStatePreference(
                SubauthShowNewsUserStatePreference preference) {
            c6m.a(preference, (Subauth) parentImpl.subauthProvider.get());
            c6m.b(preference, (x0m) parentImpl.x0mProvider.get());
            return preference;
        }

        /**
         * A new command is built on each call. Push client, ET2 scope and Abra manager come from
         * the app-level parent, and the permission requester comes from parentActivityImpl.
         */
        public UpdateSubscriptionCommand updateSubscriptionCommand() {
            return new UpdateSubscriptionCommand((PushClientManager) parentImpl.pushClientManagerProvider.get(),
                    (ET2Scope) parentImpl.et2ScopeProvider.get(), (AbraManager) parentImpl.abraManagerProvider.get(),
                    yqe(), (NotificationPermissionRequester) parentActivityImpl.notificationPermissionRequesterProvider.get());
        }

        @Override
        public void inject(GiftShareHubActivity activity) {
            injectGiftShareHubActivity(activity);
        }

        public FragmentManager fragmentManager() {
            // The FragmentManager is derived from the fragment host provider on every call. It is
            // not stored.
            return ra1.a((androidx.fragment.app.f) fragmentHostProvider.get());
        }

        /**
         * Beyond the shared sa1 block, this activity receives only AudioState.
         */
        public final TextSizeActivity injectTextSizeActivity(TextSizeActivity activity) {
            sa1.a(activity, (CompositeDisposable) compositeDisposableProvider.get());
            sa1.b(activity, (qkc) parentImpl.qkcProvider.get());
            sa1.g(activity, (wib) parentImpl.wibProvider.get());
            sa1.d(activity, (b5d) b5dProvider.get());
            sa1.c(activity, new iuc());
            sa1.f(activity, (SnackbarUtil) snackbarUtilProvider.get());
            sa1.e(activity, (ScreenshotTracker) screenshotTrackerProvider.get());
            y7n.a(activity, (AudioState) parentImpl.audioStateProvider.get());
            return activity;
        }

        @Override
        public void inject(PostRegiLoginOfferBaseActivity activity) {
            injectPostRegiLoginOfferBaseActivity(activity);
        }

        /**
         * This is built through si0.a on every call. lwi.a() and mwi.a() are static calls, not
         * providers, so they are not replaced by component bindings.
         */
        public jb9 jb9() {
            return si0.a(parentImpl.R2(), (ArticleOmaRepository) articleOmaRepositoryProvider.get(),
                    (RecentlyViewedManager) parentImpl.recentlyViewedManagerProvider.get(), (js) parentImpl.jsProvider.get(),
                    (n67) parentImpl.n67Provider.get(), (jqb) parentImpl.jqbProvider.get(), lwi.a(), mwi.a(),
                    (gge) parentImpl.ggeProvider.get(),
                    (PostLoginRegiOfferManager) parentImpl.postLoginRegiOfferManagerProvider.get());
        }

        /**
         * WebActivity gets the shared sa1 block plus its own cdp setters. Several of these use the
         * same sources as the xa1 setters for SingleArticleActivity (hd, fy6, MenuManager,
         * ET2Scope, js).
         */
        public final WebActivity injectWebActivity(WebActivity activity) {
            sa1.a(activity, (CompositeDisposable) compositeDisposableProvider.get());
            sa1.b(activity, (qkc) parentImpl.qkcProvider.get());
            sa1.g(activity, (wib) parentImpl.wibProvider.get());
            sa1.d(activity, (b5d) b5dProvider.get());
            sa1.c(activity, new iuc());
            sa1.f(activity, (SnackbarUtil) snackbarUtilProvider.get());
            sa1.e(activity, (ScreenshotTracker) screenshotTrackerProvider.get());
            cdp.a(activity, hd());
            cdp.f(activity, (g58) parentImpl.g58Provider.get());
            cdp.i(activity, (mdi) parentImpl.mdiProvider.get());
            cdp.d(activity, fy6());
            cdp.g(activity, (jqb) parentImpl.jqbProvider.get());
            cdp.h(activity, (MenuManager) menuManagerHolder.get());
            cdp.e(activity, (ET2Scope) parentImpl.et2ScopeProvider.get());
            cdp.b(activity, (js) parentImpl.jsProvider.get());
            cdp.c(activity, (AudioState) parentImpl.audioStateProvider.get());
            return activity;
        }

        @Override
        public void inject(AboutActivity activity) {
            injectAboutActivity(activity);
        }

        public bc9 bc9() {
            // This is built anew per call. It shares the xa9 and sj0 providers with lf9 and the
            // SingleArticleActivity injection.
            return new bc9((xa9) xa9Provider.get(), (ua9) ua9Provider.get(), (sj0) sj0Provider.get(), lwi.a(),
                    mwi.a());
        }

        /**
         * The activity this component was created for is passed in directly, not through a
         * provider. The injected kep is tied to that one activity.
         */
        public final kep injectKep(kep instance) {
            axc.a(instance, activity);
            axc.d(instance, handoffManager());
            axc.b(instance, (fp5) parentImpl.fp5Provider.get());
            axc.e(instance, hybridLinkHandler());
            axc.h(instance, (SnackbarUtil) snackbarUtilProvider.get());
            axc.j(instance, (agp) parentImpl.agpProvider.get());
            axc.i(instance, oep());
            axc.g(instance, (jqb) parentImpl.jqbProvider.get());
            axc.f(instance, (vba) vbaProvider.get());
            axc.c(instance, (ti6) parentImpl.ti6Provider.get());
            return instance;
        }

        @Override
        public void inject(SingleArticleActivity activity) {
            injectSingleArticleActivity(activity);
        }

        public GetAllCookiesCommand getAllCookiesCommand() {
            return new GetAllCookiesCommand((h6m) parentImpl.h6mProvider.get());
        }

        public final WidgetArticleTrampolineActivity injectWidgetArticleTrampolineActivity(
                WidgetArticleTrampolineActivity activity) {
            sa1.a(activity, (CompositeDisposable) compositeDisposableProvider.get());
            sa1.b(activity, (qkc) parentImpl.qkcProvider.get());
            sa1.g(activity, (wib) parentImpl.wibProvider.get());
            sa1.d(activity, (b5d) b5dProvider.get());
            sa1.c(activity, new iuc());
            sa1.f(activity, (SnackbarUtil) snackbarUtilProvider.get());
            sa1.e(activity, (ScreenshotTracker) screenshotTrackerProvider.get());
            // Only this activity uses the generated members injector for its extra field. Apart
            // from that, it receives just the shared sa1 block.
            WidgetArticleTrampolineActivity_MembersInjector.injectWidgetIntentFactory(activity,
                    (WidgetIntentFactory) parentImpl.widgetIntentFactoryProvider.get());
            return activity;
        }

        /**
         * This returns the app-level wr binding through the parent. Whatever scope that provider
         * has also applies here.
         */
        @Override
        public wr wr() {
            return (wr) parentImpl.wrProvider.get();
        }

        public wd9 wd9() {
            return new wd9((ET2Scope) parentImpl.et2ScopeProvider.get());
        }

        /**
         * The intent is derived from the activity held by this component. It reflects whatever
         * that activity carries at the time of the call.
         */
        public Intent activityIntent() {
            return pa1.a(activity);
        }

        /**
         * This delegates to the app-level provider. Repeated calls share an instance only if that
         * provider does.
         */
        @Override
        public g58 g58() {
            return (g58) parentImpl.g58Provider.get();
        }

        @Override
        public oj0 oj0() {
            return j1i();
        }

        public lf9 lf9() {
            return new lf9((xa9) xa9Provider.get());
        }

        // View model lazy class keys mapped to their Hilt key module values.
        public ImmutableMap lazyClassKeyMap() {
            // The expected size of 82 matches the number of put calls below. It only presizes the
            // builder, so a mismatch costs memory or a resize and not correctness. Keep it in step
            // when view models are added or removed.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(82);
            // Guava's builder rejects a null key or value when put is called, so every provide()
            // here must return non-null. A repeated key makes building the immutable map throw.
            // Each view model key may appear only once.
            builder.put(pc.a, nc.a());
            builder.put(wd.a, ud.a());
            builder.put(er.a, cr.a());
            builder.put(rl0.a, pl0.a());
            builder.put(AssetCommentsByArticleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    AssetCommentsByArticleViewModel_HiltModules.KeyModule.provide());
            builder.put(zp0.a, xp0.a());
            builder.put(es0.a, cs0.a());
            builder.put(qv0.a, ov0.a());
            builder.put(e61.a, c61.a());
            builder.put(kz1.a, iz1.a());
            builder.put(CommenterAgreementViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    CommenterAgreementViewModel_HiltModules.KeyModule.provide());
            builder.put(CommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    CommentsViewModel_HiltModules.KeyModule.provide());
            builder.put(ConversationsFeedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    ConversationsFeedViewModel_HiltModules.KeyModule.provide());
            builder.put(ConversationsPromoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    ConversationsPromoViewModel_HiltModules.KeyModule.provide());
            builder.put(dw4.a, bw4.a());
            builder.put(xm5.a, vm5.a());
            builder.put(jn5.a, hn5.a());
            builder.put(fi6.a, di6.a());
            builder.put(kv6.a, iv6.a());
            builder.put(nv6.a, lv6.a());
            builder.put(ak7.a, yj7.a());
            builder.put(o18.a, m18.a());
            builder.put(y88.a, w88.a());
            builder.put(g98.a, e98.a());
            builder.put(kw8.a, iw8.a());
            builder.put(qw8.a, ow8.a());
            builder.put(bx8.a, zw8.a());
            builder.put(c09.a, a09.a());
            builder.put(b39.a, z29.a());
            builder.put(s99.a, q99.a());
            builder.put(wk9.a, uk9.a());
            builder.put(zk9.a, xk9.a());
            builder.put(f4a.a, d4a.a());
            builder.put(d7a.a, b7a.a());
            builder.put(xya.a, vya.a());
            builder.put(kob.a, iob.a());
            builder.put(LargeWidgetConfigureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    LargeWidgetConfigureViewModel_HiltModules.KeyModule.provide());
            builder.put(p5c.a, n5c.a());
            builder.put(sec.a, qec.a());
            builder.put(nvc.a, lvc.a());
            builder.put(ywc.a, wwc.a());
            builder.put(hse.a, fse.a());
            builder.put(ldf.a, jdf.a());
            builder.put(odf.a, mdf.a());
            builder.put(fff.a, dff.a());
            builder.put(lwf.a, jwf.a());
            builder.put(rwf.a, pwf.a());
            builder.put(e9g.a, c9g.a());
            builder.put(bqg.a, zpg.a());
            builder.put(rqg.a, pqg.a());
            builder.put(rsg.a, psg.a());
            builder.put(bug.a, ztg.a());
            builder.put(q3h.a, o3h.a());
            builder.put(g7h.a, e7h.a());
            builder.put(l7h.a, j7h.a());
            builder.put(v8j.a, t8j.a());
            builder.put(SearchCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    SearchCommentsViewModel_HiltModules.KeyModule.provide());
            builder.put(wpj.a, upj.a());
            builder.put(ktj.a, itj.a());
            builder.put(jwj.a, hwj.a());
            builder.put(o9k.a, m9k.a());
            builder.put(oek.a, mek.a());
            builder.put(xkk.a, vkk.a());
            builder.put(wuk.a, uuk.a());
            builder.put(e1l.a, c1l.a());
            builder.put(n5l.a, l5l.a());
            builder.put(s9l.a, q9l.a());
            builder.put(bnl.a, zml.a());
            builder.put(l3m.a, j3m.a());
            builder.put(okm.a, mkm.a());
            builder.put(xrm.a, vrm.a());
            builder.put(m8n.a, k8n.a());
            builder.put(rbn.a, pbn.a());
            builder.put(cjn.a, ajn.a());
            builder.put(kco.a, ico.a());
            builder.put(emo.a, cmo.a());
            builder.put(bcp.a, zbp.a());
            builder.put(iep.a, gep.a());
            builder.put(iip.a, gip.a());
            builder.put(upp.a, spp.a());
            builder.put(WriteNewCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    WriteNewCommentViewModel_HiltModules.KeyModule.provide());
            builder.put(uzp.a, szp.a());
            // The resulting map keeps insertion order. Lookups use the key only, so the order of
            // the put calls does not change which entry a view model gets.
            return builder.a();
        }

        /**
         * Unlike most methods here, this reads an activity-level provider, the same one used to
         * inject SingleArticleActivity.
         */
        @Override
        public SaveHandler saveHandler() {
            return (SaveHandler) saveHandlerProvider.get();
        }

        @Override
        public void inject(ET2EventViewerActivity activity) {
            injectET2EventViewerActivity(activity);
        }

        public nf9 nf9() {
            return new nf9((ET2Scope) parentImpl.et2ScopeProvider.get());
        }

        public MagicLinkManager magicLinkManager() {
            return new MagicLinkManager((Subauth) parentImpl.subauthProvider.get());
        }

        /**
         * This is built fresh on every call from three app-level providers.
         */
        @Override
        public h7g h7g() {
            return new h7g((kyf) parentImpl.kyfProvider.get(), (nb0) parentImpl.nb0Provider.get(),
                    (CoroutineScope) parentImpl.coroutineScopeProvider.get());
        }

        @Override
        public void inject(ContactUsPreference preference) {
            injectContactUsPreference(preference);
        }

        public HybridAudioHandler hybridAudioHandler() {
            // uProvider is handed over through iz6.b instead of being resolved with get() like the
            // other arguments. Its lookup is therefore not tied to this constructor call.
            return new HybridAudioHandler(kd0.a(AppComponentImpl.o(parentImpl)), (be) beProvider.get(),
                    (fwe) parentImpl.fweProvider.get(), (abd) parentImpl.abdProvider.get(),
                    (AudioManager) parentImpl.audioManagerProvider.get(), (gge) parentImpl.ggeProvider.get(),
                    iz6.b(uProvider), (FullLengthVideoResolver) parentImpl.fullLengthVideoResolverProvider.get());
        }

        /**
         * This only forwards to dataConfigIdMap, so both names yield the same six entries, freshly
         * built per call.
         */
        public Map dataConfigMap() {
            return dataConfigIdMap();
        }

        @Override
        public TopAppTipEventSender topAppTipEventSender() {
            return (TopAppTipEventSender) parentImpl.topAppTipEventSenderProvider.get();
        }

        @Override
        public void inject(NotificationTrampolineActivity activity) {
            injectNotificationTrampolineActivity(activity);
        }

        /**
         * This is built per call. parentImpl.y1() is evaluated at construction and passed in
         * directly.
         */
        public HybridConfigCommand hybridConfigCommand() {
            return new HybridConfigCommand((ET2Scope) parentImpl.et2ScopeProvider.get(),
                    (HybridConfigBuilder) parentImpl.hybridConfigBuilderProvider.get(), parentImpl.y1());
        }

        public ImmutableMap dataConfigIdMap() {
            // The expected size of 6 matches the six put calls. Like the lazy key map, this is
            // rebuilt on every call, and each config method is invoked each time.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(6);
            builder.put(DataConfigId.GamesV2, gamesV2Config());
            builder.put(DataConfigId.PlayTab, playTabConfig());
            builder.put(DataConfigId.AllAccess, allAccessConfig());
            builder.put(DataConfigId.AllAccessV2, allAccessV2Config());
            builder.put(DataConfigId.AllAccessLandingPageAsPaywall, allAccessLandingPageAsPaywallConfig());
            builder.put(DataConfigId.CompanyPartnership, companyPartnershipConfig());
            return builder.a();
        }

        @Override
        public gge gge() {
            return (gge) parentImpl.ggeProvider.get();
        }

        @Override
        public hs8 fragmentComponentBuilder() {
            // The fourth constructor argument is always null here.
            return new FragmentComponentBuilder(parentImpl, parentActivityImpl, self, null);
        }

        /**
         * A new link handler is made per call. handoffManager() and dx0() are invoked again each
         * time.
         */
        public HybridLinkHandlerImpl hybridLinkHandler() {
            return new HybridLinkHandlerImpl((AssetRetriever) parentImpl.assetRetrieverProvider.get(),
                    (DeepLinkManager) parentImpl.deepLinkManagerProvider.get(), handoffManager(),
                    (gge) parentImpl.ggeProvider.get(), dx0());
        }

        public Map postAuthDataConfigMap() {
            // ImmutableMap.of throws on a repeated key, so these four DataConfigId values must
            // stay distinct. All four config methods run on every call, because the map is not
            // cached.
            return ImmutableMap.of(DataConfigId.GamesPostLoginV2, gamesPostLoginV2Config(),
                    DataConfigId.GamesPostRegistrationV2, gamesPostRegistrationV2Config(),
                    DataConfigId.AllAccessPostLogin, allAccessPostLoginConfig(),
                    DataConfigId.AllAccessPostRegistration, allAccessPostRegistrationConfig());
        }

        @Override
        public FreeMonthTopOfNavEventSender freeMonthTopOfNavEventSender() {
            return (FreeMonthTopOfNavEventSender) parentImpl.freeMonthTopOfNavEventSenderProvider.get();
        }
    }
}
