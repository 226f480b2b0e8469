/*
 * Opens a login screen and turns the broadcasts it sends back into a single LoginResponse on the
 * caller's PublishSubject, storing account data in ECommDAO along the way. showLoginRegisterDialog
 * saves the subject and DAO, registers onLoginEvent for RESPONSE_EVENT and starts LoginActivity.
 * Each broadcast reaches handleLoginEvent, which chooses a branch by the ResponseEvent's
 * eventType. The subject completes after a login or register result, or on CLOSE. In the link flow
 * the receiver stays registered until LINK_SUCCESS or CLOSE.
 */
package com.peltador.android.ecomm;

import com.peltador.android.subauth.ECommManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.peltador.android.ecomm.lire.DataResponse;
import com.peltador.android.ecomm.ui.LoginActivity;

import java.io.Serializable;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.subjects.PublishSubject;

public class LoginDialog
{


    /**
     * Intent action the receiver listens for; the sender must broadcast it through
     * LocalBroadcastManager, since that is where the receiver is registered.
     */
    public static final String RESPONSE_EVENT = "RESPONSE_EVENT";

    /**
     * Extra key under which the serialized ResponseEvent travels in the broadcast intent.
     */
    public static final String EXTRA_RESPONSE_EVENT = "EXTRA_IS_LOGIN_RESPONSE_EVENT";
    private static final Logger LOG = LoggerFactory.getLogger(LoginDialog.class);

    private PublishSubject<ECommManager.LoginResponse> loginOrRegisterSubject;

    private LocalBroadcastManager localBroadcastManager;
    private ECommDAO eCommDAO;

    /**
     * Last outcome seen. It is reset to CANCEL on every show, so a CLOSE with no earlier result
     * reports CANCEL.
     */
    private ECommManager.LoginResponse loginResponse;
    /**
     * When true, the receiver is kept after a login or register result so that later LINK_SUCCESS,
     * LINK_FAIL or CLOSE events still arrive.
     */
    private boolean isLink = false;


    /**
     * The fields must be set and the receiver registered before the activity starts, so that no
     * response is lost or handled against stale state.
     */
    void showLoginRegisterDialog(final Context context, boolean samlEnabled, boolean isLink, boolean isEmailLogin,
                                 final PublishSubject<ECommManager.LoginResponse> loginOrRegisterSubject,
                                 final ECommDAO eCommDAO, final LoginSource source, boolean obfuscateAccount,
                                 boolean migrate)
    {
        this.isLink = isLink;
        this.loginOrRegisterSubject = loginOrRegisterSubject;
        this.eCommDAO = eCommDAO;

        localBroadcastManager = LocalBroadcastManager.getInstance(context);

        localBroadcastManager.registerReceiver(onLoginEvent, new IntentFilter(RESPONSE_EVENT));
        loginResponse = ECommManager.LoginResponse.CANCEL;
        context.startActivity(LoginActivity.newIntent(context, samlEnabled, isLink, isEmailLogin,
                eCommDAO.getInfo(), (source instanceof SsoLoginSource), obfuscateAccount, migrate));
    }


