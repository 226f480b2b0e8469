package unnamed;

import com.peltador.android.utils.FeatureFlagUtil;
import android.app.Activity;
import com.google.common.collect.ImmutableMap;
import com.peltador.android.IntentFilterActivity;
import com.peltador.android.MainActivity;
import com.peltador.android.ScreenshotTracker;
import com.peltador.android.SectionActivity;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.accountbenefits.AccountBenefitsActivity;
import com.peltador.android.autoplay.AutoplayPreferencesActivity;
import com.peltador.android.bestsellers.BestSellersInjector;
import com.peltador.android.bestsellers.BooksBestSellersActivity;
import com.peltador.android.bugreporting.BugReportingActivity;
import com.peltador.android.comments.conversations.ConversationsFeedActivity;
import com.peltador.android.comments.conversations.ConversationsFeedActivity_MembersInjector;
import com.peltador.android.comments.menu.item.Comments;
import com.peltador.android.deeplink.types.handoff.HandoffManager;
import com.peltador.android.devsettings.home.DevSettingsActivity;
import com.peltador.android.devsettings.home.DevSettingsXmlActivity;
import com.peltador.android.devsettings.search.DevSettingsSearchManager;
import com.peltador.android.eventtracker.devsettings.logviewer.ET2EventViewerActivity;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.notifications.push.ComposeNotificationsActivity;
import com.peltador.android.features.settings.AboutActivity;
import com.peltador.android.features.settings.LegalDynamicActivity;
import com.peltador.android.features.settings.push.NotificationsSettingsActivity;
import com.peltador.android.feedback.FeedbackActivity;
import com.peltador.android.fragment.article.HybridEventManager;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.LandingPageActivity;
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthInterstitialActivity;
import com.peltador.android.interests.InterestsManager;
import com.peltador.android.libs.messagingarchitecture.betasettings.MessagingBetaSettingsActivity;
import com.peltador.android.media.audio.AudioState;
import com.peltador.android.media.audio.hybrid.PlayAudioCommand;
import com.peltador.android.media.audio.ui.fullscreen.FullscreenVideoActivity;
import com.peltador.android.menu.item.Feedback;
import com.peltador.android.menu.item.Login;
import com.peltador.android.menu.item.Notifications;
import com.peltador.android.menu.item.Settings;
import com.peltador.android.menu.item.Subscribe;
import com.peltador.android.onboarding.compose.ComposeOnboardingActivity;
import com.peltador.android.onboarding.compose.OnboardingController;
import com.peltador.android.poisonpill.ui.PoisonPillActivity;
import com.peltador.android.preference.ContactNewsroomPreference;
import com.peltador.android.preference.ContactUsPreference;
import com.peltador.android.preference.FAQPreference;
import com.peltador.android.preference.ManageAccountPreference;
import com.peltador.android.programmedfeed.ui.devsettings.ProgrammedFeedPreviewActivity;
import com.peltador.android.push.PushClientManager;
import com.peltador.android.scoop.ScoopTokenDetailActivity;
import com.peltador.android.subauth.core.auth.util.CredentialManagerLifecycleObserver;
import com.peltador.android.textsize.TextSizeActivity;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import com.peltador.android.widget.config.LargeWidgetConfigureActivity;
import com.peltador.android.widget.internal.WidgetArticleTrampolineActivity;
import com.peltador.navigation.deeplink.DeepLinkManager;
import com.peltador.subauth.ui.purr.webview.PurrUIWebViewActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import java.util.Map;
import javax.inject.Provider;

// Dependency-injection component; the nested implementation holds the activity-scoped
// providers and the members injection for activities and preferences.
public abstract class ArticleActivityComponent {

