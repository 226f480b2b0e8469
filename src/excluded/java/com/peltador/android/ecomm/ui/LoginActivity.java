/*
 * Runs sign-in, account creation and optional purchase linking or free-trial redemption, by email
 * and password, Google or Facebook sign-in, or a saved Smart Lock credential. onCreate reads
 * intent extras into mode flags and shows one of three fragments; the fragments call back through
 * the LoginActionListener methods, which start NYTECommDAO requests. Successful logins pass
 * through completeLogin, onRegisterSuccess or onSsoLoginSuccess, which broadcast a
 * LoginDialog.ResponseEvent locally, then link the purchase or redeem the trial when those modes
 * are set, save a credential when Smart Lock is enabled, and close. Failures end in
 * showLoginError, handleNetworkError or showErrorDialog, which show a dialog with a support-email
 * option or pass text to errorListener. Smart Lock check mode shows no form and uses a window that
 * takes no touch or focus; onStart then asks for a stored credential.
 */
package com.peltador.android.ecomm.ui;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.peltador.android.ecomm.R;
import com.peltador.android.ecomm.AuthProvider;
import com.peltador.android.ecomm.ECommConfig;
import com.peltador.android.ecomm.ECommDAO;
import com.peltador.android.subauth.ECommManager;
import com.peltador.android.ecomm.LoginActionListener;
import com.peltador.android.ecomm.NYTECommDAO;
import com.peltador.android.ecomm.exception.NYTECommException;
import com.peltador.android.ecomm.exception.SubscriptionConflictException;
import com.peltador.android.ecomm.google.PlayServicesUtil;
import com.peltador.android.ecomm.lire.DataResponse;
import com.peltador.android.ecomm.lire.LIREResponse;
import com.peltador.android.ecomm.model.response.login.NYTLoginResponse;
import com.peltador.android.ecomm.model.response.register.NYTRegisterResponse;
import com.peltador.android.ecomm.ui.util.ECommComponentHolder;
import com.peltador.android.ecomm.ui.util.TextAppearanceHelper;
import com.peltador.android.ecomm.util.EcommEnvironment;
import com.peltador.android.ecomm.util.ExceptionLogger;
import com.peltador.android.ecomm.util.NetworkUtil;
import com.peltador.android.ecomm.util.TaskUtil;
import com.peltador.android.utils.ActivityUtil;
import com.peltador.android.utils.FeedbackData;
import com.peltador.android.utils.FeedbackIntentCreator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import unnamed.BackgroundScheduler;
import unnamed.CompositeSubscription;
import unnamed.CreateAccountFragment;
import unnamed.CredentialFragment;
import unnamed.FreeTrialEntitlement;
import unnamed.GoogleAuthApis;
import unnamed.LoginFragment;
import unnamed.MainThreadScheduler;
import unnamed.SimpleAction;
import unnamed.SsoLinkFragment;

/**
 * Login Activity where user can input his credentials and perform login and link acounts operations.
 */
