/*
 * Coordinates sign-in, purchases and entitlement queries by delegating to the store front, the
 * DAO, the user data, the entitlement poller and the state store. Login flows either open the
 * login activity directly (the deprecated overloads) or go through the login launcher, and login
 * screen results are published on the shared login response subject. The one subscriber set up in
 * the constructor compares the email and entitlements captured before login with the current
 * values and reports both to the state store. A purchase fetches SKU details, buys the SKU,
 * records it in the store entitlements map and, for type 1, links it to the account. Its outcome
 * is emitted once on a purchase subject that is created fresh for each purchase.
 */
package com.peltador.android.subauth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.peltador.android.subauth.data.response.StoreFrontPurchaseResponse;
import com.peltador.android.subauth.login.LoginActivity;
import com.peltador.android.subauth.login.LoginContract;
import com.peltador.android.subauth.login.LoginLauncher;
import com.peltador.android.subauth.login.data.models.LoginParams;
import com.peltador.android.subauth.storefront.data.models.StoreFrontSkuDetails;
import com.peltador.android.subauth.util.SubAuthStateStore;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;
import java.util.Set;

import unnamed.AppInitializer;
import com.peltador.android.subauth.login.data.models.LoginState;
import unnamed.Logger;
import unnamed.StoreFront;
import unnamed.StringUtils;
import unnamed.UserData;

public class ECommManager {


    /**
     * Purchase outcome handed to callers; the private constructor means instances come only from
     * the static factories below, each filling in one kind of result.
     */
    public static class PurchaseResponse extends StoreFrontPurchaseResponse {
        private PurchaseResponse() {
            super();
        }

        /**
         * Copies each field of a store front response into a new instance; the cancel flag is set
         * or cleared explicitly so the copy matches the source either way.
         */
        public static PurchaseResponse asPurchaseResponse(StoreFrontPurchaseResponse storeFrontPurchaseResponse) {
            PurchaseResponse purchaseResponse = new PurchaseResponse();
            purchaseResponse.setSku(storeFrontPurchaseResponse.getSku());
            purchaseResponse.setReceipt(storeFrontPurchaseResponse.getReceipt());
            purchaseResponse.setOrderId(storeFrontPurchaseResponse.getOrderid());
            purchaseResponse.setPrice(storeFrontPurchaseResponse.getPrice());
            purchaseResponse.setCurrency(storeFrontPurchaseResponse.getCurrency());
            purchaseResponse.setError(storeFrontPurchaseResponse.getErrorString());
            if (storeFrontPurchaseResponse.getIsCancel()) {
                purchaseResponse.setCancel();
            } else {
                purchaseResponse.clearCancel();
            }
            return purchaseResponse;
        }

        public static PurchaseResponse getCancelResponse() {
            PurchaseResponse purchaseResponse = new PurchaseResponse();
            purchaseResponse.setCancel();
            return purchaseResponse;
        }

        public static PurchaseResponse getErrorResponse(String error) {
            PurchaseResponse purchaseResponse = new PurchaseResponse();
            purchaseResponse.setError(error);
            return purchaseResponse;
        }

        public static PurchaseResponse getLoginResponse(LoginResponse loginResponse) {
            PurchaseResponse purchaseResponse = new PurchaseResponse();
            purchaseResponse.setLoginResponse(loginResponse);
            return purchaseResponse;
        }

    }

    private final Context mContext;
    private final StoreFront storeFront;
    private final NYTAPIToken nytApiToken;
    private final SubAuthStateStore onChangedNotifier;
    /**
     * Shared stream of login outcomes; it is passed in, handed to the login launcher and
     * subscribed to in the constructor, so every emission updates the state store.
     */
    private final PublishSubject<LoginResponse> loginResponseSubject;
    private final UserData userData;
    final ECommDAO eCommDAO;
    private final EntitlementPoller pollingManager;
    private final LoginLauncher loginLauncher;

    /**
     * Replaced on each public purchaseSku call, and the handlers read this field when they fire
     * rather than when they subscribe, so outcomes go to the subject of the most recent call.
     */
    private PublishSubject<PurchaseResponse> purchaseSubject;

    /**
     * Snapshot taken by initBeforeVals before a login flow opens, used by the login response
     * handler as the before-values; both are null until the first snapshot.
     */
    private String emailBeforeLogin;
    private Set<String> entitlementsBeforeLogin;

    /**
     * Holds the billing subscriptions so endBillingConnection can dispose them together.
     */
    private final CompositeDisposable billingDisposables = new CompositeDisposable();

