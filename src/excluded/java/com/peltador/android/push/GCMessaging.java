/*
 * Manages this device's push registration. fetchRegId reuses a stored GCM registration ID or
 * requests one on a background scheduler, then stores it and registers the device with Hermes on
 * the quoted breaking-news channel. fetchRegId also re-registers with Hermes on every login
 * change, once an ID is known. The other methods pass fixed send settings to MessagingHelper for
 * Hermes register, unregister, tag and retry calls. All subscriptions they start are collected in
 * one SubscriptionGroup.
 */
package com.peltador.android.push;

import android.content.Context;

import com.peltador.android.io.network.NetworkManager;
import com.peltador.android.io.network.Response;
import com.peltador.android.paywall.AbstractECommClient;
import com.peltador.android.utils.ToastHelper;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import unnamed.AsyncCalls;
import unnamed.BackgroundSchedulers;
import unnamed.GcmClient;
import unnamed.SchedulerProvider;
import unnamed.SubscriptionGroup;
import unnamed.ValueAction;
import unnamed.ValueSupplier;

public class GCMessaging implements CloudMessaging {
    private static final Logger logger = LoggerFactory.getLogger(GCMessaging.class);

    private final Context context;
    private final GcmClient gcmClient;
    private final NetworkManager networkManager;
    private final AbstractECommClient eCommClient;
    /**
     * Last known registration ID: it is loaded from storage at the start of fetchRegId and
     * replaced after a fresh registration; the empty string means none.
     */
    private String regid;
    /**
     * Collects the subscriptions started by fetchRegId, unregisterFromCloud and addTagsToHermes.
     */
    private final SubscriptionGroup compositeSubscription = new SubscriptionGroup();

    public GCMessaging(Context context, NetworkManager networkManager, AbstractECommClient eCommClient) {
        // Only the application context is stored, so this long-lived object does not hold on to an
        // activity passed in.
        this.context = context.getApplicationContext();
        this.networkManager = networkManager;
        this.eCommClient = eCommClient;
        this.gcmClient = GcmClient.getInstance(context.getApplicationContext());
    }

