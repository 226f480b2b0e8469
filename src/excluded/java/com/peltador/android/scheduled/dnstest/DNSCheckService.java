/*
 * Runs a DNS check in the background when started by its wakeful receiver, and only if remote
 * config turns the check on and names a server. The lookup's response is reduced to a country
 * code, and US results are dropped, so those users send nothing. For any other country the service
 * resolves a fixed host name. It then sends the addresses it found as an analytics event. A failed
 * lookup still sends an event, but with an empty address list. The injected fields must be set in
 * onCreate before any intent is handled.
 */
package com.peltador.android.scheduled.dnstest;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.google.common.base.Strings;
import com.peltador.android.NYTApplication;
import com.peltador.android.analytics.AnalyticsSender;
import com.peltador.android.analytics.EventManager;
import com.peltador.android.utils.NetworkStatus;
import com.sun.istack.internal.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DnsCheckEvent;
import unnamed.RemoteConfig;

public class DNSCheckService extends IntentService {

    private static final Logger logger = LoggerFactory.getLogger(DNSCheckService.class);

    EventManager eventManager;

    DnsLookupApi dnsLookup;

    RemoteConfig remoteConfig;

    AnalyticsSender analyticsClient;

    NetworkStatus networkStatus;

    /**
     * The name passed to the superclass names the worker thread that handles intents one at a
     * time.
     */
    public DNSCheckService() {
        super(DNSCheckService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((NYTApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (remoteConfig.isDnsCheckEnabled()) {
            String requestedDnsServer = remoteConfig.getDnsCheckServer();
            if (!Strings.isNullOrEmpty(requestedDnsServer)) {
                dnsLookup.lookup(requestedDnsServer)
                        .map(response -> response.getLocation().getCountryCode())
                        .filter(country -> !country.equals("US")) // don't run it if user is in US
                        .subscribe(this::onLookupSuccess, this::onLookupError);
            }
        }
        // Releases the wake lock that the receiver's startWakefulService took, whatever branch ran
        // above.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }

    /**
     * The country value is not used; reaching here only means the lookup gave a country other than
     * "US".
     */
    void onLookupSuccess(String country) {
        final List<String> hostAddresses = resolveHostAddresses();
        reportDnsEvent(hostAddresses);
    }

    void onLookupError(Throwable e) {
        logger.h("dns check with error {}", e.getMessage(), e);
        // An empty list is reported as "[]" with a count of 0, so failed lookups are still
        // counted.
        final List<String> hostAddresses = new ArrayList<>();
        reportDnsEvent(hostAddresses);
    }

    List<String> resolveHostAddresses() {
        try {
            InetAddress[] addresses = InetAddress.getAllByName("www.news.example");
            List<String> addressWrappers = new ArrayList<>(addresses.length);
            for (InetAddress address : addresses) {
                addressWrappers.add(address.getHostAddress());
            }
            return addressWrappers;
        } catch (UnknownHostException e) {
            // Resolution failure is rethrown unchecked rather than reported as an empty list.
            throw new RuntimeException(e);
        }
    }

    void reportDnsEvent(@NotNull List<String> hostAddresses) {
        try {
            DnsCheckEvent.Builder analyticsEventBuilder = DnsCheckEvent.builder(eventManager);
            analyticsEventBuilder.ipAddresses(Arrays.toString(hostAddresses.toArray()))
                    .ipAddressCount(hostAddresses.size())
                    .buildNumber(analyticsClient.getBuildNumber())
                    .networkStatus(networkStatus.getStatusName())
                    .edition(analyticsClient.getEdition())
                    .subscriptionLevel(analyticsClient.getSubscriptionLevel())
                    .orientation(analyticsClient.getOrientation());
            eventManager.track(analyticsEventBuilder.build());
        } catch (Throwable e) {
            logger.m("fail to report dns event", e);
        }
    }
}