    /**
     * Runs the app initializer, then subscribes to the login response subject for the life of this
     * object. Each response saves the before and after email, then the before and after
     * entitlements, then forwards the response itself, in that order. The launcher is built last
     * because its contract calls back into this instance.
     */
    @SuppressLint("RxLeakedSubscription")
    public ECommManager(
            Application appContext,
            StoreFront storeFront,
            ECommDAO eCommDAO,
            NYTAPIToken nytApiToken,
            PublishSubject<LoginResponse> loginResponseSubject,
            AppInitializer appInitializer,
            EntitlementPoller pollingManager,
            SubAuthStateStore onChangedNotifier,
            UserData userData
    ) {
        this.mContext = appContext;
        this.storeFront = storeFront;
        this.eCommDAO = eCommDAO;
        this.nytApiToken = nytApiToken;
        this.loginResponseSubject = loginResponseSubject;
        this.pollingManager = pollingManager;
        this.onChangedNotifier = onChangedNotifier;
        this.userData = userData;
        appInitializer.initialize();

        // Notify listeners of login and entitlement changes on each login response.
        loginResponseSubject
                .subscribe(
                        loginResponse -> {
                            onChangedNotifier.saveCredentials(emailBeforeLogin, userData.getEmail());
                            onChangedNotifier.updateEntitlements(entitlementsBeforeLogin, eCommDAO.getEntitlements());
                            onChangedNotifier.onLoginResponse(loginResponse);
                        },
                        e -> Logger.logError(e, "Exception handling loginResponseSubject " + e.getMessage())
                );

        loginLauncher = createLoginLauncher(appContext, storeFront, eCommDAO, loginResponseSubject, userData);
    }

    /**
     * Builds the launcher with the login activity's intent factory and a contract that exposes the
     * shared subject and routes the before-value snapshot and forced session refresh back to this
     * manager, so launcher-driven flows keep the same bookkeeping as the deprecated ones.
     */
    private LoginLauncher createLoginLauncher(Application appContext, StoreFront storeFront, ECommDAO eCommDAO, PublishSubject<LoginResponse> loginResponseSubject, UserData userData) {
        return new LoginLauncher(
                appContext,
                storeFront,
                eCommDAO,
                userData,
                LoginActivity.Companion::newIntent,
                new LoginContract() {
                    @Override
                    public PublishSubject<LoginResponse> getLoginResponseSubject() {
                        return loginResponseSubject;
                    }

                    @Override
                    public void initBeforeVals() {
                        ECommManager.this.initBeforeVals();
                    }

                    @Override
                    public void pollNYTForce() {
                        ECommManager.this.pollNYTForce();
                    }
                }
        );
    }

    /**
     * Must run before a login flow opens so the response handler has a baseline; the deprecated
     * loginOrRegister calls it directly and the launcher reaches it through the contract.
     */
    private void initBeforeVals() {
        emailBeforeLogin = userData.getEmail();
        entitlementsBeforeLogin = eCommDAO.getEntitlements();
    }

    /**
     * The deprecated flows record the interface name on the DAO, open the login activity and
     * return a shared view of the subject. As a result, the caller also receives responses from
     * any other flow that publishes there.
     */
    @Deprecated
    public Observable<LoginResponse> register(String appPackageName) {
        eCommDAO.setRegiInterface(appPackageName);
        loginOrRegister(LoginParams.Factory.defaultParams());
        return loginResponseSubject.share();
    }
    /**
     * The current flows pass the extra intent to the launcher, which returns the observable for
     * the result.
     */
    public Observable<LoginResponse> register(String appPackageName, Intent addFlags) {
        return loginLauncher.registerWithRegiInterface(appPackageName, addFlags);
    }

    @Deprecated
    public Observable<LoginResponse> login(String appPackageName) {
        eCommDAO.setRegiInterface(appPackageName);
        loginOrRegister(LoginParams.Factory.loginParams());
        return loginResponseSubject.share();
    }

    public Observable<LoginResponse> login(String appPackageName, Intent addFlags) {
        return loginLauncher.loginWithRegiInterface(appPackageName, addFlags);
    }

    public Observable<LoginResponse> reAuth(String appPackageName, Intent addFlags) {
        return loginLauncher.subscribeWithRegiInterface(appPackageName, addFlags);
    }

    @Deprecated
    public Observable<LoginResponse> emailRegister(String appPackageName) {
        eCommDAO.setRegiInterface(appPackageName);
        loginOrRegister(LoginParams.Factory.emailRegisterParams());
        return loginResponseSubject.share();
    }

