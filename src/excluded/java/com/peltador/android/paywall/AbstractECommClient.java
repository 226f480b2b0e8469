/*
 * Connects the app's screens to the e-commerce manager and the entitlement store. It starts login,
 * free trial, email sign-up, registration and purchase flows, and each of these first posts an
 * offline message to the shared message subject when there is no network. Login responses are
 * turned into user-facing success text. The constructor sets up four subscriptions: feed emissions
 * trigger an entitlements poll, and manager or store changes rebuild the cached account snapshot
 * in the account subject. Smart lock results come in through handleSmartLockResult and the
 * completion callbacks, which toggle the idle flag and report outcomes to a login analytics
 * observer.
 */
package com.peltador.android.paywall;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.Sets;
import com.peltador.android.R;
import com.peltador.android.SessionManager;
import com.peltador.android.api.cms.LatestFeed;
import com.peltador.android.api.config.model.CampaignCodes;
import com.peltador.android.subauth.ECommManager;
import com.peltador.android.ecomm.data.response.StoreFrontPurchaseResponse;
import com.peltador.android.ecomm.smartlock.SmartLockTask;
import com.peltador.android.ecomm.storefront.data.models.StoreFrontSkuDetails;
import com.peltador.android.utils.NetworkStatus;

import io.reactivex.subjects.PublishSubject;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsObserver;
import unnamed.ECommAccount;
import unnamed.ExceptionLogger;
import com.peltador.android.latestfeed.feed.FeedStore;
import unnamed.ImmutableECommAccount;
import unnamed.ImmutableSubscriptionInfo;
import unnamed.Logger;
import unnamed.LoggingObserver;
import unnamed.RxErrors;
import unnamed.RxFunction;
import unnamed.RxSchedulers;
import unnamed.StoreSubscription;

public class AbstractECommClient implements RegiClient {
    /**
     * Responses that count as a finished login or account creation; showLoginMessage posts the
     * login success text for any of these four.
     */
    private static final EnumSet<ECommManager.LoginResponse> successLoginResponses = EnumSet.of(ECommManager.LoginResponse.LOGIN_SUCCESS,
            ECommManager.LoginResponse.CREATE_ACCOUNT_SUCCESS, ECommManager.LoginResponse.SSO_LOGIN_SUCCESS,
            ECommManager.LoginResponse.SSO_REGISTER_SUCCESS);
    /**
     * Kept apart from the login set so that a linked SSO account gets the link success text
     * instead of the login one.
     */
    private static final EnumSet<ECommManager.LoginResponse> linkSuccessResponses = EnumSet.of(ECommManager.LoginResponse.SSO_LINK_SUCCESS);

    /**
     * Enum of all possible section we could request a campaign code from. Include
     * additional values here as necessary.
     */
    public enum CampaignCodeSource {
        /**
         * Each value is mapped to one field of the feed's campaign codes in
         * getCampaignCodeForAppNavName; a new value also needs a case there, or its lookup stays
         * null and becomes an empty code.
         */
        SUBSCRIBE,
        GATEWAY,
        SUBSCRIBE_AD,
        TOAST,
        METER_CARD,
        SPLASH,
        TOP_STORIES_SUB,
        AF_SUB
    }

    /**
     * Enum of all the possible sources where a login/register/create account
     * could be initiated. Include new values here as needed.
     */
    public enum RegiInterface {
        /**
         * Each value carries a string resource that toRegiInfo appends to the regi info prefix;
         * that combined label is what login, register and purchase calls pass to the manager.
         */
        LINK_GATEWAY(R.string.lnk_gateway),
        LINK_METER(R.string.lnk_meter),
        LINK_WELCOME(R.string.lnk_welcome),
        LINK_OVERFLOW(R.string.lnk_overflow),
        LINK_AD(R.string.lnk_ad),
        LINK_DL_SUBSCRIBE(R.string.lnk_dl_subscribe),
        REGI_OVERFLOW(R.string.reg_overflow),
        REGI_GROWL(R.string.reg_growl),
        REGI_SAVE_SECTION(R.string.reg_savesection),
        REGI_SAVE_PROMPT(R.string.reg_saveprompt),
        REGI_GATEWAY(R.string.reg_gateway),
        REGI_METER(R.string.reg_meter),
        REGI_SETTINGS(R.string.reg_settings),
        REGI_WELCOME(R.string.reg_welcome),
        REGI_FREE_TRIAL(R.string.reg_free_trial),
        REGI_COMMENTS(R.string.regi_comments),
        REGI_COOKING(R.string.regi_cooking),
        REGI_FORCED_LOGOUT(R.string.regi_forcedlogout),
        REGI_RECENT_PROMPT(R.string.regi_recentlyviewed_prompt);

