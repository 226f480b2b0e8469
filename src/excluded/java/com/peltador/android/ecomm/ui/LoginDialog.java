/*
 * Starts the login or registration activity and relays its outcomes to the caller through an Rx
 * subject. showLoginRegisterDialog stores the subject and data access object, registers a local
 * broadcast receiver for RESPONSE_EVENT and then launches the activity. Each broadcast carries a
 * ResponseEvent that handleLoginEvent routes: it records the provider, stores cookies, ids and
 * entitlements parsed from the JSON response into the data access object, emits the event type
 * and, once the flow ends, completes the subject and unregisters the receiver. The link and free
 * trial flags keep the receiver alive after a login so later link or trial events can still
 * arrive.
 */
package com.peltador.android.ecomm.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.peltador.android.ecomm.AuthProvider;
import com.peltador.android.ecomm.ECommDAO;
import com.peltador.android.ecomm.ECommManager.LoginResponse;
import com.peltador.android.ecomm.google.GoogleLoginProvider;
import com.peltador.android.ecomm.lire.DataResponse;
import com.peltador.android.ecomm.model.response.RegiResponse;
import com.peltador.android.ecomm.model.response.login.NYTLoginResponse;
import com.peltador.android.ecomm.model.response.register.NYTRegisterResponse;
import com.peltador.android.ecomm.ui.util.ECommComponentHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Serializable;
import java.util.Map;

import rx.subjects.PublishSubject;

import unnamed.FreeTrialEntitlement;

public class LoginDialog {

    private static final Logger LOG = LoggerFactory.getLogger(LoginDialog.class);

    public final static String RESPONSE_EVENT = "RESPONSE_EVENT";
    public final static String EXTRA_RESPONSE_EVENT = "EXTRA_IS_LOGIN_RESPONSE_EVENT";
    public static final String EXTRA_LINK_PROVIDER = "EXTRA_LINK_PROVIDER";

    /**
     * Caller's subject; it receives each relayed outcome and is completed when the flow ends.
     */
    private PublishSubject<LoginResponse> loginOrRegisterSubject;

    private Gson gson;
    /**
     * Last recorded outcome. It is reset to CANCEL on every launch and is what a CLOSE event
     * reports.
     */
    private LoginResponse loginResponse;

    private ECommDAO eCommDAO;
    private LocalBroadcastManager localBroadcastManager;

    // helper to manage logic relating to link and free trial flows
    private boolean isLink = false;
    /**
     * Set when gdprPreformanceMessage is present; like isLink, it keeps a login success from
     * ending the flow.
     */
    private boolean isFreeTrial = false;


    public LoginDialog() {

    }

    /**
     * Must run before any broadcast arrives, since handleLoginEvent relies on the gson, subject,
     * DAO and manager fields set here. The application context must implement ECommComponentHolder
     * or the cast throws.
     */
    public void showLoginRegisterDialog(Context context, boolean isCampaignCodeRequired, boolean isLinkFlow, boolean forceLinkFlag,
                                        PublishSubject<LoginResponse> loginOrRegisterSubject, ECommDAO eCommDAO, AuthProvider authProvider, boolean mRegi,
                                        boolean isFromSettingsFlow, Optional<String> gdprPreformanceMessage) {
        gson = ((ECommComponentHolder) context.getApplicationContext()).eCommComponent().provideEcommGson();
        isLink = isLinkFlow;
        isFreeTrial = gdprPreformanceMessage.isPresent();
        this.loginOrRegisterSubject = loginOrRegisterSubject;
        this.eCommDAO = eCommDAO;
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        // Registered before the activity starts so no early broadcast is missed; the flow-ending
        // branches of handleLoginEvent unregister it.
        localBroadcastManager.registerReceiver(onLoginEvent, new IntentFilter(RESPONSE_EVENT));
        // Outcome reported if CLOSE arrives before any other recorded result.
        loginResponse = LoginResponse.CANCEL;

        // The activity receives the DAO's stored info and whether authProvider is a
        // GoogleLoginProvider.
        context.startActivity(LoginActivity.createIntent(context, isCampaignCodeRequired, isLinkFlow, forceLinkFlag, eCommDAO
                        .getInfo(),
                authProvider instanceof GoogleLoginProvider, mRegi, isFromSettingsFlow, gdprPreformanceMessage)
        );
    }