    public Observable<LoginResponse> emailRegister(String appPackageName, Intent addFlags) {
        return loginLauncher.createAccountWithRegiInterface(appPackageName, addFlags);
    }

    /**
     * Takes the before-values snapshot first, then opens the login activity from the Application
     * context given to the constructor.
     */
    @Deprecated
    void loginOrRegister(final LoginParams loginData) {
        initBeforeVals();
        Context context = this.mContext;
        context.startActivity(LoginActivity.Companion.newIntent(context, loginData));
    }

    void loginOrRegister(LoginParams loginData, Intent addFlags) {
        loginLauncher.startLoginActivity(loginData, addFlags);
    }

    // Without a regi ID the login screen is opened and the result comes through loginResponseSubject;
    // otherwise the linking purchase is linked to the account directly.
    @Deprecated
    public Observable<LoginResponse> link() {
        // Fails early with an error observable when no linking purchase is stored, before any
        // login or store call.
        if (!eCommDAO.getLinkingPurchase().isPresent()) {
            return Observable.error(new Exception("No linking purchase set"));
        }

        Observable<LoginResponse> linkResponse;
        // With no regi ID, the login activity is opened with link parameters and the result is
        // awaited on the shared subject.
        if (getRegiID() == null) {
            loginOrRegister(LoginParams.Factory.linkParams());
            linkResponse = loginResponseSubject;
        } else {
            // Sends the stored linking purchase's receipt and SKU, the campaign code and the
            // user's regi ID and cookie; the string the store front returns decides the outcome.
            linkResponse = storeFront.linkPurchase(
                    eCommDAO.getLinkingPurchase().get().getReceipt(),
                    eCommDAO.getLinkingPurchase().get().getSku(),
                    eCommDAO.getCampaignCode(),
                    userData.getRegiId(),
                    userData.getCookie()
            )
                    .map(s -> {
                        // An empty result marks the link as failed. Any other string counts as
                        // success: the link is marked complete and entitlements are granted before
                        // LINK_SUCCESS is returned.
                        if (StringUtils.isEmpty(s)) {
                            eCommDAO.setLinkFailed();
                            return LoginResponse.LINK_FAIL;
                        }

                        eCommDAO.setLinkComplete();
                        eCommDAO.grantNYTEntitlements();

                        return LoginResponse.LINK_SUCCESS;
                    });
        }

        // On either path a LINK_SUCCESS triggers a forced session refresh before being passed on;
        // share() lets several subscribers use one upstream subscription.
        return linkResponse
                .map(loginResponse -> {
                    if (LoginResponse.LINK_SUCCESS.equals(loginResponse)) {
                        pollNYTForce();
                    }
                    return loginResponse;
                })
                .share();
    }

    public Observable<LoginResponse> link(Intent addFlags) {
        return loginLauncher.linkPurchase(addFlags);
    }

    public Observable<String> getNYTAPIToken() {
        return nytApiToken.getToken(userData.getCookie());
    }

    public boolean isRegistered() {
        return userData.isRegistered();
    }

    public String getEmail() {
        return userData.getEmail();
    }

    /** Subscribed while the reader holds any entitlement. */
    public boolean isSubscribed() {
        return !eCommDAO.getEntitlements().isEmpty();
    }

    public String getNytSCookie() {
        return userData.getNytsCookie();
    }

    public String getRegiID() {
        return userData.getRegiId();
    }

    public String getNYTSubscriptionId() {
        return eCommDAO.getSubscriptionId();
    }

    public Set<String> getNYTEntitlements() {
        return eCommDAO.getNYTEntitlements();
    }

    public Set<String> getEntitlements() {
        return eCommDAO.getEntitlements();
    }

    public Set<String> getStoreEntitlements() {
        return eCommDAO.getStoreEntitlements();
    }

    /**
     * True only for the six success values listed; null, CANCEL, CLOSE, NOOP, every failure and
     * FORGOT_PASSWORD_SUCCESS all return false.
     */
    public boolean isSuccessfulLoginResponse(LoginResponse loginResponse) {
        return loginResponse == LoginResponse.LOGIN_SUCCESS ||
                loginResponse == LoginResponse.CREATE_ACCOUNT_SUCCESS ||
                loginResponse == LoginResponse.LINK_SUCCESS ||
                loginResponse == LoginResponse.SSO_LOGIN_SUCCESS ||
                loginResponse == LoginResponse.SSO_LINK_SUCCESS ||
                loginResponse == LoginResponse.SSO_REGISTER_SUCCESS;
    }