        private final int resourceId;

        RegiInterface(int resourceId) {
            this.resourceId = resourceId;
        }

        /**
         * Translates the registration interface into a appropriate string.
         *
         * @return the regi info prefix followed by this interface's label
         */
        public String toRegiInfo(Context context) {
            // The two resource strings are joined with no separator, so any spacing has to be part
            // of the prefix text itself.
            return context.getString(R.string.regi_info_prefix) + context.getString(resourceId);
        }
    }


    final ECommManager ecommManager;
    final AnalyticsLogger analyticsLogger;
    final Context context;
    /**
     * Holds the latest account snapshot built by refreshAccount; getAccount reads it and builds
     * one on demand if nothing has been emitted yet.
     */
    final io.reactivex.subjects.BehaviorSubject<ECommAccount> accountSubject;
    final EntitlementStore entitlementStore;
    private final String linkSuccessMessage;
    private final String loginSuccessMessage;
    private final FeedStore feedStore;
    /**
     * Shared sink for user-facing text: offline errors and the login, link and logout messages are
     * all posted here rather than shown directly by this class.
     */
    private final PublishSubject<String> messageSubject;
    private final NetworkStatus networkStatus;
    private final ExceptionLogger exceptionLogger;
    private final SessionManager sessionManager;
    //default value for smart lock state
    private final io.reactivex.subjects.BehaviorSubject<Boolean> smartLockActive = io.reactivex.subjects.BehaviorSubject.createDefault(true);
    /**
     * Checked by subscribeToFeed so that the feed is subscribed to at most once per instance.
     */
    private io.reactivex.disposables.Disposable feedDisposable; //feed polling disposable
    /**
     * Login analytics observer labelled for smart lock; handleSmartLockResult pushes the smart
     * lock login outcomes into it.
     */
    private final AnalyticsObserver<ECommManager.LoginResponse> smartLockLoginSubject;

    protected AbstractECommClient(ECommClientDependencies eCommClientDependencies) {
        this.context = eCommClientDependencies.getContext();
        this.feedStore = eCommClientDependencies.getFeedStore();
        this.messageSubject = eCommClientDependencies.getMessageSubject();
        this.networkStatus = eCommClientDependencies.getNetworkStatus();
        this.ecommManager = eCommClientDependencies.getECommManager();
        this.analyticsLogger = eCommClientDependencies.getAnalyticsLogger();
        this.exceptionLogger = eCommClientDependencies.getExceptionLogger();
        this.sessionManager = eCommClientDependencies.getSessionManager();
        this.entitlementStore = eCommClientDependencies.getEntitlementStore();
        this.accountSubject = eCommClientDependencies.getAccountSubject();
        // The success strings and the smart lock observer are set before the subscriptions below
        // start, because their callbacks call showLoginMessage and refreshAccount, which read
        // these fields.
        this.loginSuccessMessage = context.getString(R.string.login_success);
        this.linkSuccessMessage = context.getString(R.string.link_success);
        this.smartLockLoginSubject = analyticsLogger.createLoginObserver("Smart Lock");
        // Of the four subscriptions started here, only the feed subscription keeps its disposable.
        observeStoreChanges();
        subscribeToFeed();
        observeLoginResponse();
        observeAccountChanges();
    }