    /**
     * Holds one Provider field per binding id from 0 to 83. The four initializeBatch methods
     * assign each id exactly once. Until those batches have run, a field is still null, so every
     * accessor or inject method that reads one needs all four batches to have run first.
     */
    public static final class ActivityComponentImpl extends GeneratedInjectorsHost {
        public Provider articleOmaRepository;
        public Provider binding74Provider;
        public Provider articleOmaRepositoryProvider;
        public Provider binding75Provider;
        public Provider discoveryTrackerProvider;
        public Provider credentialManagerLifecycleObserverProvider;
        public Provider binding24Provider;
        public Provider binding76Provider;
        public Provider eventTrackerProvider;
        public Provider binding77Provider;
        public Provider abraProvider;
        public Provider linkHandlerProvider;
        public Provider binding28Provider;
        public Provider binding78Provider;
        public Provider hybridEventManagerProvider;
        public Provider hybridConfigProvider;
        public Provider binding31Provider;
        public Provider snackbarProvider;
        public Provider saveHandlerProvider;
        public Provider binding82Provider;
        public Provider saveIntentHandlerProvider;
        public Provider playTabProvider;
        public Provider webViewFactoryProvider;
        public Provider binding32Provider;
        public Provider forcedLogoutProvider;
        public Provider freeMonthObserverProvider;
        public Provider binding37Provider;
        public Provider subscriptionCoordinatorProvider;
        public Provider binding38Provider;
        public Provider binding40Provider;
        public Provider binding39Provider;
        public Provider screenshotShareProvider;
        public Provider notificationPermissionProvider;
        public Provider settingsProvider;
        public Provider feedbackProvider;
        public Provider loginProvider;
        public Provider subscribeProvider;
        public Provider notificationsProvider;
        public Provider commentsProvider;
        public Provider saveMenuItemProvider;
        public Provider promoMenuItemProvider;
        public Provider downloadMenuItemProvider;
        public Provider compositeDisposableProvider;
        public Provider binding44Provider;
        public Provider binding2Provider;
        public Provider binding54Provider;
        public Provider analyticsProvider;
        public Provider lazyContextHolder2;
        public Provider snackbarUtilProvider;
        public Provider binding56Provider;
        public Provider screenshotTrackerProvider;
        public Provider binding55Provider;
        public Provider bitmapProvider;
        public Provider binding57Provider;
        public Provider activityControllerProvider;
        public Provider binding58Provider;
        public Provider mSubscribeProvider;
        public Provider binding60Provider;
        public Provider pageViewTrackerProvider;
        public Provider implProvider;
        public Provider binding7Provider;
        public Provider binding61Provider;
        public Provider binding10Provider;
        public Provider binding62Provider;
        public Provider binding11Provider;
        public Provider webViewURLProvider;
        public Provider binding13Provider;
        public Provider savingServiceProvider;
        public Provider webViewProvider;
        public Provider binding64Provider;
        public Provider binding12Provider;
        public Provider binding63Provider;
        public Provider lazyContextHolder;
        public Provider binding67Provider;
        public Provider binding16Provider;
        public Provider firstSubjectProvider;
        public Provider gcProvider;
        public Provider secondSubjectProvider;
        public Provider binding17Provider;
        public Provider thirdSubjectProvider;
        public Provider fieldProvider;
        public Provider statusReporterProvider;
        public Provider lifecycleProvider;
        public Provider screenDelegateProvider;
        /**
         * Final and set at its declaration, so it already holds this before any constructor body
         * runs. Every SwitchingProvider below receives it together with parentComponent and
         * parentFactory.
         */
        public final ActivityComponentImpl self = this;
        public final AppComponentImpl parentComponent;
        public final ActivityComponentImpl2 parentFactory;
        public final Activity activity;
        public final ConfigModule configModule;

        @Override
        public void inject(ProgrammedFeedPreviewActivity initializer) {}

        /**
         * Builds a new guard on every call, from the parent's iterateConfig cast to
         * FragmentCallbacks and this component's activity.
         */
        public ShowOnceGuard showOnceGuard() {
            return new ShowOnceGuard((FragmentCallbacks) parentComponent.iterateConfig.get(), activity);
        }

        /**
         * Built on each call and holds only the PostFreeMonthInterstitial entry. No other
         * DataConfigId has a config in this map.
         */
        public Map dataConfigs() {
            return ImmutableMap.m(
                    DataConfigId.PostFreeMonthInterstitial,
                    postFreeMonthInterstitialConfig()
            );
        }

        @Override
        public ViewModelFactories.InternalFactory internalViewModelFactory() {
            return MapStateFactory.create(viewModelKeys(), new ViewModelComponentBuilder(
                    parentComponent, parentFactory, null)
            );
        }

        @Override
        public void inject(ContactNewsroomPreference initializer) {
            injectContactNewsroomPreference(initializer);
        }

