/*
 * Turns login and purchase responses from the e-commerce manager into analytics events and into
 * callbacks on registered LoginCallback listeners. createLoginObserver and createPurchaseObserver
 * each return a new observer tagged with the source it reports. LoginObserver sorts each
 * LoginResponse into the groups held by ResponseGroups and reports a login, a registration or a
 * failure. PurchaseObserver splits each purchase into cancel, error or success. Both observers
 * read the presenter's trackers and the same listener list, so a listener must be added through
 * accept before a response arrives to hear about it.
 */
package com.peltador.android.paywall;

import android.text.TextUtils;

import com.google.common.base.Optional;
import com.peltador.android.analytics.AnalyticsTracker2;
import com.peltador.android.analytics.EngagementEventReporter;
import com.peltador.android.analytics.event.EventBuilder;
import com.peltador.android.analytics.event.GatewayEvent;
import com.peltador.android.analytics.event.values.RegiMethod;
import com.peltador.android.subauth.ECommManager;
import com.peltador.android.subauth.util.ECommObservers;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;

import unnamed.Logger;
import unnamed.AppUser;
import unnamed.LoginCallback;

public class GatewayPresenter implements ECommObservers, LoginCallback.Receiver {

    final AnalyticsTracker2 analytics;

    final PaywallEventTracker tracker;

    final ECommManager commManager;

    final EngagementEventReporter eventLogger;

    final BehaviorSubject<AppUser> subject;

    /**
     * Filled only by accept and read by both observers; a listener added twice gets every callback
     * twice.
     */
    private final List<LoginCallback> listeners = new ArrayList<>();

    GatewayPresenter(ECommManager commManager, AnalyticsTracker2 analytics,
                            EngagementEventReporter logger, BehaviorSubject<AppUser> subject,
                            PaywallEventTracker tracker) {
        this.commManager = commManager;
        this.analytics = analytics;
        this.tracker = tracker;
        // Runs during construction, so analytics already holds the manager before any observer is
        // created.
        analytics.setSubscription(commManager);
        this.eventLogger = logger;
        this.subject = subject;
    }

    @Override
    public void accept(LoginCallback listener) {
        listeners.add(listener);
    }

    @Override
    public DisposableObserver<ECommManager.PurchaseResponse> createPurchaseObserver(
        String source) {
        return new PurchaseObserver(source);
    }

    @Override
    public void dispose() {
        // Only sends when the analytics view flag is set, and then reports a Gateway "Log In"
        // action twice: once as a generic event and once as a typed gateway event with an absent
        // extra value.
        if (analytics.getViewFlag()) {
            analytics.sendEvent(EventBuilder.of("Gateway")
                .addAttribute("Action Taken", "Log In")
                .addAttribute("url",
                    analytics.getReferringSource().g())
                .addAttribute("Section", analytics.currentSection()));
            analytics.trackGatewayEvent(GatewayEvent.ActionTaken.LogIn,
                analytics.getReferringSource(), analytics.currentSection(), Optional.absent());
        }
    }

    @Override
    public void track(String source) {
        analytics.trackLandingPage(source);
    }

    @Override
    public DisposableObserver<ECommManager.LoginResponse> createLoginObserver(
        String source) {
        return new LoginObserver(source);
    }

    /**
     * Makes onComplete and onError final, so subclasses implement only onNext; errors are logged
     * and never reach listeners, and after onError the observer gets no more responses.
     */
    private abstract class BaseResponseObserver<T> extends DisposableObserver<T> {

        protected final String source;

        public BaseResponseObserver(String source) {
            this.source = source;
        }

        @Override
        public final void onComplete() {
            Logger.logVerbose("onCompleted");
        }

        @Override
        public final void onError(Throwable e) {
            Logger.logDebugWithThrowable(e, e.getMessage());
        }
    }