    /**
     * Attempts to load the campaign code from the feed based on the source.
     *
     * @param source one of {@link CampaignCodeSource} values
     * @return Observable emitting a campaign code as a string
     */
    private io.reactivex.Observable<String> loadCampaignCode(final CampaignCodeSource source) {
        // The first lambda resolves the code against the loaded feed. The throwable lambda repeats
        // the lookup with a null feed, which resolves to null. nullToEmpty then turns a null
        // result into an empty string in both cases.
        return feedStore.getFeed()
                .j(feed -> Strings.nullToEmpty(resolveCampaignCode(source, feed)))
                .l(throwable -> Strings.nullToEmpty(resolveCampaignCode(source, feedOrNull(throwable))));
    }

    /**
     * Thin wrapper so the lambdas in loadCampaignCode can call the lookup for a given source and
     * feed.
     */
    private String resolveCampaignCode(CampaignCodeSource source, LatestFeed latestFeed1) throws Exception {
        return getCampaignCodeForAppNavName(latestFeed1, source);
    }


    /**
     * Handles an {@link ECommManager.PurchaseResponse} by reporting bad purchase data
     * or showing the message for its login response.
     */
    private void handlePurchaseResponse(final ECommManager.PurchaseResponse response) throws Exception {
        final ECommManager.LoginResponse loginResponse = response.getLoginResponse();
        // The error text is only checked when the response reports an error. A matching text is
        // sent as a non-crash report, and in that case no login message is shown even if a login
        // response is attached.
        if (response.getIsError() && response.getErrorString().contains("Bad inAppPurchaseData")) {
            exceptionLogger.startReport("Bad INAPP_PURCHASE_DATA (not a crash)");
            exceptionLogger.append(response.getErrorString());
            exceptionLogger.send();
        } else if (loginResponse != null) {
            showLoginMessage(loginResponse);
        }
    }

    /**
     * Triggers an entitlements poll whenever the feed emits.
     */
    private void subscribeToFeed() {
        // Returns early if a subscription already exists, so a repeated call does not start a
        // second poll trigger.
        if (feedDisposable != null) {
            return;
        }

        feedDisposable = feedStore.observeFeed()
                .e(RxSchedulers.background())
                .d(RxSchedulers.mainThread())
                .e(new LoggingObserver<LatestFeed>(AbstractECommClient.class) {
                    // The feed content is ignored; only the fact that the feed emitted matters,
                    // and each emission asks the manager for a fresh entitlements poll.
                    @Override
                    public void onNext(LatestFeed latestFeed) {
                        //trigger entitlements poll
                        ecommManager.poll();
                    }
                });
    }

    @SuppressLint("RxLeakedSubscription")
    private void observeLoginResponse() {
        // Login responses from the manager are routed to showLoginMessage here, so the flows
        // started by this class do not post success text themselves.
        ecommManager.getLoginResponse()
                .e(RxSchedulers.background())
                .d(RxSchedulers.mainThread())
                .d(new LoggingObserver<ECommManager.LoginResponse>(AbstractECommClient.class) {
                    @Override
                    public void onNext(ECommManager.LoginResponse loginResponse) {
                        showLoginMessage(loginResponse);
                    }
                });
    }

    @SuppressLint("RxLeakedSubscription")
    private void observeAccountChanges() {
        // The three change streams of the manager feed one subscription whose observer ignores the
        // emitted Boolean and rebuilds the account snapshot.
        io.reactivex.Observable.a(ecommManager.getEntitlementsChangedObservable(), ecommManager.getRegisteredObservable(),
                ecommManager.getLoginChangedObservable())
                .e(RxSchedulers.background())
                .d(RxSchedulers.mainThread())
                .k(500, TimeUnit.MILLISECONDS)
                .d(new LoggingObserver<Boolean>(AbstractECommClient.class) {
                    @Override
                    public void onNext(Boolean result) {
                        refreshAccount();
                    }
                });
    }

    @SuppressLint("RxLeakedSubscription")
    private void observeStoreChanges() {
        // Store-side changes also rebuild the account, because refreshAccount reads store
        // entitlements, the subscription and SKUs from the entitlement store.
        entitlementStore.getStoreChangedObservable()
                .e(RxSchedulers.background())
                .d(RxSchedulers.mainThread())
                .d(new LoggingObserver<Boolean>(AbstractECommClient.class){
                    @Override
                    public void onNext(Boolean aBoolean) {
                        refreshAccount();
                    }
                });
    }