        // Each id selects the binding that SwitchingProvider creates.
        public final void initializeBatchOne(ConfigModule module, Activity activityParam) {
            // Field order and id order differ here: 2 comes before 1, 9 before 8, and 14 before
            // 12. The id passed in, not the line's position, decides which binding a field gets.
            // When moving a line, keep the field and its id together.
            this.compositeDisposableProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 0));
            this.binding2Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 2));
            this.analyticsProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 1));
            this.snackbarUtilProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 3));
            this.screenshotTrackerProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 4));
            this.bitmapProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 5));
            this.activityControllerProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 6));
            this.mSubscribeProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 9));
            this.pageViewTrackerProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 8));
            // Ids 7, 10 and 11 are bare SwitchingProvider instances and are not passed through
            // iz6.c like their neighbours. The wrapping belongs to the line, so swapping ids
            // between lines also swaps how each binding is wrapped.
            this.binding7Provider = new SwitchingProvider(parentComponent, parentFactory, self, 7);
            this.binding10Provider = new SwitchingProvider(parentComponent, parentFactory, self, 10);
            this.binding11Provider = new SwitchingProvider(parentComponent, parentFactory, self, 11);
            // Id 13 goes through LazyProvider.wrap instead of iz6.c. Id 76 in batch four is the
            // only other binding wrapped this way.
            this.binding13Provider = LazyProvider.wrap(new SwitchingProvider(parentComponent, parentFactory, self, 13));
            this.webViewProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 14));
            this.binding12Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 12));
            this.lazyContextHolder = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 15));
            this.binding16Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 16));
            this.gcProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 18));
            this.binding17Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 17));
            this.fieldProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 21));
            this.lifecycleProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 22));
            this.articleOmaRepository = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 20));
            this.articleOmaRepositoryProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 23));
            this.discoveryTrackerProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 19));
            this.binding24Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 24));
        }

        /**
         * Needs batches two and three to have run. Settings through saveMenuItem come from ids 45
         * to 51, and promo and download come from 52 and 53. The Share, Search, TextSize and Help
         * items are created fresh on every call, while the rest come from provider fields or the
         * parent's menu config.
         */
        public MenuItemRegistry menuItemRegistry() {
            return new MenuItemRegistry(
                    activity,
                    (Settings) settingsProvider.get(),
                    (Feedback) feedbackProvider.get(),
                    (Login) loginProvider.get(),
                    (Subscribe) subscribeProvider.get(),
                    (Notifications) notificationsProvider.get(),
                    (Comments) commentsProvider.get(),
                    new ShareMenuItem(),
                    new SearchMenuItem(),
                    (SaveMenuItem) saveMenuItemProvider.get(),
                    new TextSizeMenuItem(),
                    new HelpMenuItem(),
                    (PromoMenuItem) promoMenuItemProvider.get(),
                    (DownloadMenuItem) downloadMenuItemProvider.get(),
                    (MenuConfig) parentComponent.menuConfigProvider.get()
            );
        }

        @Override
        public BannerSource bannerSource() {
            return (BannerSource) parentComponent.bannerSourceProvider.get();
        }

        @Override
        public ActivityLauncher activityLauncher() {
            return new ActivityLauncher(activity);
        }

        /**
         * Continues the id table from 25 to 42 and then 45 to 51. Ids 43 and 44 are skipped here
         * and assigned in batch three. A provider that is still null after this batch alone may
         * simply belong to a later batch.
         */
        public final void initializeBatchTwo(ConfigModule module, Activity activityParam) {
            this.eventTrackerProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 25));
            this.abraProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 27));
            this.binding28Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 28));
            // Id 26 is left bare, with no iz6.c wrap; hybridEventManager() calls get() on this
            // field directly.
            this.hybridEventManagerProvider = new SwitchingProvider(parentComponent, parentFactory, self, 26);
            this.binding31Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 31));
            this.saveHandlerProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 30));
            this.saveIntentHandlerProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 29));
            this.webViewFactoryProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 33));
            this.binding32Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 32));
            this.forcedLogoutProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 34));
            this.freeMonthObserverProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 36));
            this.binding37Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 37));
            this.subscriptionCoordinatorProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 35));
            this.binding38Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 38));
            this.binding40Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 40));
            this.binding39Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 39));
            this.screenshotShareProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 41));
            this.notificationPermissionProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 42));
            this.settingsProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 45));
            this.feedbackProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 46));
            this.loginProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 47));
            this.subscribeProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 48));
            this.notificationsProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 49));
            this.commentsProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 50));
            this.saveMenuItemProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 51));
        }

        /**
         * Calls createSaveIntentParser and createSaveIntentTracker on every call rather than
         * reading a provider field.
         */
        public SaveIntentProcessor saveIntentProcessor() {
            return new SaveIntentProcessor(createSaveIntentParser(), createSaveIntentTracker());
        }

        @Override
        public void inject(DevSettingsXmlActivity initializer) {
            injectDevSettingsXmlActivity(initializer);
        }

        @Override
        public WebActivityNavigator webActivityNavigator() {
            return AdapterProvider.provideAdapter();
        }

        /**
         * Assigns 43, 44, 52 to 72, 74 and 75. Id 73 is left for batch four, which also covers 76
         * to 83.
         */
        public final void initializeBatchThree(ConfigModule module, Activity activityParam) {
            this.promoMenuItemProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 52));
            this.downloadMenuItemProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 53));
            this.binding44Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 44));
            this.binding54Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 54));
            this.lazyContextHolder2 = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 43));
            this.binding56Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 56));
            this.binding55Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 55));
            this.binding57Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 57));
            this.binding58Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 58));
            this.binding60Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 60));
            this.implProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 59));
            this.binding61Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 61));
            this.binding62Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 62));
            this.webViewURLProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 65));
            this.savingServiceProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 66));
            this.binding64Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 64));
            this.binding63Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 63));
            this.binding67Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 67));
            // Three separate ids, 68, 69 and 70, back the first, second and third PublishSubject.
            // injectBooksBestSellersActivity hands them out in that order, so swapping ids here
            // swaps which subject the activity receives in each slot.
            this.firstSubjectProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 68));
            this.secondSubjectProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 69));
            this.thirdSubjectProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 70));
            this.statusReporterProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 71));
            this.screenDelegateProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 72));
            this.binding74Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 74));
            this.binding75Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 75));
        }

        public PushSubscriptionController pushSubscriptionController() {
            return new PushSubscriptionController(pushSubscriptionHelper());
        }

        @Override
        public void injectConversationsFeedActivity(ConversationsFeedActivity initializer) {
            injectConversationsFeed(initializer);
        }

        @Override
        public void injectLargeWidgetConfigureActivity(LargeWidgetConfigureActivity initializer) {
            injectLargeWidgetConfigure(initializer);
        }

        @Override
        public void injectWidgetArticleTrampolineActivity(WidgetArticleTrampolineActivity initializer) {
            injectWidgetArticleTrampolineActivity2(initializer);
        }

        @Override
        public void inject(TextSizeActivity initializer) {
            injectTextSizeActivity(initializer);
        }

        @Override
        public Map viewModelKeys() {
            return ViewModelKeyMap.of(viewModelFactoryMap());
        }

        /**
         * Finishes the table with 73 and 76 to 83. After this batch, every id from 0 to 83 has
         * exactly one field.
         */
        public final void initializeBatchFour(ConfigModule module, Activity activityParam) {
            this.credentialManagerLifecycleObserverProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 73));
            // Second LazyProvider.wrap use, matching id 13 in batch one.
            this.binding76Provider = LazyProvider.wrap(new SwitchingProvider(parentComponent, parentFactory, self, 76));
            this.binding77Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 77));
            this.linkHandlerProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 79));
            this.binding78Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 78));
            this.hybridConfigProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 80));
            this.snackbarProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 81));
            this.binding82Provider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 82));
            this.playTabProvider = iz6.c(new SwitchingProvider(parentComponent, parentFactory, self, 83));
        }

        public PushSubscriptionHelper pushSubscriptionHelper() {
            // Takes the application context from the parent's context module, not this component's
            // activity.
            return new PushSubscriptionHelper((PushClientManager) parentComponent.pushClientManagerProvider.get(), ApplicationContextFactory.provideContext(AppComponentImpl.contextModule(parentComponent)));
        }

        @Override
        public void inject(MainActivity initializer) {
            injectMainActivity(initializer);
        }

        @Override
        public void inject(PostFreeMonthInterstitialActivity initializer) {
            injectPostFreeMonthInterstitial(initializer);
        }

        /**
         * Every base activity injector starts with the same seven BaseActivityInjector calls in
         * this order, then adds its own fields. Each call creates its own ActivityDecorator rather
         * than reading one from a provider.
         */
        public final AboutActivity injectAboutActivity(AboutActivity injectInstance) {
            BaseActivityInjector.injectCompositeDisposable(injectInstance, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleWrapper(injectInstance, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
            BaseActivityInjector.injectPushPreferences(injectInstance, (PushPreferences) parentComponent.pushPreferencesProvider.get());
            BaseActivityInjector.injectActivityAnalytics(injectInstance, (ActivityAnalytics) analyticsProvider.get());
            BaseActivityInjector.injectActivityDecorator(injectInstance, new ActivityDecorator());
            BaseActivityInjector.injectSnackbarUtil(injectInstance, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker(injectInstance, (ScreenshotTracker) screenshotTrackerProvider.get());
            // Beyond the base fields, AboutActivity needs statusReporterProvider (id 71, batch
            // three) and the parent's audio state.
            AboutActivityInjector.injectStatusReporter(injectInstance, (StatusReporter) statusReporterProvider.get());
            AboutActivityInjector.injectAudioState(injectInstance, (AudioState) parentComponent.audioStateProvider.get());
            return injectInstance;
        }

        public AbraScopeReporter abraScopeReporter() {
            return new AbraScopeReporter((AbraManager) parentComponent.abraManagerProvider.get(), (ET2Scope) parentComponent.et2ScopeProvider.get());
        }

        @Override
        public void inject(BugReportingActivity initializer) {
            injectBugReportingActivity(initializer);
        }

        /**
         * The AuthClient is read from the parent's appPreferencesStore provider.
         * authInterestsHandler casts the same provider to AuthClient.
         */
        @Override
        public AuthClient authClient() {
            return (AuthClient) parentComponent.appPreferencesStore.get();
        }

        /**
         * Only the shared base fields are set; AccountBenefitsActivity receives nothing beyond
         * what the other base activities get.
         */
        public final AccountBenefitsActivity injectAccountBenefitsActivity(AccountBenefitsActivity injectInstance) {
            BaseActivityInjector.injectCompositeDisposable(injectInstance, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleWrapper(injectInstance, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
            BaseActivityInjector.injectPushPreferences(injectInstance, (PushPreferences) parentComponent.pushPreferencesProvider.get());
            BaseActivityInjector.injectActivityAnalytics(injectInstance, (ActivityAnalytics) analyticsProvider.get());
            BaseActivityInjector.injectActivityDecorator(injectInstance, new ActivityDecorator());
            BaseActivityInjector.injectSnackbarUtil(injectInstance, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker(injectInstance, (ScreenshotTracker) screenshotTrackerProvider.get());
            return injectInstance;
        }

        /**
         * Built on each call from the parent's app preferences and the application context;
         * featureFlags() reads no field of this component.
         */
        public FeatureFlags3 featureFlags() {
            return new FeatureFlags3((AppPreferences) parentComponent.appPreferencesProvider.get(), ApplicationContextFactory.provideContext(AppComponentImpl.contextModule(parentComponent)));
        }

        @Override
        public void inject(ManageAccountPreference initializer) {
            injectManageAccount(initializer);
        }

        @Override
        public void inject(NotificationsSettingsActivity initializer) {
            injectNotificationsSettings(initializer);
        }

        /**
         * Only the shared base fields, the same as AccountBenefitsActivity.
         */
        public final AutoplayPreferencesActivity injectAutoplayPreferencesActivity(AutoplayPreferencesActivity injectInstance) {
            BaseActivityInjector.injectCompositeDisposable(injectInstance, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleWrapper(injectInstance, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
            BaseActivityInjector.injectPushPreferences(injectInstance, (PushPreferences) parentComponent.pushPreferencesProvider.get());
            BaseActivityInjector.injectActivityAnalytics(injectInstance, (ActivityAnalytics) analyticsProvider.get());
            BaseActivityInjector.injectActivityDecorator(injectInstance, new ActivityDecorator());
            BaseActivityInjector.injectSnackbarUtil(injectInstance, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker(injectInstance, (ScreenshotTracker) screenshotTrackerProvider.get());
            return injectInstance;
        }

        public PlayAudioCommand playAudioCommand() {
            return new PlayAudioCommand(newHybridAudioHandler());
        }

        @Override
        public AppService appService() {
            return (AppService) parentComponent.appServiceProvider.get();
        }

        @Override
        public void inject(PoisonPillActivity initializer) {
            injectPoisonPillActivity(initializer);
        }

        /**
         * SnackbarUtil is set twice, once through BaseActivityInjector and once through
         * BestSellersInjector. Both reads go to snackbarUtilProvider, so both fields receive what
         * that provider's get() returns. The subjects depend on ids 68 to 70 from batch three.
         */
        public final BooksBestSellersActivity injectBooksBestSellersActivity(BooksBestSellersActivity injectInstance) {
            BaseActivityInjector.injectCompositeDisposable(injectInstance, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleWrapper(injectInstance, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
            BaseActivityInjector.injectPushPreferences(injectInstance, (PushPreferences) parentComponent.pushPreferencesProvider.get());
            BaseActivityInjector.injectActivityAnalytics(injectInstance, (ActivityAnalytics) analyticsProvider.get());
            BaseActivityInjector.injectActivityDecorator(injectInstance, new ActivityDecorator());
            BaseActivityInjector.injectSnackbarUtil(injectInstance, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker(injectInstance, (ScreenshotTracker) screenshotTrackerProvider.get());
            BestSellersInjector.injectBestSellersRepository(injectInstance, (BestSellersRepository) parentComponent.bestSellersRepositoryProvider.get());
            BestSellersInjector.injectFirstPublishSubject(injectInstance, (PublishSubject) firstSubjectProvider.get());
            BestSellersInjector.injectSecondPublishSubject(injectInstance, (PublishSubject) secondSubjectProvider.get());
            BestSellersInjector.injectThirdPublishSubject(injectInstance, (PublishSubject) thirdSubjectProvider.get());
            BestSellersInjector.injectSnackbarUtil(injectInstance, (SnackbarUtil) snackbarUtilProvider.get());
            // The AnalyticsClient is read from parentComponent.firebaseSource;
            // injectComposeNotificationsActivity reads the same source.
            BestSellersInjector.injectAnalyticsClient(injectInstance, (AnalyticsClient) parentComponent.firebaseSource.get());
            BestSellersInjector.injectAudioState(injectInstance, (AudioState) parentComponent.audioStateProvider.get());
            return injectInstance;
        }

        /**
         * Three InterestsHandler variants are built on each call, each by its own factory. The
         * snackbar variant also reads this component's snackbarUtilProvider, so it needs batch
         * one.
         */
        public InterestsHandler snackbarInterestsHandler() {
            return SnackbarInterestsHandlerFactory.create((InterestsManager) parentComponent.interestsManagerProvider.get(), (SnackbarUtil) snackbarUtilProvider.get(), (DeepLinkManager) parentComponent.deepLinkManagerProvider.get());
        }

        @Override
        public void inject(BooksBestSellersActivity initializer) {
            injectBooksBestSellersActivity(initializer);
        }

        @Override
        public PageInfo2 pageInfo() {
            return (PageInfo2) parentComponent.pageInfoProvider.get();
        }

        /**
         * Only the network status is injected. Unlike most activities here, the
         * BaseActivityInjector calls are not applied.
         */
        public final BugReportingActivity injectBugReportingActivity(BugReportingActivity injectInstance) {
            BugReportingInjector.injectNetworkStatus(injectInstance, (NetworkStateReceiver) parentComponent.networkStateReceiverProvider.get());
            return injectInstance;
        }

        public InterestsHandler authInterestsHandler() {
            return AuthInterestsHandlerFactory.create((InterestsManager) parentComponent.interestsManagerProvider.get(), (AuthClient) parentComponent.appPreferencesStore.get());
        }

        @Override
        public HandoffManager handoffManager() {
            return new HandoffManager((HandoffRepository) parentComponent.handoffRepositoryProvider.get(), ApplicationContextFactory.provideContext(AppComponentImpl.contextModule(parentComponent)), (DeepLinkManager) parentComponent.deepLinkManagerProvider.get());
        }

        @Override
        public void inject(AutoplayPreferencesActivity initializer) {
            injectAutoplayPreferencesActivity(initializer);
        }

        public final ComposeNotificationsActivity injectComposeNotificationsActivity(ComposeNotificationsActivity injectInstance) {
            BaseActivityInjector.injectCompositeDisposable(injectInstance, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleWrapper(injectInstance, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
            BaseActivityInjector.injectPushPreferences(injectInstance, (PushPreferences) parentComponent.pushPreferencesProvider.get());
            BaseActivityInjector.injectActivityAnalytics(injectInstance, (ActivityAnalytics) analyticsProvider.get());
            BaseActivityInjector.injectActivityDecorator(injectInstance, new ActivityDecorator());
            BaseActivityInjector.injectSnackbarUtil(injectInstance, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker(injectInstance, (ScreenshotTracker) screenshotTrackerProvider.get());
            ComposeNotificationsInjector.injectAnalyticsClient(injectInstance, (AnalyticsClient) parentComponent.firebaseSource.get());
            return injectInstance;
        }

        public InterestsHandler preferencesInterestsHandler() {
            return PreferencesInterestsHandlerFactory.create((AppPreferences) parentComponent.appPreferencesProvider.get());
        }

        /**
         * Read from this component's own provider (id 72, batch three), unlike the accessors that
         * forward to parentComponent.
         */
        @Override
        public ScreenDelegate screenDelegate() {
            return (ScreenDelegate) screenDelegateProvider.get();
        }

        @Override
        public UriNavigator uriNavigator() {
            return new UriNavigator(createNytUriHandler());
        }

        public final ComposeOnboardingActivity injectComposeOnboardingActivity(ComposeOnboardingActivity injectInstance) {
            BaseActivityInjector.injectCompositeDisposable(injectInstance, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleWrapper(injectInstance, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
            BaseActivityInjector.injectPushPreferences(injectInstance, (PushPreferences) parentComponent.pushPreferencesProvider.get());
            BaseActivityInjector.injectActivityAnalytics(injectInstance, (ActivityAnalytics) analyticsProvider.get());
            BaseActivityInjector.injectActivityDecorator(injectInstance, new ActivityDecorator());
            BaseActivityInjector.injectSnackbarUtil(injectInstance, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker(injectInstance, (ScreenshotTracker) screenshotTrackerProvider.get());
            ComposeOnboardingInjector.injectOnboardingController(injectInstance, (OnboardingController) parentComponent.onboardingProvider.get());
            // credentialManagerLifecycleObserverProvider is id 73, assigned in batch four, so this
            // injector needs that batch to have run.
            ComposeOnboardingInjector.injectCredentialManagerLifecycleObserver(injectInstance, (CredentialManagerLifecycleObserver) credentialManagerLifecycleObserverProvider.get());
            return injectInstance;
        }

        /**
         * The five header impression trackers differ only in factory. Each takes configModule and
         * the parent's AnalyticsTracker2, and each call returns what its factory builds. The three
         * SignInActions methods and homeTakeoverListener follow the same pattern.
         */
        public HeaderImpressionTracker firstHeaderImpressionTracker() {
            return FirstHeaderTrackerFactory.provide(configModule, (AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        @Override
        public ActivityRegistry activityRegistry() {
            return (ActivityRegistry) parentComponent.activityRegistryProvider.get();
        }

        @Override
        public void inject(LegalDynamicActivity initializer) {
            injectLegalDynamic(initializer);
        }

        public final ContactNewsroomPreference injectContactNewsroomPreference(ContactNewsroomPreference injectInstance) {
            // ContactNewsroom, ContactUs and FAQ preferences each call
            // AdapterProvider.provideAdapter() directly, the same call webActivityNavigator()
            // makes.
            ContactNewsroomPreferenceInjector.injectWebActivityNavigator(injectInstance, AdapterProvider.provideAdapter());
            return injectInstance;
        }

        public HeaderImpressionTracker secondHeaderImpressionTracker() {
            return SecondHeaderTrackerFactory.provide(configModule, (AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        @Override
        public void inject(DevSettingsActivity initializer) {
            injectDevSettingsActivity(initializer);
        }

        /**
         * Read from this component's own provider (id 6, batch one).
         */
        @Override
        public ActivityController activityController() {
            return (ActivityController) activityControllerProvider.get();
        }

        public final ContactUsPreference injectContactUsPreference(ContactUsPreference injectInstance) {
            ContactUsPreferenceInjector.injectWebActivityNavigator(injectInstance, AdapterProvider.provideAdapter());
            return injectInstance;
        }

        public SignInActions firstSignInActions() {
            return FirstSignInActionsFactory.provide(configModule, (AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        @Override
        public void inject(ScoopTokenDetailActivity initializer) {
            injectScoopTokenDetail(initializer);
        }

        @Override
        public void inject(IntentFilterActivity initializer) {
            injectIntentFilter(initializer);
        }

        public final ConversationsFeedActivity injectConversationsFeed(ConversationsFeedActivity injectInstance) {
            ConversationsFeedActivity_MembersInjector.injectFeatureFlagUtil(injectInstance, (FeatureFlagUtil) parentComponent.featureFlagUtilProvider.get());
            return injectInstance;
        }

        public SignInActions secondSignInActions() {
            return SecondSignInActionsFactory.provide(configModule, (AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        @Override
        public void inject(ComposeNotificationsActivity initializer) {
            injectComposeNotificationsActivity(initializer);
        }

        @Override
        public void inject(SectionActivity initializer) {
            injectSection(initializer);
        }

        public final DevSettingsActivity injectDevSettingsActivity(DevSettingsActivity injectInstance) {
            // SnackbarUtil comes from parentComponent.snackbarUtil(), not from the
            // snackbarUtilProvider that the base activities use. injectDevSettingsXmlActivity
            // takes it the same way.
            DevSettingsActivityInjector.injectSnackbarUtil(injectInstance, parentComponent.snackbarUtil());
            DevSettingsActivityInjector.injectDevSettingsSearchManager(injectInstance, (DevSettingsSearchManager) parentComponent.devSettingsSearchManagerProvider.get());
            return injectInstance;
        }

        public HeaderImpressionTracker thirdHeaderImpressionTracker() {
            return ThirdHeaderTrackerFactory.provide(configModule, (AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        @Override
        public void inject(FullscreenVideoActivity initializer) {
            injectFullscreenVideo(initializer);
        }

        @Override
        public void inject(AccountBenefitsActivity initializer) {
            injectAccountBenefitsActivity(initializer);
        }

        public final DevSettingsXmlActivity injectDevSettingsXmlActivity(DevSettingsXmlActivity injectInstance) {
            DevSettingsXmlActivityInjector.injectSnackbarUtil(injectInstance, parentComponent.snackbarUtil());
            return injectInstance;
        }

        public HeaderImpressionTracker fourthHeaderImpressionTracker() {
            return FourthHeaderTrackerFactory.provide(configModule, (AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        @Override
        public com.peltador.android.utils.TimeStampUtil timeStampUtil() {
            return (com.peltador.android.utils.TimeStampUtil) parentComponent.timeStampUtil.get();
        }

        @Override
        public void inject(LandingPageActivity initializer) {
            injectLandingPage(initializer);
        }

        public final ET2EventViewerActivity injectET2EventViewerActivity(ET2EventViewerActivity injectInstance) {
            ET2EventViewerInjector.injectEventStore(injectInstance, (ET2EventStore) parentComponent.eventStoreProvider.get());
            return injectInstance;
        }

        public HomeTakeoverListener homeTakeoverListener() {
            return HomeTakeoverListenerFactory.provide(configModule, (AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        /**
         * Read from this component's own provider (id 8, batch one).
         */
        @Override
        public PageViewTracker pageViewTracker() {
            return (PageViewTracker) pageViewTrackerProvider.get();
        }

        @Override
        public void inject(MessagingBetaSettingsActivity initializer) {}

        public final FAQPreference injectFAQPreference(FAQPreference injectInstance) {
            FaqPreferenceInjector.injectWebActivityNavigator(injectInstance, AdapterProvider.provideAdapter());
            return injectInstance;
        }

        public HeaderImpressionTracker fifthHeaderImpressionTracker() {
            return FifthHeaderTrackerFactory.provide(configModule, (AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        @Override
        public HybridEventManager hybridEventManager() {
            return (HybridEventManager) this.hybridEventManagerProvider.get();
        }

        @Override
        public String stringValue() {
            return (String) parentComponent.stringValueProvider.get();
        }

        /**
         * Beyond the base fields, tooltipHelper() is called once per injection, and the app
         * environment comes from the parent component.
         */
        public final FeedbackActivity injectFeedbackActivity(FeedbackActivity injectInstance) {
            BaseActivityInjector.injectCompositeDisposable(injectInstance, (CompositeDisposable) compositeDisposableProvider.get());
            BaseActivityInjector.injectLocaleWrapper(injectInstance, (LocaleWrapper) parentComponent.localeWrapperProvider.get());
            BaseActivityInjector.injectPushPreferences(injectInstance, (PushPreferences) parentComponent.pushPreferencesProvider.get());
            BaseActivityInjector.injectActivityAnalytics(injectInstance, (ActivityAnalytics) analyticsProvider.get());
            BaseActivityInjector.injectActivityDecorator(injectInstance, new ActivityDecorator());
            BaseActivityInjector.injectSnackbarUtil(injectInstance, (SnackbarUtil) snackbarUtilProvider.get());
            BaseActivityInjector.injectScreenshotTracker(injectInstance, (ScreenshotTracker) screenshotTrackerProvider.get());
            FeedbackActivityInjector.injectTooltipHelper(injectInstance, tooltipHelper());
            FeedbackActivityInjector.injectAppEnvironment(injectInstance, (AppEnvironment) parentComponent.appEnvironmentProvider.get());
            return injectInstance;
        }

        public SignInActions thirdSignInActions() {
            return ThirdSignInActionsFactory.provide(configModule, (AnalyticsTracker2) parentComponent.analyticsTrackerProvider.get());
        }

        @Override
        public void inject(PurrUIWebViewActivity initializer) {
            injectPurrUIWebView(initializer);
        }
    }

}