    @Override
    public void fetchRegId() {
        regid = MessagingHelper.getRegId(context);

        // Only an empty stored ID leads to a network registration; with a stored ID, the method
        // skips straight to the login-change listener.
        if (regid.isEmpty()) {
            compositeSubscription.add(AsyncCalls.start(new ValueSupplier<String>() {
                @Override
                public String call() {
                    String regId = "";
                    try {
                        // On IOException the supplier returns the empty string instead of failing,
                        // so the success action below then runs with "".
                        regId = gcmClient.register(ToastHelper.getSenderId(context));
                    } catch (IOException e) {
                        logger.error("gcm registration failed");
                    }
                    return regId;
                }
            }, BackgroundSchedulers.background()).a(new ValueAction<String>() {
                                                            @Override
                                                            public void call(String regId) {
                                                                // The new ID is persisted before the in-memory field
                                                                // is set and before Hermes is called, so a later
                                                                // getRegId finds it even if the Hermes call fails.
                                                                MessagingHelper.persistRegId(context, regId);
                                                                regid = regId;
                                                                final String msg = "Device registered with GCM; registration ID =" + regid;
                                                                logger.debug(msg);

                                                                // The channel id contains literal double quotes; the
                                                                // same quoted string is used for login changes and
                                                                // in retryFailedSubscribedRequest.
                                                                registerWithHermes("\"breaking-news\"")
                                                                        .a(new ValueAction<Response>() {
                                                                            @Override
                                                                            public void call(Response response) {
                                                                                logger.debug("Device registered with Hermes.");
                                                                            }
                                                                        }, new ValueAction<Throwable>() {
                                                                            @Override
                                                                            public void call(Throwable throwable) {
                                                                                logger.error("Unable to register the device with Hermes.", throwable);
                                                                            }
                                                                        });
                                                            }
                                                        }, new ValueAction<Throwable>() {
                                                            @Override
                                                            public void call(Throwable throwable) {
                                                                logger.error("Unable to register the device to GCM.", throwable);
                                                            }
                                                        }
            ));
        }

        // Every login-change emission, true or false, triggers a Hermes registration; the loggedIn
        // value is never read, and the request carries the cookie current at that moment.
        compositeSubscription.add(eCommClient.getLoginChangedObservable().f(new ValueAction<Boolean>() {
            @Override
            public void call(Boolean loggedIn) {
                // While the background registration is still running, regid is empty and the
                // change is skipped; that registration path calls Hermes itself when it finishes.
                if (!regid.isEmpty()) {
                    registerWithHermes("\"breaking-news\"")
                            .a(new ValueAction<Response>() {
                                @Override
                                public void call(Response response) {
                                    logger.debug("Device registered with Hermes.");
                                }
                            }, new ValueAction<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    logger.error("Unable to register the device with Hermes.", throwable);
                                }
                            });
                }
            }
        }));
    }

    public void unregisterFromCloud() {
        // The unregister call runs on the background scheduler and its result is delivered on the
        // callback scheduler; because IOException is caught and null returned, the success action
        // runs even then and clears the stored ID to "".
        compositeSubscription.add(AsyncCalls.start(new ValueSupplier<Object>() {
                    @Override
                    public Object call() {
                        try {
                            gcmClient.unregister();
                        } catch (IOException e) {
                            logger.error("Unable to unregister from gcm");
                        }
                        return null;
                    }
                }, BackgroundSchedulers.background()).a(SchedulerProvider.callbackScheduler())
                        .a(new ValueAction<Object>() {
                            @Override
                            public void call(Object regId) {
                                logger.debug("Device unregistered from GCM.");
                                MessagingHelper.persistRegId(context, "");
                            }
                        }, new ValueAction<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                logger.error("Unable to unregister the device from GCM.", throwable);
                            }
                        }
                )
        );
    }

    /**
     * These three settings go unchanged into every MessagingHelper Hermes call made by this class.
     */
    private static final String SEND_METHOD = "GCM";
    private static final boolean INCLUDE_REG_JSON = false;
    private static final boolean USE_DEVICE_ID_FOR_URL = false;

    /**
     * Returns MessagingHelper's observable for the caller to subscribe to; the cookie is read from
     * eCommClient on each call.
     */
    public rx.a<Response> registerWithHermes(final String channelId) {
        return MessagingHelper.registerWithHermes(
                context,
                networkManager,
                channelId,
                eCommClient.getNytSCookie(),
                SEND_METHOD,
                INCLUDE_REG_JSON,
                USE_DEVICE_ID_FOR_URL
        );
    }

    /**
     * This overload calls a different MessagingHelper method: channelId comes before
     * networkManager, and both the given sCookie and the client's current cookie are passed.
     */
    public rx.a<Response> registerWithHermes(final String channelId, final String sCookie) {
        return MessagingHelper.registerWithHermes(
                context,
                channelId,
                networkManager,
                sCookie,
                eCommClient.getNytSCookie(),
                SEND_METHOD,
                INCLUDE_REG_JSON,
                USE_DEVICE_ID_FOR_URL
        );
    }

    public rx.a<Response> unregisterWithHermes() {
        return MessagingHelper.unregisterWithHermes(
                context,
                networkManager,
                USE_DEVICE_ID_FOR_URL
        );
    }

    /**
     * Same as the no-argument version, but it names the GCM registration ID to remove explicitly.
     */
    public rx.a<Response> unregisterWithHermes(final String gcmRegId) {
        return MessagingHelper.unregisterWithHermes(
                context,
                gcmRegId,
                networkManager,
                USE_DEVICE_ID_FOR_URL
        );
    }

    public void addTagsToHermes(final String uri) {
        // The tagging work is added to the shared subscription group.
        MessagingHelper.addTagsToHermes(context, uri, networkManager, compositeSubscription);
    }

    public void setFailedRequestPref(final boolean enable) {
        MessagingHelper.setFailedRequestPref(context, enable);
    }

    @Override
    public void retryFailedSubscribedRequest() {
        // The retry uses the same quoted breaking-news channel and reads the current cookie on
        // each call.
        MessagingHelper.retryFailedSubscribedRequest(
                context,
                networkManager,
                "\"breaking-news\"",
                eCommClient.getNytSCookie(),
                SEND_METHOD,
                INCLUDE_REG_JSON,
                USE_DEVICE_ID_FOR_URL
        );
    }


}