    /**
     * Whether the current device has a tablet-size screen, as configured in resources.
     */
    private boolean isTablet() {
        // Passed to the entitlements builder in refreshAccount as a method reference rather than
        // as a computed value.
        return context.getResources().getBoolean(R.bool.ecomm_is_tablet);
    }

    /**
     * Falls back to a null feed when the feed cannot be loaded.
     */
    private static LatestFeed feedOrNull(Throwable throwable) throws Exception {
        return null;
    }

    @Override
    public io.reactivex.Observable<ECommManager.LoginResponse> login(final RegiInterface regiInterface) {
        // Plain login with no campaign label and no trial, so loginInternal attaches no extra
        // analytics observer.
        return loginInternal(regiInterface, Optional.<String>absent(), Optional.<String>absent());
    }

    io.reactivex.Observable<ECommManager.LoginResponse> loginInternal(final RegiInterface regiInterface, Optional<String> campaignCode, Optional<String> trialType) {
        // The offline check comes first. The user gets the offline message and the caller receives
        // the observable from Observable.ccE(), and neither the analytics start event nor a
        // manager call happens.
        if (!networkStatus.isConnected()) {
            messageSubject.onNext(context.getString(R.string.ecomm_offline_error));
            return io.reactivex.Observable.ccE();
        }
        analyticsLogger.logLoginStarted();
        String regiText = regiInterface.toRegiInfo(context);
        io.reactivex.Observable<ECommManager.LoginResponse> responseObservable;

        // A present trial type switches to the manager's free trial flow with that product name;
        // otherwise a normal login is started with the same regi label.
        if (trialType.isPresent()) {
            responseObservable = ecommManager.freeTrial(regiText, trialType.get()).ccM();
        } else {
            responseObservable = ecommManager.login(regiText).ccM();
        }

        // The campaign code is only used as the label of an analytics login observer attached to
        // the response stream; it is never sent to the manager.
        if (campaignCode.isPresent()) {
            responseObservable.d(analyticsLogger.createLoginObserver(campaignCode.get()));
        }

        return responseObservable;
    }

    /**
     * Use only the provided campaign label (e.g. {@code trackingCode}) when
     * logging in, do not look up a campaign code using the feed.
     */
    public io.reactivex.Observable<ECommManager.LoginResponse> loginWithLabel(final RegiInterface regiInterface, final String trackingCode) {
        return loginInternal(regiInterface, Optional.cY(trackingCode), Optional.<String>absent());
    }

    /**
     * Same as loginWithLabel, except that the product name makes loginInternal take the free trial
     * path.
     */
    public io.reactivex.Observable<ECommManager.LoginResponse> loginWithLabelAndTrial(final RegiInterface regiInterface,
                                                                                     final String trackingCode,
                                                                                     final String productName) {
        return loginInternal(regiInterface, Optional.cY(trackingCode), Optional.cY(productName));
    }

    String getCampaignCodeForAppNavName(final LatestFeed latestFeed,
                                        final CampaignCodeSource source) {
        // A missing feed, marketing block or code set yields null, which loadCampaignCode turns
        // into an empty string.
        if (latestFeed == null || latestFeed.marketing() == null || latestFeed.marketing().campaignCodes() == null) {
            return null;
        }
        CampaignCodes campaignCodes = latestFeed.marketing().campaignCodes();
        String campaignCode = null;
        // Each source reads its own field of the code set; a source with no case here leaves the
        // code null.
        switch (source) {
            case SUBSCRIBE:
                campaignCode = campaignCodes.subscribe().bh("");
                break;
            case GATEWAY:
                campaignCode = campaignCodes.gateway().bh("");
                break;
            case SUBSCRIBE_AD:
                campaignCode = campaignCodes.subscribeAd().bh("");
                break;
            case TOAST:
                campaignCode = campaignCodes.toast().bh("");
                break;
            case METER_CARD:
                campaignCode = campaignCodes.meterCard().bh("");
                break;
            case SPLASH:
                campaignCode = campaignCodes.splash().bh("");
                break;
            case TOP_STORIES_SUB:
                campaignCode = campaignCodes.topStoriesSub().bh("");
                break;
            case AF_SUB:
                campaignCode = campaignCodes.afSub().bh("");
                break;
        }
        return campaignCode;
    }