    /**
     * Clears login data in the DAO first, then resets and clears the state store.
     */
    public void logout() {
        eCommDAO.logout();
        onChangedNotifier.resetState();
        onChangedNotifier.clearSession();
    }

    public void poll() {
        pollingManager.pollStaleEntitlements();
    }

    void pollNYT() {
        pollingManager.pollNytEntitlements();
    }

    /**
     * Called after a successful link and through the login contract.
     */
    void pollNYTForce() {
        pollingManager.refreshSessionForced();
    }

    @SuppressLint("RxLeakedSubscription")
    public Observable<Boolean> pollStore() {
        return pollingManager.pollStore();
    }

    /**
     * Creates a fresh subject and returns it at once. The chain fetches details for the single SKU
     * and runs complete when that fetch finishes. On each details emission, it stores the campaign
     * code and interface name and then starts the store purchase. Because this is a
     * PublishSubject, outcomes emitted before the caller subscribes are lost. If getSkuDetails
     * returns empty after a RemoteException, complete still runs but no purchase starts and the
     * subject never emits.
     */
    @SuppressLint("RxLeakedSubscription")
    public Observable<PurchaseResponse> purchaseSku(final String campaignCode, final String regiEvent, final Action complete, final String sku, final int type, final Activity activity) {
        purchaseSubject = PublishSubject.create();
        billingDisposables.add(
                getSkuDetails(ImmutableSet.of(sku), type)
                        .doOnComplete(complete)
                        .subscribe(
                                detailsSet -> {
                                    eCommDAO.setCampaignCode(campaignCode);
                                    eCommDAO.setRegiInterface(regiEvent);
                                    purchaseSku(sku, type, activity);
                                },
                                e -> {
                                    // A details failure is turned into an error response followed
                                    // by completion, so the caller gets a value rather than an
                                    // error signal.
                                    Logger.logError(e, "Exception handling getSkuDetails " + e.getMessage());
                                    purchaseSubject.onNext(PurchaseResponse.getErrorResponse(e.getMessage()));
                                    purchaseSubject.onComplete();
                                }
                        )
        );
        return purchaseSubject;
    }

    @SuppressLint("RxLeakedSubscription")
    private void purchaseSku(String sku, final int type, final Activity activity) {
        billingDisposables.add(
                storeFront.purchase(sku, type, activity)
                        .subscribe(

                                storeFrontPurchaseResponse -> {
                                    if (storeFrontPurchaseResponse.getIsError() || storeFrontPurchaseResponse.getIsCancel()) {
                                        purchaseSubject.onNext(PurchaseResponse.asPurchaseResponse(storeFrontPurchaseResponse));
                                        purchaseSubject.onComplete();
                                    } else {
                                        // Store the entitlements, adding this purchase.
                                        Map<String, StoreFrontPurchaseResponse> storeEntitlements = eCommDAO.getStoreEntitlementsMap();
                                        // Builds a new immutable map from the stored entries plus
                                        // this SKU and writes it back whole through the DAO.
                                        ImmutableMap.Builder<String, StoreFrontPurchaseResponse> newStoreEntitlements = ImmutableMap.builder();
                                        newStoreEntitlements.putAll(storeEntitlements);
                                        newStoreEntitlements.put(storeFrontPurchaseResponse.getSku(), storeFrontPurchaseResponse);
                                        eCommDAO.setStoreEntitlements(newStoreEntitlements.build());

                                        // Notify.
                                        purchaseSubject.onNext(PurchaseResponse.asPurchaseResponse(storeFrontPurchaseResponse));
                                        purchaseSubject.onComplete();

                                        // Only a new purchase, not one the store reports as
                                        // already owned, is recorded as a pending link.
                                        if (!storeFrontPurchaseResponse.getIsAlreadyOwned()) {
                                            eCommDAO.setLinkStarted(storeFrontPurchaseResponse);
                                        }

                                        // Notify listeners of change.
                                        onChangedNotifier.resetState();

                                        // Only purchases of type 1, the type
                                        // getSubStoreEntitlementsMap reads, are linked right away;
                                        // other types stop after being stored and announced.
                                        if (type == 1) {
                                            // Do the linking.
                                            link()
                                                    // non-blocking I/O
                                                    .subscribeOn(Schedulers.io())
                                                    // continue on main thread
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    // handle next() or error()
                                                    .subscribe(
                                                            loginResponse -> {
                                                                // Nothing here for now. The data flow is happening via loginResponseSubject.
                                                            },
                                                            e -> Logger.logError(e, "Exception on link " + e.getMessage())
                                                    );
                                        }
                                    }
                                },
                                e -> {
                                    // A store failure is reported the same way as a details
                                    // failure: one error response, then completion.
                                    Logger.logError(e, "Exception on purchaseSku " + e.getMessage());
                                    purchaseSubject.onNext(PurchaseResponse.getErrorResponse(e.getMessage()));
                                    purchaseSubject.onComplete();
                                }
                        )
        );
    }