    /**
     * Public field so the same instance can be both registered and unregistered; it only passes
     * the intent on to handleLoginEvent.
     */
    public final BroadcastReceiver onLoginEvent = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            handleLoginEvent(intent);
        }
    };


    /**
     * The intent must carry a ResponseEvent under EXTRA_RESPONSE_EVENT. If the extra is missing,
     * getSerializableExtra returns null and reading eventType throws.
     */
    public void handleLoginEvent(Intent intent)
    {

        ResponseEvent myResponseEvent = (ResponseEvent) intent.getSerializableExtra (EXTRA_RESPONSE_EVENT);

        // Final login or register results, both successes and failures: record the result, store
        // account data on success, then emit once and complete.
        if(myResponseEvent.eventType == ECommManager.LoginResponse.LOGIN_SUCCESS ||
           myResponseEvent.eventType == ECommManager.LoginResponse.CREATE_ACCOUNT_SUCCESS ||
           myResponseEvent.eventType == ECommManager.LoginResponse.LOGIN_FAIL ||
           myResponseEvent.eventType == ECommManager.LoginResponse.CREATE_ACCOUNT_FAIL ||
           myResponseEvent.eventType == ECommManager.LoginResponse.SSO_LOGIN_SUCCESS ||
           myResponseEvent.eventType == ECommManager.LoginResponse.SSO_LINK_SUCCESS)
        {
            loginResponse = myResponseEvent.eventType;

            // SSO_LINK_SUCCESS is handled like an email login, because its body is parsed as an
            // NYTLoginResponse.
            if (myResponseEvent.eventType == ECommManager.LoginResponse.LOGIN_SUCCESS ||
                myResponseEvent.eventType == ECommManager.LoginResponse.CREATE_ACCOUNT_SUCCESS ||
                myResponseEvent.eventType == ECommManager.LoginResponse.SSO_LINK_SUCCESS)
            {
                handleSuccessfulLoginOrRegister(myResponseEvent);
            }
            if (myResponseEvent.eventType == ECommManager.LoginResponse.SSO_LOGIN_SUCCESS)
            {
                handleSuccessfulSSOLogin(myResponseEvent);
            }

            // Subscribers get exactly the event type that arrived, for example LOGIN_FAIL,
            // followed by completion.
            loginOrRegisterSubject.onNext(myResponseEvent.eventType);
            loginOrRegisterSubject.onCompleted();

            if (!isLink)
            {
                localBroadcastManager.unregisterReceiver(onLoginEvent);
            }

        }
        // A successful link updates the DAO and stops listening, but emits nothing on the subject.
        if(myResponseEvent.eventType == ECommManager.LoginResponse.LINK_SUCCESS)
        {
            loginResponse = ECommManager.LoginResponse.LINK_SUCCESS;
            eCommDAO.setLinkComplete();
            eCommDAO.grantNYTEntitlements();
            localBroadcastManager.unregisterReceiver(onLoginEvent);

        }
        // A failed link records the failure and keeps the receiver registered, so a later CLOSE
        // can still report LINK_FAIL.
        if(myResponseEvent.eventType == ECommManager.LoginResponse.LINK_FAIL)
        {
            loginResponse = ECommManager.LoginResponse.LINK_FAIL;
            eCommDAO.setLinkFailed();
        }
        if(myResponseEvent.eventType == ECommManager.LoginResponse.CLOSE)
        {
            // Reports whatever was recorded last: for example, after LINK_FAIL and then CLOSE,
            // subscribers get LINK_FAIL.
            loginOrRegisterSubject.onNext(loginResponse);
            loginOrRegisterSubject.onCompleted();

            localBroadcastManager.unregisterReceiver(onLoginEvent);
        }


    }


    /**
     * The JSON model is chosen by event type. Registration takes its cookies from the event's map,
     * while login reads them from the response body. Other types store nothing.
     */
    private void handleSuccessfulLoginOrRegister(final LoginDialog.ResponseEvent myResponseEvent)
    {
        String status = myResponseEvent.response;

        // nothing to store when no response body was returned
        if (!Strings.isNullOrEmpty(status))
        {
            final String nytSCookie;
            final String nytMPSCookie;
            final AccountResponse response;

            if (myResponseEvent.eventType == ECommManager.LoginResponse.CREATE_ACCOUNT_SUCCESS)
            {
                response = new Gson().fromJson(status, NYTRegisterResponse.class);

                nytSCookie = myResponseEvent.cookies.get("NYT-S");
                nytMPSCookie = myResponseEvent.cookies.get("NYT-MPS");
            }
            else if ((myResponseEvent.eventType == ECommManager.LoginResponse.LOGIN_SUCCESS ) ||
                     (myResponseEvent.eventType == ECommManager.LoginResponse.SSO_LINK_SUCCESS))
            {
                response = new Gson().fromJson(status, NYTLoginResponse.class);
                nytSCookie = response.getNytSCookie();
                nytMPSCookie = response.getNytMPSCookie();

            }
            else
            {
                response = null;
                nytSCookie = null;
                nytMPSCookie = null;

            }

            if (response != null)
            {
                eCommDAO.setNytSCookie(nytSCookie);
                eCommDAO.setNytMPSCookie(nytMPSCookie);
                eCommDAO.setRegiId(response.getRegiId());
                eCommDAO.setEmail(response.getEmailAddress());
                eCommDAO.setNYTEntitlements(response.getEntitlements());
                // The provider is set to EMAIL even for SSO_LINK_SUCCESS, because this path serves
                // every non-SSO-login success.
                eCommDAO.setProvider(ECommDAO.LoginProvider.EMAIL);
            }
        }
    }

    /**
     * Any exception is caught and logged, so earlier setters may already have run. For example, if
     * getUserInfo returns null, the cookies and entitlements are stored but the email and id are
     * not.
     */
    private void handleSuccessfulSSOLogin(final LoginDialog.ResponseEvent myResponseEvent)
    {
        try
        {
            if (myResponseEvent.eventType == ECommManager.LoginResponse.SSO_LOGIN_SUCCESS)
            {
                DataResponse loginResponse = new Gson().fromJson(myResponseEvent.response, DataResponse.class);

                eCommDAO.setNytSCookie(loginResponse.getCookie("NYT-S"));
                eCommDAO.setNytMPSCookie(loginResponse.getCookie("NYT-MPS"));
                eCommDAO.setNYTEntitlements(loginResponse.getEntitlements());
                eCommDAO.setEmail(loginResponse.getUserInfo().getEmail());
                eCommDAO.setRegiId((loginResponse.getUserInfo().getUserId()));
                eCommDAO.setOAuthProvider(loginResponse.getOauthIdentity().getOauthProvider());
            }
        }
        catch (Throwable t)
        {
            LOG.error("failed to parse lire login response.", t);
        }
    }

    /**
     * Broadcast payload. It must be Serializable to travel as an intent extra.
     */
    public static class ResponseEvent implements Serializable
    {
        public ECommManager.LoginResponse  eventType;
        public String response;
        public Map<String, String> cookies;

        public ResponseEvent(final ECommManager.LoginResponse  eventType, final String response,
                             final Map<String,String> cookies)
        {
            this.eventType = eventType;
            this.response = response;
            this.cookies = cookies;
        }
        /**
         * Leaves response and cookies null; handleSuccessfulLoginOrRegister then stores nothing,
         * because the response is empty.
         */
        public ResponseEvent(final ECommManager.LoginResponse  eventType)
        {
            this.eventType = eventType;
        }
    }
}