    /**
     * Handles a result reported by a {@link SmartLockTask}.
     *
     * @param result result of the smart lock task
     */
    public void handleSmartLockResult(SmartLockTask.Result result) {
        Logger.i("handleSmartLockTaskResult " + result.name());
        // TASK_START marks smart lock as busy, and the four LOGIN pass and fail results go only to
        // the smart lock analytics observer. Credential failures from smart lock or SSO mark it
        // idle again, while the pass cases only log.
        switch (result) {
            case TASK_START:
                smartLockActive.onNext(false);
                break;
            case LOGIN_PASS:
                smartLockLoginSubject.onNext(ECommManager.LoginResponse.LOGIN_SUCCESS);
                break;
            case LOGIN_FAIL:
                smartLockLoginSubject.onNext(ECommManager.LoginResponse.LOGIN_FAIL);
                break;
            case LOGIN_SSO_PASS:
                smartLockLoginSubject.onNext(ECommManager.LoginResponse.SSO_LOGIN_SUCCESS);
                break;
            case LOGIN_SSO_FAIL:
                smartLockLoginSubject.onNext(ECommManager.LoginResponse.SSO_LOGIN_FAIL);
                break;
            // LOGIN_COMPLETE shows the login success text directly, whereas the LOGIN pass and
            // fail results above only reach analytics.
            case LOGIN_COMPLETE:
                showLoginMessage(ECommManager.LoginResponse.LOGIN_SUCCESS);
                break;
            case SMART_LOCK_PASS:
                Logger.i("Received credentials from SmartLock");
                break;
            case SMART_LOCK_FAIL:
                Logger.e("Failed to get credentials from SmartLock");
                smartLockActive.onNext(true);
                break;
            case SSO_AUTH_PASS:
                Logger.i("Received credentials from SSO provider");
                break;
            case SSO_AUTH_FAIL:
                Logger.e("Failed to retrieve credentials from SSO");
                smartLockActive.onNext(true);
                break;
            // TASK_FAIL only logs and leaves the idle flag as it is; onSmartLockComplete and
            // onSmartLockError are what reset it to true.
            case TASK_FAIL:
                Logger.e("Criteria to execute SmartLockTask has not been met");
                break;
            default:
                Logger.e("Unknown result of type %s, not handled", result.name());
        }
    }


    /**
     * Attempts to load a campaign code according to the source and then
     * attempts to perform a purchase.
     *
     * @param source    one of {@link CampaignCodeSource} values
     * @param regiText  one of {@link RegiInterface} values
     */
    public void purchaseSku(final CampaignCodeSource source,
                            final RegiInterface regiText,
                            final String pCampSuni,
                            final String pCampOmni) {
        // The offline check returns before any feed lookup, so no purchase is attempted and no
        // purchase analytics are logged.
        if (!networkStatus.isConnected()) {
            messageSubject.onNext(context.getString(R.string.ecomm_offline_error));
            return;
        }
        // A campaign code is looked up for the source first. An empty code is still passed on, so
        // the purchase goes ahead without a campaign when the feed has none.
        loadCampaignCode(source)
                .d(RxErrors.fallbackTo(""))
                .g(new RxFunction<String, io.reactivex.Observable<ECommManager.PurchaseResponse>>() {
                    @Override
                    public io.reactivex.Observable<ECommManager.PurchaseResponse> apply(final String campaignCode) {
                        // Campaign type is fixed at 1 on this path. The purchase analytics event
                        // for pCampSuni is handed to the manager as a callback, and pCampOmni is
                        // passed through as given. Each response then goes through
                        // handlePurchaseResponse.
                        final int campaignTypeRegi = 1;
                        final String regiRegiLabel = regiText.toRegiInfo(context);
                        return ecommManager.purchaseSku(campaignCode, regiRegiLabel,
                                () -> analyticsLogger.logPurchaseEvent(pCampSuni), pCampOmni, campaignTypeRegi);
                    }
                })
                .e(this::handlePurchaseResponse)
                .e(RxSchedulers.background())
                .d(analyticsLogger.createPurchaseObserver(pCampSuni));
    }