    private class LoginObserver extends
        BaseResponseObserver<ECommManager.LoginResponse> {

        public LoginObserver(String source) {
            super(source);
        }

        @Override
        public void onNext(ECommManager.LoginResponse response) {
            // NOOP is dropped before anything else, so it does not reset the page count either.
            if (ECommManager.LoginResponse.NOOP == response) {
                return;
            }

            analytics.setPageCount(-1);

            // These three checks are separate ifs, but the groups share no response, so at most
            // one block runs; any other response only resets the page count.
            if (ResponseGroups.isLoginResult(response)) {
                String provider = commManager.getProvider().getTitle();
                // A login result that is not a success counts as failed: for example CANCEL sends
                // "Log In Succeeded" = "0", is tracked as false, and each listener gets
                // onLoginFailure(CANCEL).
                boolean success = ResponseGroups.isLoginSuccess(response);

                analytics.sendEvent(EventBuilder.of("Log In")
                    .addAttribute("Referring Source", source)
                    .addAttribute("Log In Succeeded", success ? "1" : "0")
                    .addAttribute("Method", provider)
                );

                analytics.trackVideoPlay(source, success, provider);
                tracker.trackLogin(provider, success);
                if (!success) {
                    for (LoginCallback listener : listeners) {
                        listener.onLoginFailure(response);
                    }
                }
            }

            if (ResponseGroups.isAccountCreated(response)) {
                eventLogger.trackAccountCreated(source);
                // The provider's name() is passed to RegiMethod.valueOf, so RegiMethod must accept
                // each name a registering provider can return.
                analytics.trackRegistration(
                    RegiMethod.valueOf(commManager.getProvider().name()),
                    source);
                String provider = commManager.getProvider().getTitle();
                tracker.trackRegistration(provider, true);
            }

            // A failed registration is tracked as false and reaches listeners through the same
            // onLoginFailure callback as a failed login.
            if (ResponseGroups.isAccountCreateFailure(response)) {
                String provider = commManager.getProvider().getTitle();
                tracker.trackRegistration(provider, false);
                for (LoginCallback listener : listeners) {
                    listener.onLoginFailure(response);
                }
            }
        }
    }

    /**
     * Fixed groups of LoginResponse values built once as read-only sets; each test is a membership
     * check, so a value outside a group gives false.
     */
    private static final class ResponseGroups {

        private static final Set<ECommManager.LoginResponse> loginSuccesses =
            SetsKt.setOf(
                ECommManager.LoginResponse.LOGIN_SUCCESS,
                ECommManager.LoginResponse.SSO_LOGIN_SUCCESS,
                ECommManager.LoginResponse.SSO_LINK_SUCCESS);

        static boolean isLoginSuccess(ECommManager.LoginResponse result) {
            return loginSuccesses.contains(result);
        }

        private static final Set<ECommManager.LoginResponse> loginResults =
            SetsKt.setOf(
                ECommManager.LoginResponse.LOGIN_SUCCESS,
                ECommManager.LoginResponse.SSO_LOGIN_SUCCESS,
                ECommManager.LoginResponse.SSO_LINK_SUCCESS,
                ECommManager.LoginResponse.LOGIN_FAIL,
                ECommManager.LoginResponse.SSO_LOGIN_FAIL,
                ECommManager.LoginResponse.CANCEL);

        static boolean isLoginResult(ECommManager.LoginResponse response) {
            return loginResults.contains(response);
        }

        private static final Set<ECommManager.LoginResponse> accountCreated =
            SetsKt.setOf(
                ECommManager.LoginResponse.CREATE_ACCOUNT_SUCCESS,
                ECommManager.LoginResponse.SSO_REGISTER_SUCCESS);

        static boolean isAccountCreated(ECommManager.LoginResponse response) {
            return accountCreated.contains(response);
        }

        private static final Set<ECommManager.LoginResponse> accountCreateFailures =
            SetsKt.setOf(
                ECommManager.LoginResponse.CREATE_ACCOUNT_FAIL,
                ECommManager.LoginResponse.SSO_REGISTER_FAILED);

        static boolean isAccountCreateFailure(ECommManager.LoginResponse response) {
            return accountCreateFailures.contains(response);
        }
    }

    private class PurchaseObserver extends
        BaseResponseObserver<ECommManager.PurchaseResponse> {

        public PurchaseObserver(String source) {
            super(source);
        }

        @Override
        public void onNext(ECommManager.PurchaseResponse response) {
            analytics.setPageCount(-1);
            String message = response.getErrorString();

            boolean cancel = response.getIsCancel();
            // A null or empty SKU counts as an error even when getIsError is false.
            boolean error = response.getIsError()
                || TextUtils.isEmpty(response.getSku());
            // Cancel is tested first, so a response that is both cancelled and in error reaches
            // listeners as onMessage, not onError; both carry the same error string.
            if (cancel) {
                for (LoginCallback listener : listeners) {
                    listener.onMessage(message);
                }
            } else if (error) {
                for (LoginCallback listener : listeners) {
                    listener.onError(message);
                }
            } else {
                // Only a response that is not cancelled, has no error and has a non-empty SKU is
                // tracked as a purchase under this observer's source.
                tracker.trackPurchase(source, response);
            }
        }
    }
}