    /**
     * Disconnects the store and disposes pending billing subscriptions; clear() leaves the
     * composite usable, so later purchases can still add to it.
     */
    public void endBillingConnection() {
        storeFront.disconnect();
        billingDisposables.clear();
    }

    /**
     * A RemoteException from the store front yields an empty observable that completes without
     * emitting.
     */
    public Observable<Set<StoreFrontPurchaseResponse>> getPurchases() {
        try {
            return storeFront.getPurchases();
        } catch (RemoteException e) {
            // This can be ignored.
            return Observable.empty();
        }
    }

    public Observable<Set<StoreFrontSkuDetails>> getSkuDetails(final Set<String> skus, final int type) {
        try {
            return storeFront.getSkuDetails(skus, type);
        } catch (RemoteException e) {
            // This can be ignored.
            return Observable.empty();
        }
    }

    public Observable<String> getStoreUserId() {
        return storeFront.getStoreUserId();
    }

    /**
     * Filters by type 2, while getSubStoreEntitlementsMap filters by type 1, the value purchaseSku
     * checks before linking.
     */
    public Map<String, StoreFrontPurchaseResponse> getIapStoreEntitlementsMap() {
        return eCommDAO.getStoreEntitlementsMapByType(2);
    }

    public Map<String, StoreFrontPurchaseResponse> getSubStoreEntitlementsMap() {
        return eCommDAO.getStoreEntitlementsMapByType(1);
    }

    public Map<String,StoreFrontPurchaseResponse> getStoreEntitlementsMap() {
        return eCommDAO.getStoreEntitlementsMap();
    }

    /**
     * Runs link() when the DAO flags a forced link, and discards the observable it returns.
     */
    public void checkForceLink() {
        if (eCommDAO.isForceLink()) {
            link();
        }
    }

    public final void notifyLoginIfChanged(String prevEmail, String newEmail) {
        onChangedNotifier.saveCredentials(prevEmail, newEmail);
    }

    public final void notifyEntitlementsIfChanged(Set<String> entitlementsBeforeLogin, Set<String> entitlementsAfterLogin) {
        onChangedNotifier.updateEntitlements(entitlementsBeforeLogin, entitlementsAfterLogin);
    }

    /**
     * Each of these four getters passes through one state store stream under a different name; for
     * example, the forced logout stream is the store's count stream.
     */
    public Observable<Boolean> getEntitlementsChangedObservable() {
        return onChangedNotifier.observeSubscribed();
    }

    public Observable<Boolean> getLoginChangedObservable() {
        return onChangedNotifier.observeMeter();
    }

    public Observable<Boolean> getRegisteredObservable() {
        return onChangedNotifier.observeLoggedIn();
    }

    public Observable<Integer> getForcedLogoutObservable() {
        return onChangedNotifier.observeCount();
    }

    public ECommDAO.LoginProvider getProvider() {
        return eCommDAO.getProvider();
    }

    /**
     * Shared view of the subject, so subscribers see only responses emitted after they subscribe.
     */
    public Observable<LoginResponse> getLoginResponse() {
        return loginResponseSubject.share();
    }

    /**
     * Outcomes emitted on the login response subject and returned by link();
     * isSuccessfulLoginResponse decides which count as success.
     */
    public enum LoginResponse {
        LOGIN_SUCCESS,
        LOGIN_FAIL,
        CREATE_ACCOUNT_SUCCESS,
        CREATE_ACCOUNT_FAIL,
        CANCEL,
        FORGOT_PASSWORD_SUCCESS,
        FORGOT_PASSWORD_FAIL,
        LINK_SUCCESS,
        LINK_FAIL,
        CLOSE,
        SSO_LOGIN_SUCCESS,
        SSO_LOGIN_FAIL,
        SSO_REGISTER_SUCCESS,
        SSO_REGISTER_FAILED,
        SSO_LINK_SUCCESS,
        NOOP,
        ;

        /**
         * Wraps this value in a new LoginState on each call.
         */
        public LoginState toEvent() {
            return new LoginState(this);
        }
    }

}