    /**
     * Email sign-up follows loginInternal: offline returns early, and a non-null tracking code
     * only labels an analytics login observer.
     */
    public io.reactivex.Observable<ECommManager.LoginResponse> registerWithEmail(final RegiInterface regiText, String trackingCode) {
        if (!networkStatus.isConnected()) {
            messageSubject.onNext(context.getString(R.string.ecomm_offline_error));
            return io.reactivex.Observable.ccE();
        }
        String regiInfo = regiText.toRegiInfo(context);
        io.reactivex.Observable<ECommManager.LoginResponse> responseObservable = ecommManager.emailRegister(regiInfo);
        if (trackingCode != null) {
            responseObservable.d(analyticsLogger.createLoginObserver(trackingCode));
        }
        return responseObservable;
    }

    /**
     * The productType integer is passed to the manager unchanged along with the product ids.
     */
    public io.reactivex.Observable<Set<StoreFrontSkuDetails>> fetchSkuDetails(Iterable<String> productIds, int productType) {
        return ecommManager.getSkuDetails(Sets.v(productIds), productType);
    }

    @Override
    public void register(final RegiInterface regiText) {
        // The caller gets no result back; being offline is reported only through the message
        // subject.
        if (!networkStatus.isConnected()) {
            messageSubject.onNext(context.getString(R.string.ecomm_offline_error));
            return;
        }
        String regi = regiText.toRegiInfo(context);
        ecommManager.register(regi);
    }

    /**
     * Enables store entitlements on the entitlement store.
     *
     * @return always true
     */
    public boolean enableStoreEntitlement() {
        entitlementStore.enableStoreEntitlement();
        return true;
    }

    /**
     * Disables store entitlements on the entitlement store.
     *
     * @return always false
     */
    public boolean disableStoreEntitlement() {
        entitlementStore.disableStoreEntitlement();
        return false;
    }

    /**
     * Clears a store entitlement on the entitlement store.
     *
     * @return always false
     */
    public boolean clearStoreEntitlement() {
        entitlementStore.clearStoreEntitlement();
        return false;
    }

    /**
     * Queries the entitlement store for a store entitlement; the result is ignored.
     *
     * @return always true
     */
    public boolean hasStoreEntitlement() {
        entitlementStore.hasStoreEntitlement();
        return true;
    }

    public io.reactivex.subjects.BehaviorSubject<Boolean> getSmartLockState() {
        return smartLockActive;
    }

    public boolean isSmartLockIdle() {
        // With no value yet, the state counts as idle. True means no smart lock task is running,
        // because TASK_START sets false and the completion and failure paths set true.
        return smartLockActive.hasValue() ? smartLockActive.getValue() : true;
    }

    public ECommAccount getAccount() {
        // Builds the snapshot on first use so that the first call gets a value; later reads return
        // the last snapshot, which the change subscriptions keep current.
        if (!accountSubject.hasValue()) {
            refreshAccount();
        }

        return accountSubject.getValue();
    }