    /**
     * Public field so the same instance can be unregistered later; LocalBroadcastManager delivers
     * each broadcast to it on the main thread.
     */
    public final BroadcastReceiver onLoginEvent = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleLoginEvent(intent);
        }
    };

    /**
     * Expects EXTRA_RESPONSE_EVENT to hold a ResponseEvent. The if blocks below are independent,
     * so one event can match several: FREE_TRIAL_SUCCESS is recorded and emitted in the first
     * block, where handleSuccessfulLoginOrRegister finds no matching parse branch and stores
     * nothing, and then the free trial block grants the trial, completes the subject and
     * unregisters.
     */
    protected void handleLoginEvent(Intent intent) {
        final ResponseEvent event = (ResponseEvent) intent.getSerializableExtra(EXTRA_RESPONSE_EVENT);

        // Runs for every event type, CLOSE included: no provider extra means email login,
        // otherwise the named OAuth provider is recorded.
        final String provider = intent.getStringExtra(EXTRA_LINK_PROVIDER);
        if (provider == null) {
            eCommDAO.setProvider(ECommDAO.LoginProvider.EMAIL);
        } else {
            eCommDAO.setOAuthProvider(provider);
        }

        // Login, registration, SSO and free trial outcomes are remembered and emitted; failures
        // are emitted without touching stored credentials.
        if (event.eventType == LoginResponse.LOGIN_SUCCESS
                || event.eventType == LoginResponse.CREATE_ACCOUNT_SUCCESS
                || event.eventType == LoginResponse.LOGIN_FAIL
                || event.eventType == LoginResponse.CREATE_ACCOUNT_FAIL
                || event.eventType == LoginResponse.SSO_LOGIN_SUCCESS
                || event.eventType == LoginResponse.SSO_REGISTER_SUCCESS
                || event.eventType == LoginResponse.SSO_LINK_SUCCESS
                || event.eventType == LoginResponse.FREE_TRIAL_SUCCESS) {
            loginResponse = event.eventType;
            // if login was successful, the cookies and entitlements have been returned
            if (event.eventType == LoginResponse.LOGIN_SUCCESS
                    || event.eventType == LoginResponse.CREATE_ACCOUNT_SUCCESS
                    || event.eventType == LoginResponse.SSO_LINK_SUCCESS
                    || event.eventType == LoginResponse.FREE_TRIAL_SUCCESS) {
                handleSuccessfulLoginOrRegister(event);
            }

            // SSO replies use a different JSON shape, so they are parsed separately.
            if (event.eventType == LoginResponse.SSO_LOGIN_SUCCESS || event.eventType == LoginResponse
                    .SSO_REGISTER_SUCCESS) {
                handleSuccessfulSSOLogin(event);
            }

            loginOrRegisterSubject.onNext(event.eventType);
            // In a link or free trial flow the subject stays open and the receiver registered.
            // Example: with isLink true, LOGIN_SUCCESS is emitted and the dialog waits; a later
            // LINK_SUCCESS emits again and ends the flow.
            if (!isLink && !isFreeTrial) {
                loginOrRegisterSubject.onCompleted();
                localBroadcastManager.unregisterReceiver(onLoginEvent);
            }
        }

        // Link success ends the flow; link state and entitlements are saved before the caller is
        // notified.
        if (event.eventType == LoginResponse.LINK_SUCCESS) {
            loginResponse = LoginResponse.LINK_SUCCESS;
            eCommDAO.setLinkComplete();
            eCommDAO.grantNYTEntitlements();

            loginOrRegisterSubject.onNext(event.eventType);
            loginOrRegisterSubject.onCompleted();
            localBroadcastManager.unregisterReceiver(onLoginEvent);
        }

        // Link failure is only recorded; nothing is emitted, so the caller sees LINK_FAIL only
        // when CLOSE arrives.
        if (event.eventType == LoginResponse.LINK_FAIL) {
            loginResponse = LoginResponse.LINK_FAIL;
            eCommDAO.setLinkFailed();
        }

        // The trial event type was already emitted by the first block, so this branch only grants,
        // completes and unregisters. A trial failure is only recorded until CLOSE.
        if (event.eventType == LoginResponse.FREE_TRIAL_SUCCESS) {
            loginResponse = LoginResponse.FREE_TRIAL_SUCCESS;
            eCommDAO.setLinkComplete();
            eCommDAO.grantNYTFreeTrial(event.freeTrialEntitlement);
            loginOrRegisterSubject.onCompleted();
            localBroadcastManager.unregisterReceiver(onLoginEvent);
        } else if (event.eventType == LoginResponse.FREE_TRIAL_FAIL) {
            loginResponse = LoginResponse.FREE_TRIAL_FAIL;
        }

        // Emits whichever outcome was recorded last, such as LINK_FAIL after a failed link or
        // CANCEL if nothing arrived, then ends the flow.
        if (event.eventType == LoginResponse.CLOSE) {
            loginOrRegisterSubject.onNext(loginResponse);
            loginOrRegisterSubject.onCompleted();
            localBroadcastManager.unregisterReceiver(onLoginEvent);
        }
    }

    /**
     * Picks the JSON shape by event type. Registration reads cookies from event.cookies, which
     * must then be non-null; login and SSO link read them from the parsed result. A null or empty
     * response, or any other event type, leaves the DAO unchanged.
     */
    private void handleSuccessfulLoginOrRegister(ResponseEvent event) {
        String regiId = null;
        String nytSCookie = null;
        String nytMPSCookie = null;
        String emailId = null;

        final String response = event.response;
        if (!Strings.isNullOrEmpty(response)) {

            RegiResponse regiResponse = null;

            if (event.eventType == LoginResponse.CREATE_ACCOUNT_SUCCESS) {
                regiResponse = gson.fromJson(response, NYTRegisterResponse.class);
                nytSCookie = event.cookies.get("NYT-S");
                nytMPSCookie = event.cookies.get("NYT-MPS");
            } else if (event.eventType == LoginResponse.LOGIN_SUCCESS || event
                    .eventType == LoginResponse.SSO_LINK_SUCCESS) {
                regiResponse = gson.fromJson(response, NYTLoginResponse.class);
                nytSCookie = ((NYTLoginResponse) regiResponse).getNytSCookie();
                nytMPSCookie = ((NYTLoginResponse) regiResponse).getNytMPSCookie();
            }


            // All six values are written together, so a parsed reply replaces the stored cookies,
            // ids and entitlements even where a value came back null or empty.
            if (regiResponse != null) {
                regiId = regiResponse.getRegiId();
                emailId = regiResponse.getEmailAddress();
                eCommDAO.setNytSCookie(nytSCookie);
                eCommDAO.setNytMPSCookie(nytMPSCookie);
                eCommDAO.setRegiId(regiId);
                eCommDAO.setEmail(emailId);
                eCommDAO.setNYTEntitlements(regiResponse.getEntitlements());
                eCommDAO.setFreeTrialEntitlmentsFromMap(regiResponse.getFreeTrialEntitlements());
            }
        }
    }

    /**
     * Any failure while parsing or reading is caught and logged, but setters that already ran keep
     * their values. For example, if getUserInfo() returns null, the cookies and entitlements are
     * stored but the email, id and provider are not.
     */
    private void handleSuccessfulSSOLogin(ResponseEvent event) {
        final String response;
        if ((event.eventType == LoginResponse.SSO_LOGIN_SUCCESS || event.eventType == LoginResponse
                .SSO_REGISTER_SUCCESS)) {
            try {
                response = event.response;
                final DataResponse dataResponse = gson.fromJson(response, DataResponse.class);

                final String nytS = dataResponse.getCookie("NYT-S");
                eCommDAO.setNytSCookie(nytS);

                final String nytMps = dataResponse.getCookie("NYT-MPS");
                eCommDAO.setNytMPSCookie(nytMps);

                eCommDAO.setNYTEntitlements(dataResponse.getEntitlements());
                eCommDAO.setFreeTrialEntitlmentsFromMap(dataResponse.getFreeTrialEntitlements());
                eCommDAO.setEmail(dataResponse.getUserInfo().getEmail());
                eCommDAO.setRegiId(dataResponse.getUserInfo().getUserId());
                eCommDAO.setOAuthProvider(dataResponse.getOauthIdentity().getOauthProvider());
            } catch (Throwable t) {
                LOG.error("failed to parse lire login response.");
            }
        }
    }

    // helper object to track event
    public static class ResponseEvent implements Serializable {
        /**
         * Selects the branch taken in handleLoginEvent; the class is Serializable so it can travel
         * as an intent extra.
         */
        public LoginResponse eventType;
        /**
         * Raw JSON body, parsed as a different type depending on eventType.
         */
        public String response;
        /**
         * Cookies by name; only the CREATE_ACCOUNT_SUCCESS path reads them.
         */
        public Map<String, String> cookies;
        /**
         * Neither constructor sets it; a FREE_TRIAL_SUCCESS handler passes it to
         * grantNYTFreeTrial.
         */
        public FreeTrialEntitlement freeTrialEntitlement;

        public ResponseEvent(LoginResponse eventType, String response, Map<String, String> cookies) {
            this.eventType = eventType;
            this.response = response;
            this.cookies = cookies;
        }

        /**
         * Leaves response, cookies and freeTrialEntitlement null.
         */
        public ResponseEvent(LoginResponse eventType) {
            this.eventType = eventType;
        }
    }
}