public class LoginActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener,
        LoginActionListener,
                                                                    CredentialFragment.Listener {

    static final Logger LOG = LoggerFactory.getLogger(LoginActivity.class);
    /**
     * Permissions requested on every Facebook login made through facebookSSOLogin.
     */
    private static final List<String> facebookPermissions = Arrays.asList("public_profile", "email", "user_friends");
    /**
     * Receives inline error text for the visible form; notifyError does nothing while it is null,
     * which holds before setErrorListener is called and after onDestroy. An empty string is sent
     * when a dialog is dismissed or a Facebook login is cancelled.
     */
    protected LoginErrorListener errorListener;
    protected NYTECommDAO nyteCommDAO;
    protected AuthProvider storeFront;
    /**
     * Set when an SSO login comes back with action "NOTHING"; while non-null, the next email login
     * is linked to this SSO identity through linkSsoAccount instead of completing at once. It is
     * cleared after a "LINKED" response or by a back press.
     */
    String ssoUserId;
    /**
     * OAuth email from the last SSO response; SsoLinkFragment shows it, and it is the Smart Lock
     * id saved after an SSO login.
     */
    String email;
    ExceptionLogger exceptionLogger;
    FeedbackIntentCreator feedbackIntentCreator;
    Gson gson;
    /**
     * In link mode a successful login goes on to linkAccount, and closeIfNotLinking leaves the
     * activity open so the link result decides when it closes; isFreeTrial works the same way for
     * startFreeTrial.
     */
    protected boolean isLink = false;
    protected boolean isLoginMode = false;
    protected boolean isFreeTrial = false;
    /**
     * Set together with isFreeTrial in onCreate; startFreeTrial calls get(), and it is reached
     * only behind an isFreeTrial check.
     */
    protected Optional<String> freeTrialGiftCode = Optional.absent();
    /**
     * Check mode, taken from EXTRA_IS_SMART_LOCK_CHECK: no fragment is shown, and error dialogs
     * are suppressed throughout.
     */
    protected boolean isSmartLockCheck = false;
    /**
     * True only when the extra is set and Google Play services are available, so the credential
     * request and credentialClient exist only on such devices.
     */
    protected boolean isSmartLockEnabled = false;
    private GoogleApiClient googleApiClient;
    private CredentialRequest credentialRequest;
    /**
     * Stays null unless isSmartLockEnabled; onStart, onActivityResult and the saveCredential calls
     * all check that flag before using it.
     */
    private CredentialFragment credentialClient;
    private CallbackManager callbackManager;
    /**
     * Holds the pending NYTECommDAO requests; it is cleared in onDestroy and when back navigation
     * returns to the LoginFragment.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Parsed from a string resource and compared with 600 to choose orientation handling and
     * whether fragments get a toolbar title.
     */
    private int screenIdentifier;
    private ECommConfig eCommConfig;
    /**
     * Failed link attempts; once it reaches 2, hasExceededAttempts lets a back press close the
     * activity even when linking is required.
     */
    private int loginAttempts = 0;
    private LocalBroadcastManager localBroadcastManager;
    private ECommInfo ecommInfo;
    /**
     * Starts as UNKNOWN and is set before each login; its title goes out with every response event
     * and is formatted into error dialog messages.
     */
    private ECommDAO.LoginProvider loginProvider = ECommDAO.LoginProvider.UNKNOWN;
    /**
     * True only while LoginFragment is displayed; with SSO enabled, a back press from any other
     * fragment returns to it.
     */
    private boolean isLoginScreenShown;
    private boolean isSsoEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and orientation are applied before super.onCreate and setContentView so the theme
        // is in place when the window content is created.
        setScreenOrientation();
        super.onCreate(savedInstanceState);

        boolean gmsAvailable = PlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());

        // The Facebook callback is registered on every launch, but the Google client is built only
        // when Play services exist; otherwise googleApiClient stays null.
        registerFacebookCallback();
        if (gmsAvailable) {
            configureGoogleSignIn(null);
        }

        setContentView(R.layout.login_activity);

        // The application context must implement ECommComponentHolder, or this cast throws
        // ClassCastException.
        final ECommManager eCommManager = ((ECommComponentHolder) getApplicationContext()).getECommManager();
        gson = eCommManager.provideEcommGson();
        nyteCommDAO = eCommManager.getNyteCommDAO();
        storeFront = eCommManager.getStoreFront();
        eCommConfig = eCommManager.ecommConfig();
        feedbackIntentCreator = eCommManager.getFeedbackIntentCreator();
        exceptionLogger = eCommManager.getExceptionLogger();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        // Missing extras default to login mode on and link, SSO and Smart Lock flags off;
        // isFreeTrial depends only on whether a gift code came in.
        isLoginMode = getIntent().getBooleanExtra("EXTRA_IS_LOGIN", true);
        freeTrialGiftCode = Optional.cx(getIntent().getStringExtra("EXTRA_FREE_TRIAL_GIFT_CODE"));
        isFreeTrial = freeTrialGiftCode.isPresent();
        isSsoEnabled = getIntent().getBooleanExtra("EXTRA_IS_SSO_ENABLED", false);
        isLink = getIntent().getBooleanExtra("EXTRA_IS_LINK", false);
        ecommInfo = (ECommInfo) getIntent().getSerializableExtra("EXTRA_ECOMM_INFO");
        isSmartLockEnabled = getIntent().getBooleanExtra("EXTRA_IS_SMART_LOCK_ENABLED", false) && gmsAvailable;
        isSmartLockCheck = getIntent().getBooleanExtra("EXTRA_IS_SMART_LOCK_CHECK", false);

        // Must come after isSmartLockEnabled and isSsoEnabled are read, because it decides on
        // both.
        initCredentialRequest();

        // In check mode the window passes touches through and the toolbar is hidden; onStart then
        // requests the credential.
        setFullScreen(isSmartLockCheck);

        // With SSO enabled the LoginFragment opens in the requested mode; without it, login mode
        // opens SsoLinkFragment and create mode opens CreateAccountFragment.
        if (!isSmartLockCheck) {
            if (isSsoEnabled) {
                showLoginOrCreateFragment(isLoginMode);
            } else if (isLoginMode) {
                showSsoLinkFragment();
            } else {
                showCreateAccountFragment();
            }
        }
    }

    private void setScreenOrientation() {
        // Integer.valueOf throws NumberFormatException if the resource is not numeric. For
        // example, 480 locks portrait and applies EcommAppTheme, while 720 in landscape requests
        // sensor landscape.
        screenIdentifier = Integer.valueOf(getString(R.string.screenIdentifier));
        if (screenIdentifier < 600) {
            setTheme(R.style.EcommAppTheme);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }
    }

    /**
     * Requests the profile and email scopes and a server auth code for the client ID from
     * getEnvironmentUrl; a non-null email is passed to builder.cj. The previous client's
     * auto-management is stopped before the new client registers enableAutoManage on this same
     * activity.
     */
    private void configureGoogleSignIn(final String email) {
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .Dq()
                .requestScopes(new Scope("profile"), new Scope("email"))
                .requestServerAuthCode(getEnvironmentUrl(), false);
        if (email != null) {
            builder.cj(email);
        }
        if (googleApiClient != null) {
            googleApiClient.stopAutoManage(this);
        }
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(GoogleAuthApis.GOOGLE_SIGN_IN_API, builder.build())
                .build();
    }

    private void registerFacebookCallback() {
        // The SDK is initialised before the callback manager is created; login results reach
        // callbackManager through onActivityResult.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance()
                .registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult login) {
                        handleLoginResult(login);
                    }

                    private void handleLoginResult(LoginResult login) {
                        // A non-empty oj() collection on the token is rejected with
                        // permission_not_correct. Otherwise the token string goes to loginWithSso
                        // with the Facebook domain, and the Facebook session is logged out once
                        // the token has been handed off.
                        if (login.getAccessToken() != null && login.getAccessToken().oj().size() > 0) {
                            showErrorMessage(getString(R.string.permission_not_correct));
                        } else {
                            String token = login.getAccessToken()
                                    .getToken();
                            loginWithSso(token, ecommInfo.getRegiInterface(), "https://www.facebook.com");
                            LoginManager.getInstance()
                                    .logOut();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled Facebook login sends the same empty text used when an error
                        // dialog is dismissed.
                        notifyError("");
                    }

                    @Override
                    public void onError(FacebookException e) {
                        LOG.error("facebook error: ", e);
                        LoginManager.getInstance()
                                .logOut();
                        // The Facebook session is logged out either way; the error dialog is
                        // skipped in check mode.
                        if (!isSmartLockCheck) {
                            showError(getString(R.string.provider_error), e.getMessage());
                        }
                    }
                });
    }

    /**
     * Runs at most once: later calls find credentialRequest already built. With SSO, the Google
     * and Facebook account types are added so the request can also return federated credentials.
     */
    void initCredentialRequest() {
        if (isSmartLockEnabled && credentialRequest == null) {
            CredentialRequest.Builder builder = new CredentialRequest.Builder()
                    .bd(true);
            if (isSsoEnabled) {
                builder.setAccountTypes("https://accounts.google.com", "https://www.facebook.com");
            }
            credentialRequest = builder.build();
            credentialClient = CredentialFragment.create(this, credentialRequest, this);
            credentialClient.setAutoResolve(false);
        }
    }

    Observable<Boolean> saveCredential(String id, String password) {
        return saveCredentialWithUrl(id, password, null);
    }

    /**
     * Returns an Observable of false, without saving, when the id is null or empty or when
     * saveCredential throws IllegalStateException; that exception is also sent as a non-crash
     * report. Email logins pass a password and no URL, while SSO logins pass the provider domain
     * and a null password. The save outcome returns to onActivityResult under request code 9002.
     */
    Observable<Boolean> saveCredentialWithUrl(String id, String password, String url) {
        if (Strings.isNullOrEmpty(id)) {
            LOG.error("Skipping saveCredeential due to missing username");
            return Observable.just(false);
        }
        // saveCredential can be reached before onCreate's call has built the client, so the
        // request is built here if missing.
        initCredentialRequest();
        Credential.Builder builder = new Credential.Builder(id);
        if (!Strings.isNullOrEmpty(password)) {
            builder.cd(password);
        }
        if (!Strings.isNullOrEmpty(url)) {
            builder.ce(url);
        }
        Credential credential = builder.build();
        try {
            return credentialClient.saveCredential(credential, 9002);
        } catch (IllegalStateException e) {
            LOG.error("error on saveCredential", e);
            exceptionLogger.startReport("Save Credential Exception (not a crash)");
            exceptionLogger.attachThrowable(e);
            exceptionLogger.send();
        }
        return Observable.just(false);
    }

    @Override
    protected void onDestroy() {
        // Nulling errorListener makes later notifyError calls do nothing, and clearing
        // subscriptions drops the pending requests held there.
        errorListener = null;
        subscriptions.clear();
        super.onDestroy();
    }

    protected void registerAccount(String email, String password, String confirmPassword, boolean newsLetter) {
        this.loginProvider = ECommDAO.LoginProvider.EMAIL;
        // Passwords are compared before any request is made: "abc" and "abd" produce
        // passwordMismatch inline and nothing is sent.
        if (!password.equals(confirmPassword)) {
            notifyError(getString(R.string.passwordMismatch));
        } else {
            subscriptions.add(nyteCommDAO.register(email, password, newsLetter, ecommInfo.getRegiInterface())
                    .d(BackgroundScheduler.get())
                    .c(MainThreadScheduler.get())
                    .subscribe(
                            response -> onRegisterSuccess(email, password, response),
                            this::handleError));
        }
    }

    /**
     * The raw response and cookies are broadcast first. Linking takes priority over the free trial
     * when both flags are set, and closeIfNotLinking runs after the credential save so link and
     * trial handlers close the activity themselves.
     */
    private void onRegisterSuccess(String email, String password, NYTRegisterResponse response) {
        sendResponseEvent(new LoginDialog.ResponseEvent(ECommManager.LoginResponse.CREATE_ACCOUNT_SUCCESS,
                response.getRawString().orNull(), response.getCookies()));
        if (isLink) {
            linkAccount(response.getRegiId(), response.getNytSCookie(), response.getNytMPSCookie());
        } else if (isFreeTrial) {
            startFreeTrial(response.getRegiId(), response.getNytSCookie(), response.getNytMPSCookie());
        }
        if (isSmartLockEnabled) {
            saveCredential(email, password)
                    .f(new SimpleAction() {
                        @Override
                        public void call() {
                            closeIfNotLinking();
                        }
                    })
                    .bjZ();
        } else {
            closeIfNotLinking();
        }
    }

    /**
     * Any throwable other than NYTECommException is reported as offlineErr, which makes
     * showLoginError also send a network-error report.
     */
    final void handleError(Throwable error) {
        if (error instanceof NYTECommException) {
            showLoginError(error.getMessage(), Optional.fromNullable(error));
        } else {
            showLoginError(getString(R.string.offlineErr), Optional.fromNullable(error));
        }
    }

    protected void loginWithEmail(String email, String password) {
        // During an SSO link the provider stays the SSO provider, so loginWithResponse passes
        // linkSsoAccount the provider the identity came from.
        if (ssoUserId == null) {
            loginProvider = ECommDAO.LoginProvider.EMAIL;
        }
        subscriptions.add(
                nyteCommDAO.login(email, password)
                        .d(BackgroundScheduler.get())
                        .c(MainThreadScheduler.get())
                        .subscribe(response -> loginWithResponse(email, password, response, response.getRawString().orNull()),
                                this::handleError)
        );
    }

    private void showLoginError(String defaultMsg, Optional<Throwable> error) {
        LOG.error("Login/Register error", error.orNull());
        // In link mode every login or register failure counts toward hasExceededAttempts.
        if (isLink) {
            incrementLoginAttempts();
        }
        // A dialog is shown only for a NYTECommException that carries error details, and never in
        // check mode; every other case shows the default text inline.
        if (error.isPresent() && (getServerErrorMessage(error.get())).isPresent() && !isSmartLockCheck) {
            showErrorDialog(defaultMsg, getErrorMessage(error.get()).get(),
                    (error.get() instanceof NYTECommException) ? ((NYTECommException) error.get()).getErrorDetails() : Optional.<String>absent());
        } else {
            notifyError(defaultMsg);
            // In check mode the failure is broadcast as LOGIN_FAIL, because no form is on screen.
            if (isSmartLockEnabled && isSmartLockCheck) {
                sendResponseEvent(new LoginDialog.ResponseEvent(ECommManager.LoginResponse.LOGIN_FAIL));
            }
            // The report is keyed on the offlineErr text, which handleError substitutes for any
            // exception that is not a NYTECommException.
            if (getString(R.string.offlineErr).equals(defaultMsg)) {
                exceptionLogger.startReport("Network Error on Login (not a crash)");
                if (error.isPresent()) {
                    exceptionLogger.attachThrowable(error.get());
                }
                exceptionLogger.send();
            }
        }
    }

    /**
     * Prefers the cause's message over the exception's own. A wrapper with message "x" caused by
     * "Invalid password" yields "Invalid password"; with neither message set the result is absent.
     */
    private Optional<String> getErrorMessage(Throwable error) {
        if (hasCauseMessage(error)) {
            return Optional.fromNullable(error.getCause().getMessage());
        } else if (hasMessage(error)) {
            return Optional.fromNullable(error.getMessage());
        }
        return Optional.absent();
    }

    private boolean hasCauseMessage(Throwable error) {
        return error.getCause() != null && error.getCause().getMessage() != null;
    }

    private boolean hasMessage(Throwable error) {
        return error.getMessage() != null;
    }

    /**
     * Only NYTECommException carries server details; for every other throwable this is absent, so
     * showLoginError takes the inline path.
     */
    private Optional<String> getServerErrorMessage(Throwable error) {
        if (error instanceof NYTECommException) {
            return ((NYTECommException) error).getErrorDetails();
        } else {
            return Optional.absent();
        }
    }

    /**
     * Sent as a local broadcast with action "RESPONSE_EVENT"; a null loginProvider puts a null
     * provider extra.
     */
    void sendResponseEvent(LoginDialog.ResponseEvent event) {
        String loginProvider = this.loginProvider == null ? null : this.loginProvider.getTitle();
        localBroadcastManager.k(new Intent("RESPONSE_EVENT")
                .putExtra("EXTRA_IS_LOGIN_RESPONSE_EVENT", event)
                .putExtra("EXTRA_LINK_PROVIDER", loginProvider));
    }

    /**
     * The fragments call these listener methods; each one forwards to a method of this activity.
     */
    @Override
    public void register(String email, String password, String confirmPassword, boolean newsLetter) {
        registerAccount(email, password, confirmPassword, newsLetter);
    }

    @Override
    public void login(String email, String password) {
        loginWithEmail(email, password);
    }

    @Override
    public void showLogin() {
        showSsoLinkFragment();
    }

    @Override
    public void showCreateAccount() {
        showCreateAccountFragment();
    }

    /**
     * showSSOLogin and showSSOCreateAccount use the LoginFragment only when SSO is enabled, and
     * otherwise fall back to the plain login or create screens.
     */
    @Override
    public void showSSOLogin() {
        if (isSsoEnabled) {
            showLoginOrCreateFragment(true);
        } else {
            showSsoLinkFragment();
        }
    }

    @Override
    public void showSSOCreateAccount() {
        if (isSsoEnabled) {
            showLoginOrCreateFragment(false);
        } else {
            showCreateAccountFragment();
        }
    }

    @Override
    public void onClose() {
        closeActivity();
    }

    /**
     * A null title hides the toolbar but still installs it as the action bar. With a title, link
     * mode drops the up button when SSO is off or the LoginFragment is showing. For example, link
     * mode with SSO on and SsoLinkFragment shown keeps the up arrow, and pressing it returns to
     * the LoginFragment.
     */
    private void setToolbarTitle(String title) {
        if (title == null) {
            findViewById(AppResourceIds.Ids.toolbar).setVisibility(View.GONE);
            setSupportActionBar(((Toolbar) findViewById(AppResourceIds.Ids.toolbar)));
        } else {
            setSupportActionBar(((Toolbar) findViewById(AppResourceIds.Ids.toolbar)));
            // Get the ActionBar here to configure the way it behaves.
            final ActionBar actionBar = getSupportActionBar();
            if (isLink && (!isSsoEnabled || isLoginScreenShown)) {
                actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
                actionBar.setHomeButtonEnabled(false);
            } else {
                actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_HOME_AS_UP);
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(title);
            // Applies ToolbarTitleTextAppearance as a span over the whole title, from 0 to its
            // length.
            new TextAppearanceHelper(getApplicationContext())
                    .apply(ssb, R.style.ToolbarTitleTextAppearance, 0, ssb.length());
            actionBar.setTitle(ssb);
            getSupportActionBar().setHomeAsUpIndicator(AppResourceIds.Drawable.ic_app_bar_back);
        }
    }

    /**
     * The failure code is broadcast before any message is shown. A subscription conflict names the
     * account email from ecommInfo; any other error is cast to NYTECommException and its code is
     * formatted into connectAcctFailed.
     */
    void handleConnectError(Throwable e, ECommManager.LoginResponse responseErrorCode) {
        sendResponseEvent(new LoginDialog.ResponseEvent(responseErrorCode));
        LOG.error("error on link or free trial", e);
        if (e instanceof SubscriptionConflictException) {
            notifyError(String.format(getString(R.string.connectAcctFailedConflict), ecommInfo.getEmail()));
        } else {
            showLoginError(String.format(getString(R.string.connectAcctFailed), ((NYTECommException) e).getCode()),
                    Optional.fromNullable(e));
        }
    }

    /**
     * Uses the receipt, SKU and campaign code from ecommInfo together with the account id and the
     * two cookies just obtained from login or registration.
     */
    final void linkAccount(String regiId, String nytSCookie, String nytMpsCookie) {
        final String sku = ecommInfo.getSku();
        storeFront.linkPurchase(this, ecommInfo.getReceipt(), sku, ecommInfo.getCampaignCode(), regiId, nytSCookie, nytMpsCookie)
                .d(BackgroundScheduler.get())
                .c(MainThreadScheduler.get())
                .subscribe(this::onLinkResult, this::onLinkError);
    }

    /**
     * A true result broadcasts LINK_SUCCESS and closes; false counts an attempt and leaves the
     * user on the form with connectAcctFailed.
     */
    private void onLinkResult(Boolean linked) {
        if (linked) {
            sendResponseEvent(new LoginDialog.ResponseEvent(ECommManager.LoginResponse.LINK_SUCCESS));
            closeActivity();
        } else {
            incrementLoginAttempts();
            notifyError(getString(R.string.connectAcctFailed));
        }
    }

    private void onLinkError(Throwable error) {
        incrementLoginAttempts();
        handleConnectError(error, ECommManager.LoginResponse.LINK_FAIL);
    }

    /**
     * Redeems the gift code read in onCreate for the account that just signed in or registered.
     */
    final void startFreeTrial(String regiId, String nytSCookie, String nytMpsCookie) {
        subscriptions.add(nyteCommDAO.redeemFreeTrial(freeTrialGiftCode.get(), regiId, nytSCookie, nytMpsCookie)
                .d(BackgroundScheduler.get())
                .c(MainThreadScheduler.get())
                .subscribe(
                        this::onFreeTrialSuccess,
                        this::onFreeTrialError));
    }

    private void onFreeTrialSuccess(FreeTrialEntitlement freeTrialEntitlement) {
        LoginDialog.ResponseEvent event = new LoginDialog.ResponseEvent(ECommManager.LoginResponse.FREE_TRIAL_SUCCESS);
        // The entitlement travels inside the broadcast event, so receivers get it along with
        // FREE_TRIAL_SUCCESS.
        event.freeTrialEntitlement = freeTrialEntitlement;
        sendResponseEvent(event);
        closeActivity();
    }

    private void onFreeTrialError(Throwable error) {
        handleConnectError(error, ECommManager.LoginResponse.FREE_TRIAL_FAIL);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final boolean returnValue;
        switch (item.getItemId()) {
            // The toolbar up button goes through onBackPressed, so the same link-required and
            // attempt rules apply.
            case android.R.id.home:
                onBackPressed();
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }

    /**
     * The gift code extra is written only when present, because onCreate infers free-trial mode
     * from its existence. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this activity.
     */
    public static Intent createIntent(Context context, boolean loginMode, boolean linkMode, boolean smartLockMode, ECommInfo ecommInfo, boolean isGoogle,
                                      boolean isSmartLockEnabled, boolean isSsoEnabled, Optional<String> giftCode) {
        final Intent i = new Intent(context, LoginActivity.class);
        i.putExtra("EXTRA_IS_LOGIN", loginMode);
        i.putExtra("EXTRA_IS_LINK", linkMode);
        i.putExtra("EXTRA_ECOMM_INFO", ecommInfo);
        i.putExtra("EXTRA_IS_GOOGLE", isGoogle);
        i.putExtra("EXTRA_IS_SMART_LOCK_CHECK", smartLockMode);
        i.putExtra("EXTRA_IS_SMART_LOCK_ENABLED", isSmartLockEnabled);
        i.putExtra("EXTRA_IS_SSO_ENABLED", isSsoEnabled);
        if (giftCode.isPresent()) {
            i.putExtra("EXTRA_FREE_TRIAL_GIFT_CODE", giftCode.get());
        }
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    public void setErrorListener(LoginErrorListener listener) {
        errorListener = listener;
    }

    private void showLoginOrCreateFragment(boolean loginMode) {
        // isLoginMode is set before getLoginVerbId runs, because that method reads it.
        this.isLoginMode = loginMode;
        this.isLoginScreenShown = true;
        String toolBarTitle = (loginMode) ? getString(R.string.login_button) : getString(R.string.create_account_button);
        // When screenIdentifier is 600 or more the title is dropped, which hides the toolbar in
        // setToolbarTitle.
        toolBarTitle = (screenIdentifier >= 600) ? null : toolBarTitle;
        LoginFragment fragment = new LoginFragment();
        fragment.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_IS_LOGIN", loginMode);
        bundle.putInt("EXTRA_LOGIN_VERB_ID", getLoginVerbId());
        bundle.putBoolean("EXTRA_IS_JIO_ENABLED", eCommConfig.isJioEnabled());
        fragment.setArguments(bundle);
        setToolbarTitle(toolBarTitle);
        getSupportFragmentManager().beginTransaction().b(AppResourceIds.Ids.container, fragment).commit();
    }

    final void showSsoLinkFragment() {
        this.isLoginMode = true;
        this.isLoginScreenShown = false;
        String toolBarTitle = getString(R.string.login_button);
        toolBarTitle = (screenIdentifier >= 600) ? null : toolBarTitle;
        SsoLinkFragment fragment = new SsoLinkFragment();
        fragment.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_IS_LINK", isLink);
        // Only during a pending SSO link does the fragment get the OAuth email and provider title
        // to show.
        if (ssoUserId != null) {
            bundle.putString("EXTRA_SSO_LINK_EMAIL", email);
            bundle.putString("EXTRA_SSO_PROVIDER", loginProvider.getTitle());
        }
        fragment.setArguments(bundle);
        setToolbarTitle(toolBarTitle);
        getSupportFragmentManager().beginTransaction().b(AppResourceIds.Ids.container, fragment).commit();
    }

    private void showCreateAccountFragment() {
        this.isLoginMode = false;
        this.isLoginScreenShown = false;
        String toolBarTitle = getString(R.string.create_account_button);
        toolBarTitle = (screenIdentifier >= 600) ? null : toolBarTitle;
        CreateAccountFragment fragment = new CreateAccountFragment();
        fragment.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_IS_LINK", isLink);
        fragment.setArguments(bundle);
        setToolbarTitle(toolBarTitle);
        getSupportFragmentManager().beginTransaction().b(AppResourceIds.Ids.container, fragment).commit();
    }

    final void closeIfNotLinking() {
        // In link or free-trial mode the activity stays open; onLinkResult and onFreeTrialSuccess
        // close it on success.
        if (!isLink && !isFreeTrial) {
            closeActivity();
        }
    }

    /**
     * CLOSE is broadcast on every close. When this is the only activity of the app in its task,
     * the configured forwarding deeplink is opened before finish.
     */
    void closeActivity() {
        sendResponseEvent(new LoginDialog.ResponseEvent(ECommManager.LoginResponse.CLOSE));
        hideKeyboard();
        if (TaskUtil.isOnlyActivityInTask((ActivityManager) getSystemService(ACTIVITY_SERVICE), getPackageName(), getClass().getName())) {
            forwardToDeeplink();
        }
        finish();
    }

    protected void forwardToDeeplink() {
        final Intent deepLinkIntent = new Intent(Intent.ACTION_VIEW);
        // CLEAR_TOP is set on the deeplink intent; if no app can handle the URI, the error is
        // logged and the close goes ahead.
        deepLinkIntent.setData(Uri.parse(eCommConfig.getForwardingDeepLink()));
        deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            startActivity(deepLinkIntent);
        } catch (ActivityNotFoundException e) {
            LOG.error("Error launching forwarding deeplink:", e);
        }
    }

    /**
     * Does nothing when no view has focus.
     */
    private void hideKeyboard() {
        final View view = getCurrentFocus();
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        // With SSO on, a back press from any screen except the LoginFragment returns to it and
        // drops pending requests; abandoning a pending SSO link also shows link_cancel_error.
        // Otherwise the activity closes unless linking is required and fewer than 2 attempts have
        // failed. For example, with a required link and one failure the press is ignored, and
        // after the second failure LINK_FAIL is broadcast and the activity closes.
        if (isSsoEnabled && !isLoginScreenShown) {
            subscriptions.clear();
            showLoginOrCreateFragment(isLoginMode);
            if (ssoUserId != null) {
                ssoUserId = null;
                showErrorMessage(getString(R.string.link_cancel_error));
            }
        } else if (!isLink || !eCommConfig.isLinkRequired() || hasExceededAttempts()) {
            if (isLink && hasExceededAttempts()) {
                sendResponseEvent(new LoginDialog.ResponseEvent(ECommManager.LoginResponse.LINK_FAIL));
            }
            closeActivity();
        }
    }

    public void incrementLoginAttempts() {
        loginAttempts++;
    }

    public boolean hasExceededAttempts() {
        // The limit is 2: loginAttempts 0 and 1 return false, and 2 or more return true.
        return loginAttempts >= 2;
    }

    public void notifyError(String error) {
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only check mode asks for a credential here, and only when credentialClient reports state
        // 0.
        if (isSmartLockEnabled && isSmartLockCheck && credentialClient.getState() == 0) {
            credentialClient.requestCredential();
        }
    }

    @Override
    public void onCredentialSuccess(Credential credential) {
        LOG.info("onCredentialSuccess");
        final String username = credential.getId();
        final String password = credential.getPassword();
        // A null value from CE() means a password credential, used for email login. The Google
        // domain rebuilds the sign-in client with the id and tries silent sign-in, and the
        // Facebook domain starts an interactive Facebook login. Any other value starts nothing.
        final String provider = credential.CE();

        if (provider == null) {
            loginWithEmail(username, password);
        } else if (provider.equals("https://accounts.google.com")) {
            configureGoogleSignIn(username);
            handleGoogleSignIn();
        } else if (provider.equals("https://www.facebook.com")) {
            facebookSSOLogin();
        }
    }

    @Override
    public void onCredentialFailed() {
        LOG.info("onCredentialFailed");
        // With no credential available the activity closes, broadcasting CLOSE.
        closeActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The credential fragment sees results first, then code 9002 reports a credential save and
        // code 9003 carries the Google sign-in result. Every result is also passed to the Facebook
        // callbackManager.
        super.onActivityResult(requestCode, resultCode, data);
        LOG.k("onActivityResult: {}:{}:{}", requestCode, resultCode, data);
        if (isSmartLockEnabled) {
            if (credentialClient.handleActivityResult(requestCode, resultCode, data)) {
                LOG.info("ConnectionFragment handled Activity result.");
            } else if (requestCode == 9002) {
                if (resultCode == RESULT_OK) {
                    LOG.info("Save OK");
                } else {
                    LOG.info("Save Not OK");
                }
            }
        }
        if (requestCode == 9003) {
            final GoogleSignInResult result = GoogleAuthApis.GoogleSignInApi.getSignInResultFromIntent(data);
            handleGoogleResult(result);
        }
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void setFullScreen(boolean isFullScreen) {
        if (isFullScreen) {
            // These window flags keep the window from taking focus or receiving touches, so check
            // mode runs without blocking the screen behind it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        findViewById(AppResourceIds.Ids.toolbar).setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
    }

    @Override
    public void googleSSOLogin() {
        // The result comes back in onActivityResult under request code 9003.
        final Intent intent = GoogleAuthApis.GoogleSignInApi.getSignInIntent(googleApiClient);
        startActivityForResult(intent, 9003);
    }

    @Override
    public void facebookSSOLogin() {
        // The provider is set before login so that loginWithSso, called from the Facebook
        // callback, sends FACEBOOK.
        loginProvider = ECommDAO.LoginProvider.FACEBOOK;
        LoginManager.getInstance()
                .a(this, facebookPermissions);
    }

    /**
     * Sends the provider token with the current loginProvider; the domain is carried through to
     * onSsoLoginSuccess for saving the Smart Lock credential.
     */
    private void loginWithSso(String token, String registrationInterface, String domain) {
        subscriptions.add(
                nyteCommDAO.loginWithSso(getApplicationContext(), token, loginProvider, registrationInterface)
                        .d(BackgroundScheduler.get())
                        .c(MainThreadScheduler.get())
                        .subscribe(response -> onSsoLoginSuccess(domain, response),
                                this::onSsoLoginError));
    }

    private void onSsoLoginSuccess(String domain, LIREResponse response) {
        DataResponse data = response.getData();
        // Action "NOTHING" closes in check mode; otherwise it stores the OAuth id and email and
        // shows SsoLinkFragment, so the next email login links to that identity.
        if ("NOTHING".equals(data.getAction())) {
            if (isSmartLockCheck) {
                closeActivity();
            } else {
                ssoUserId = data.getOauthIdentity().getOauthUserId();
                email = data.getOauthIdentity().getOauthEmail();
                showSsoLinkFragment();
            }
        } else {
            // "REGISTER" maps to SSO_REGISTER_SUCCESS and any other action to SSO_LOGIN_SUCCESS;
            // the whole data object is broadcast as JSON.
            ECommManager.LoginResponse loginType = data.getAction().equals("REGISTER")
                    ? ECommManager.LoginResponse.SSO_REGISTER_SUCCESS : ECommManager.LoginResponse.SSO_LOGIN_SUCCESS;
            String nytSCookie = data.getCookie("NYT-S");
            sendResponseEvent(new LoginDialog.ResponseEvent(loginType, gson.toJson(data, DataResponse.class), null));
            String userId = data.getUserInfo().getUserId();
            String nytMpsCookie = data.getCookie("NYT-MPS");
            if (isLink) {
                linkAccount(userId, nytSCookie, nytMpsCookie);
            } else if (isFreeTrial) {
                startFreeTrial(userId, nytSCookie, nytMpsCookie);
            }
            if (isSmartLockEnabled && !isSmartLockCheck) {
                // For Facebook the saved id is refreshed from the OAuth email; other domains save
                // whatever email already holds, and saveCredentialWithUrl skips a null or empty
                // id.
                if ("https://www.facebook.com".equals(domain)) {
                    email = data.getOauthIdentity().getOauthEmail();
                }
                saveCredentialWithUrl(email, null, domain)
                        .f(new SimpleAction() {
                            @Override
                            public void call() {
                                closeIfNotLinking();
                            }
                        })
                        .bjZ();
            } else {
                closeIfNotLinking();
            }
        }
    }

    private void onSsoLoginError(Throwable error) {
        LOG.error("LIRE login failed: " + error.getMessage(), error);
        handleNetworkError(error);
    }

    final void loginWithResponse(String username, String password, NYTLoginResponse loginResponse, String responseString) {
        // Without a pending SSO identity the login completes directly; with one, the account is
        // first linked using the login's cookies.
        if (ssoUserId == null) {
            completeLogin(username, password, loginResponse, responseString, ECommManager.LoginResponse.LOGIN_SUCCESS);
        } else {
            subscriptions.add(nyteCommDAO.linkSsoAccount(loginProvider, ssoUserId, loginResponse.getNytSCookie(), loginResponse.getNytMPSCookie())
                    .d(BackgroundScheduler.get())
                    .c(MainThreadScheduler.get())
                    .subscribe(lireResponse -> onSsoLinkSuccess(username, password, loginResponse, responseString, lireResponse),
                            this::onSsoLinkError));
        }
    }

    private void onSsoLinkSuccess(String username, String password, NYTLoginResponse loginResponse, String responseString,
                                  LIREResponse lireResponse) {
        // Only a "LINKED" action completes the login and clears ssoUserId; any other action leaves
        // the link screen and ssoUserId as they are.
        if ("LINKED".equals(lireResponse.getData().getAction())) {
            completeLogin(username, password, loginResponse, responseString, ECommManager.LoginResponse.SSO_LINK_SUCCESS);
            ssoUserId = null;
        }
    }

    private void onSsoLinkError(Throwable error) {
        LOG.error("LIRE link failed: ", error);
        handleNetworkError(error);
    }

    /**
     * Broadcasts the given success type with the raw response, then links or redeems the trial
     * when those modes are set. It then saves the credential when Smart Lock is enabled and closes
     * unless linking or redeeming.
     */
    final void completeLogin(String username, String password, NYTLoginResponse loginResponse, String responseString, ECommManager.LoginResponse loginType) {
        sendResponseEvent(new LoginDialog.ResponseEvent(loginType, responseString, null));
        if (isLink) {
            linkAccount(loginResponse.getRegiId(), loginResponse.getNytSCookie(), loginResponse.getNytMPSCookie());
        } else if (isFreeTrial) {
            startFreeTrial(loginResponse.getRegiId(), loginResponse.getNytSCookie(), loginResponse.getNytMPSCookie());
        }
        if (isSmartLockEnabled) {
            saveCredential(username, password)
                    .f(new SimpleAction() {
                        @Override
                        public void call() {
                            closeIfNotLinking();
                        }
                    })
                    .bjZ();
        } else {
            closeIfNotLinking();
        }
    }

    final void handleNetworkError(Throwable error) {
        Optional<String> errorMessage = Optional.absent();
        // The default title depends on connectivity; a NYTECommException replaces it by code.
        // Unlisted codes use general_network_error_with_code, so code 999 replaces "{}" with
        // "999". Codes 301 and 303 share session_timeout_error.
        String title = (NetworkUtil.isNetworkAvailable(getApplicationContext())) ? getString(R.string.general_network_error) : getString(R.string.offline_error);
        if (error instanceof NYTECommException) {
            int code = ((NYTECommException) error).getCode();

            switch (code) {
                case 406:
                    title = getString(R.string.already_link_error);
                    break;
                case 407:
                    title = getString(R.string.no_email_error);
                    break;
                case 301:
                case 303:
                    title = getString(R.string.session_timeout_error);
                    break;
                case 103:
                    title = getString(R.string.account_locked);
                    break;
                case 408:
                    title = getString(R.string.permission_not_correct);
                    break;
                case 105:
                    title = getString(R.string.throttle_error);
                    break;
                default:
                    title = getString(R.string.general_network_error_with_code).replace("{}", String.valueOf(code));
            }
            errorMessage = ((NYTECommException) error).getErrorDetails();
        }
        // Non-NYTECommException errors show the connectivity title and the exception message, with
        // no error details.
        showErrorDialog(title, error.getMessage(), errorMessage);
    }

    private void showErrorMessage(String message) {
        showError(message, null);
    }

    private void showError(String message, String detail) {
        showErrorDialog(message, detail, Optional.<String>absent());
    }

    private void showErrorDialog(final String message, final String detail, final Optional<String> errorId) {
        // Nothing is shown in check mode; callers still broadcast or notify as needed.
        if (!isSmartLockCheck) {
            final ECommManager eCommManager = ((ECommComponentHolder) getApplicationContext()).getECommManager();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            if (isLoginMode) {
                builder.setTitle(getString(R.string.errordialog_title_logic));
            } else {
                builder.setTitle(getString(R.string.errordialog_title_account));
            }
            // The message is used as a format string with the provider title as its argument, so a
            // placeholder in it receives the title.
            builder.setMessage(String.format(message, loginProvider.getTitle()));

            // Both OK and cancel send empty text to errorListener, the same signal as a cancelled
            // Facebook login.
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    notifyError("");
                    dialogInterface.dismiss();
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    notifyError("");
                }
            });

            // The support email body is the header followed by the detail, or by the message when
            // there is no detail.
            final String emailBody = getString(R.string.email_error_header)
                    + (detail != null ? detail : message);

            // A random UUID subject is made only when server details exist; emailSupport uses the
            // same value in its report title.
            final String subject = errorId.isPresent() ? UUID.randomUUID().toString() : null;
            builder.setNegativeButton(R.string.dialog_email_support,
                    (dialogInterface, which) -> emailSupport(eCommManager, emailBody, subject, errorId));

            final AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    private void emailSupport(ECommManager eCommManager, String emailBody, String subject, Optional<String> errorId) {
        // The feedback intent carries the current user, the error body, device info and the
        // subject, which is null when there are no error details.
        Intent intent = feedbackIntentCreator.createIntent(FeedbackData.builder()
                .user(eCommManager.getCurrentUser())
                .body(emailBody)
                .deviceInfo(ActivityUtil.getDeviceInfo(getApplicationContext()))
                .subject(subject)
                .build());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Without an email app a snackbar with the no-client message is shown instead, and the
            // report below is still sent.
            Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content),
                    feedbackIntentCreator.getNoEmailClientMessage(), Snackbar.LENGTH_LONG).show();
        }
        notifyError("");
        if (errorId.isPresent()) {
            exceptionLogger.startReport("Login error " + subject + "\n");
            // strip the password parameter before the details are logged
            String sanitized = errorId.get().replaceAll("(^|&)password=[^&]*", "$1password=");
            exceptionLogger.append(sanitized);
            exceptionLogger.send();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Reached when the auto-managed Google client fails to connect; the error text goes into
        // the dialog detail.
        LOG.A("google error: ", connectionResult.getErrorMessage());
        showError(String.format(getString(R.string.provider_error), "Google "), connectionResult.getErrorMessage());
    }

    private void handleGoogleSignIn() {
        // Silent sign-in may finish at once or later; both paths end in handleGoogleResult.
        final OptionalPendingResult<GoogleSignInResult> res = GoogleAuthApis.GoogleSignInApi.silentSignIn(googleApiClient);
        if (res.isDone()) {
            handleGoogleResult(res.get());
        } else {
            res.setResultCallback(new ResultCallback() {
                @Override
                public void onResult(Result result) {
                    onGoogleResult((GoogleSignInResult) result);
                }

                public void onGoogleResult(GoogleSignInResult result) {
                    handleGoogleResult(result);
                }
            });
        }
    }

    private void handleGoogleResult(GoogleSignInResult result) {
        // GOOGLE is set before loginWithSso, so the SSO request and any later dialog use this
        // provider.
        loginProvider = ECommDAO.LoginProvider.GOOGLE;
        if (result.isSuccess()) {
            final GoogleSignInAccount account = result.getSignInAccount();
            LOG.error("Auth Code received");
            // The value from account.Dd() is passed as the SSO token, along with the Google domain
            // used later to save the credential.
            loginWithSso(account.Dd(), ecommInfo.getRegiInterface(), "https://accounts.google.com");
            GoogleAuthApis.GoogleSignInApi.c(googleApiClient);
        } else {
            showGoogleSignInError(result);
        }
    }

    private void showGoogleSignInError(GoogleSignInResult result) {
        String message = String.format(getString(R.string.provider_error), "Google");
        // In check mode the failure goes inline and is broadcast as LOGIN_FAIL; otherwise a dialog
        // shows the Google status code string.
        if (isSmartLockCheck) {
            showLoginError(message, Optional.<Throwable>absent());
        } else {
            showError(message, GoogleSignInStatusCodes.getStatusCodeString(result.getStatus().getStatusCode()));
        }
    }

    /**
     * Returns the Google server client ID of the environment stored in the default shared
     * preferences; configureGoogleSignIn passes it to requestServerAuthCode.
     */
    private String getEnvironmentUrl() {
        return EcommEnvironment.fromPreferences(PreferenceManager
                .getDefaultSharedPreferences(this), getResources())
                .getGoogleServerClientId();
    }

    /**
     * Picks among four config verb ids by free-trial and login mode; free-trial create mode, for
     * example, yields getFreeTrialCreateAccountVerbId.
     */
    private int getLoginVerbId() {
        if (isFreeTrial) {
            return (isLoginMode) ? eCommConfig.getFreeTrialLoginVerbId() : eCommConfig.getFreeTrialCreateAccountVerbId();
        } else {
            return (isLoginMode) ? eCommConfig.getLoginVerbId() : eCommConfig.getCreateAccountVerbId();
        }
    }
}