    final void refreshAccount() {
        // The account combines manager data (email, regi id, NYT entitlements) with store data
        // (store entitlements, subscription and order id).
        ImmutableECommAccount.Builder builder = ImmutableECommAccount.builder()
                .email(Optional.cZ(ecommManager.getEmail()))
                .regiId(Optional.cZ(ecommManager.getRegiID()))
                .entitlements(ECommEntitlements.builder()
                        .isTabletSupplier(this::isTablet)
                        .storeEntitlements(entitlementStore.getStoreEntitlements())
                        .nytEntitlements(ecommManager.getNYTEntitlements())
                        .build());
        Optional<StoreSubscription> currentEntitlement = entitlementStore.getSubscription();
        // The subscription's start and end dates are stored as epoch milliseconds via getTime,
        // together with its active flag.
        if (currentEntitlement.isPresent()) {
            ImmutableSubscriptionInfo entitlement = ImmutableSubscriptionInfo.builder()
                    .startDate(currentEntitlement.get().getStartDate().getTime())
                    .endDate(currentEntitlement.get().getEndDate().getTime())
                    .active(currentEntitlement.get().isActive())
                    .build();
            builder.subscription(entitlement);
        }

        // Only the first SKU from the store's iterator is used to look up the order id; if that
        // SKU has no response or no order id, the account gets no order id.
        if (entitlementStore.hasStoreEntitlement()) {
            StoreFrontPurchaseResponse purchaseResponse = ecommManager.getStoreEntitlementsMap()
                    .get(entitlementStore.getStoreSkus().iterator().next());
            if (purchaseResponse != null && purchaseResponse.getOrderid() != null) {
                builder.orderId(purchaseResponse.getOrderid());
            }
        }

        // Emitting here pushes the new snapshot to every accountSubject subscriber and makes it
        // the value getAccount returns.
        accountSubject.onNext(builder.build());
    }

    public boolean hasActiveAccount() {
        // Active here means the snapshot has an account id present, not that a subscription is
        // active; the first call may build the snapshot via getAccount.
        return getAccount().accountId().isPresent();
    }

    /**
     * Marks smart lock as idle again once the {@link SmartLockTask} completes, in case it was
     * set active by {@link #handleSmartLockResult(SmartLockTask.Result)}.
     */
    public void onSmartLockComplete() {
        Logger.i("SmartLockTask has completed");
        smartLockActive.onNext(true);
    }

    public void onSmartLockError(Throwable throwable) {
        // Resets the flag the same way as onSmartLockComplete, so an error does not leave smart
        // lock marked as busy.
        smartLockActive.onNext(true);
        Logger.logError(throwable, "Error occurred while executing SmartLockTask");
    }

    public void checkForceLink() {
        ecommManager.checkForceLink();
    }

    public boolean isSuccessfulLogin(ECommManager.LoginResponse loginResponse) {
        // Uses the manager's rule for success, not the two response sets that showLoginMessage
        // checks.
        return ecommManager.isSuccessfulLoginResponse(loginResponse);
    }

    void showLoginMessage(ECommManager.LoginResponse loginResponse) {
        // Failure and other responses match neither set and post nothing.
        if (successLoginResponses.contains(loginResponse)) {
            messageSubject.onNext(loginSuccessMessage);
        } else if (linkSuccessResponses.contains(loginResponse)) {
            messageSubject.onNext(linkSuccessMessage);
        }
    }

    public String getEmail() {
        return ecommManager.getEmail();
    }

    public io.reactivex.Observable<Boolean> getEntitlementsChangedObservable() {
        return ecommManager.getEntitlementsChangedObservable();
    }

    public io.reactivex.Observable<Integer> getForcedLogoutObservable() {
        return ecommManager.getForcedLogoutObservable();
    }

    @Override
    public io.reactivex.Observable<Boolean> getLoginChangedObservable() {
        // Callers get the manager's stream with the same 500 millisecond arguments that
        // observeAccountChanges uses.
        return ecommManager.getLoginChangedObservable().k(500, TimeUnit.MILLISECONDS);
    }

    public String getNytSCookie() {
        return ecommManager.getNytSCookie();
    }

    public String getRegiId() {
        return ecommManager.getRegiID();
    }

    public io.reactivex.Observable<Boolean> getRegisteredObservable() {
        return ecommManager.getRegisteredObservable();
    }

    @Override
    public boolean isRegistered() {
        return ecommManager.isRegistered();
    }

    public io.reactivex.Observable<ECommManager.LoginResponse> link() {
        return ecommManager.link().ccM();
    }

    /**
     * Session teardown runs before the manager logout, and the logout message is posted last,
     * after both.
     */
    void logout() {
        sessionManager.onLogout(context);
        ecommManager.logout();
        messageSubject.onNext(context.getString(R.string.logout_success));
    }
}
