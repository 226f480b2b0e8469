/*
 * Routes five kinds of ad request either straight to a fetch method or into a pending queue,
 * depending on three separately tracked states: the ad client's own state, the host's pause or
 * resume state, and whether the UI is ready. initializeAdProcessor validates its arguments and
 * subscribes to the feed store; each emitted feed creates or updates the AdClient and marks it
 * READY. It also subscribes to login changes, which re-issue most requests. Queued requests are
 * flushed by processDeferredRequests whenever the feed, onResume or setUiReady(true) may have
 * completed the set of conditions. onDestroy ends the client and the held subscriptions.
 */
package com.peltador.android.ad;

import android.content.Context;
import android.os.Bundle;

import com.peltador.android.api.cms.LatestFeed;
import com.peltador.android.entitlements.ECommClient;
import com.peltador.android.utils.AppSettings;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.LoggingDisposableObserver;
import com.peltador.android.latestfeed.feed.FeedStore;
import unnamed.Logger;
import unnamed.SchedulerFactory;

public class AdProcessor {

  private static final String AD_PROCESSOR_ERROR = "AdProcessor is in an error state ... skipping Ad request [%s]";

  public enum AdRequestType {
    SECTION_FRONT_INLINE,
    SECTION_FRONT_BANNER,
    ARTICLE_FRONT_INLINE,
    ARTICLE_FRONT_BANNER,
    ARTICLE_FRONT_EMBEDDED
  }

  /**
   * Moves from NEW to INITIALIZING when initialization starts, and to READY on each feed; only
   * validate sets ERROR, after which no request is fetched or deferred.
   */
  AdClientState internalState = AdClientState.NEW;
  AdClient adClient = null;

  /**
   * Holds at most one pending request per type: a second deferral of the same type replaces the
   * earlier Bundle, so if two embedded requests are made while paused only the last params are
   * kept. Capacity 2 is only the initial size, and the map grows to hold all five types.
   */
  private final Map<AdRequestType, Bundle> deferredRequestMap = new HashMap<>(2);

  private ExternalState externalState = ExternalState.NEW;
  private ExternalLifecycleState externalLifecycleState = ExternalLifecycleState.PAUSED;
  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Any state other than ERROR allows deferral, including NEW before initialization has begun.
   */
  private boolean canDeferAdRequest() {
    return !AdClientState.ERROR.equals(internalState);
  }

  /**
   * All three must hold: the feed has been applied, the host is resumed and the UI is marked
   * ready. externalState starts as NEW and the lifecycle starts as PAUSED, so nothing is fetched
   * until onResume and setUiReady(true) have both been called.
   */
  private boolean canProcessAdRequest() {
    if (AdClientState.READY.equals(internalState)
        && ExternalLifecycleState.RESUMED.equals(externalLifecycleState)
        && ExternalState.READY.equals(externalState)) {
      return true;
    }

    return false;
  }

  private void initializeAdClient(final Context context, final FeedStore feedStore, final String adKey, final AppSettings settings) {

    Logger.i("Begin AdClient initialization");

    this.internalState = AdClientState.INITIALIZING;
    // Only the application context is handed to the AdClient, so the client does not keep the
    // caller's context.
    final Context appContext = context.getApplicationContext();

    disposables.g(feedStore.get()
        .e(SchedulerFactory.create())
        .subscribeWith(new LoggingDisposableObserver<LatestFeed>(AdProcessor.class) {

          @Override
          public void onNext(final LatestFeed feed) {
            // The first feed builds the client, and later feeds from the same subscription update
            // it in place. Either way the state becomes READY and pending requests are flushed,
            // which does nothing until the lifecycle and UI conditions also hold.
            if (adClient == null) {
              adClient = new AdClient(appContext, feed, adKey, settings);
              internalState = AdClientState.READY;
              Logger.i("Successful creation of AdClient");

            } else {
              Logger.i("Updating AdClient feed");
              adClient.updateLatestFeed(feed);
              internalState = AdClientState.READY;
            }

            processDeferredRequests();
          }
        }));
  }

  private void intializeEcommClient(final ECommClient ecommClient) {
    final Observable<Boolean> loginChangedObservable = ecommClient.getLoginChangedObservable();

    // Every login change re-issues the four non-embedded requests, each fetched at once or
    // deferred. Embedded requests are not re-issued because they need caller params.
    disposables.g(loginChangedObservable.subscribe(login -> {
          Logger.i("Received a Login change.  Issue new ad requests");
          requestSectionFrontInlineAd();
          requestSectionFrontBannerAd();
          requestArticleFrontInlineAd();
          requestArticleFrontBannerAd();
        },
        throwable -> {
          // no-op
        }));
  }

  private boolean validate(final Context context, final FeedStore feedStore, final ECommClient ecommClient)
      throws RuntimeException {

    // The state is checked before the arguments, so a repeat call returns false without throwing
    // even if its arguments are null.
    if (!AdClientState.NEW.equals(internalState)) {
      Logger.w("AdProcessor has already been initialized ... ignoring");
      return false;
    }

    // Each null argument sets ERROR before throwing, which makes every later request only log a
    // warning.
    if (context == null) {
      internalState = AdClientState.ERROR;
      throw new RuntimeException("Cannot initialize AdProcessor with (null) Context");
    }

    if (feedStore == null) {
      internalState = AdClientState.ERROR;
      throw new RuntimeException("Cannot initialize AdProcessor with (null) FeedStore");
    }

    if (ecommClient == null) {
      internalState = AdClientState.ERROR;
      throw new RuntimeException("Cannot initialize AdProcessor with (null) ECommClient");
    }

    return true;
  }

  public boolean containsDeferredRequest(AdRequestType type) {
    return this.deferredRequestMap.containsKey(type);
  }

  public void deferRequest(AdRequestType type, Bundle adparams) {

    Logger.i("Deferring Ad Request [%s]", type.toString());
    this.deferredRequestMap.put(type, adparams);
  }

  public void fetchArticleFrontBannerAd(AdClient client) {
  }

  public void fetchArticleFrontEmbeddedAd(AdClient client, Bundle adparams) {
  }

  public void fetchArticleFrontInlineAd(AdClient client) {
  }

  public void fetchSectionFrontBannerAd(AdClient client) {
  }

  public void fetchSectionFrontInlineAd(AdClient client) {
  }

  public final void initializeAdProcessor(final Context context, final FeedStore feedStore,
                                    final ECommClient ecommClient,
                                    final String adKey,
                                    final AppSettings settings)
      throws RuntimeException {

    // Client setup runs before the login subscription; a login change that arrives before the
    // first feed is deferred because the state is still INITIALIZING.
    if (validate(context, feedStore, ecommClient)) {
      initializeAdClient(context, feedStore, adKey, settings);
      intializeEcommClient(ecommClient);
    }
  }

  public void onDestroy() {
    // adClient stays null until the first feed arrives, hence the check.
    if (this.adClient != null) {
      this.adClient.unsubscribe();
    }
    this.disposables.clear();
  }

  public void onPause() {
    this.externalLifecycleState = ExternalLifecycleState.PAUSED;
  }

  public void onResume() {
    this.externalLifecycleState = ExternalLifecycleState.RESUMED;
    processDeferredRequests();
  }

  /**
   * Called from the feed callback, onResume and setUiReady(true); whichever of these runs last,
   * once all three conditions hold, dispatches the pending requests. Example: a feed arrives while
   * paused, the requests stay queued, and onResume then sends them.
   */
  void processDeferredRequests() {

    if (!canProcessAdRequest()) {
      return;
    }

    Logger.i("Start recovery of deferred Ad requests");
    for (AdRequestType type : deferredRequestMap.keySet()) {

      Logger.i("..processing deferred request %s", type.toString());
      switch (type) {

        case SECTION_FRONT_BANNER:
          fetchSectionFrontBannerAd(adClient);
          break;

        case SECTION_FRONT_INLINE:
          fetchSectionFrontInlineAd(adClient);
          break;

        case ARTICLE_FRONT_BANNER:
          fetchArticleFrontBannerAd(adClient);
          break;

        case ARTICLE_FRONT_INLINE:
          fetchArticleFrontInlineAd(adClient);
          break;

        case ARTICLE_FRONT_EMBEDDED:
          // Only the embedded type carries a Bundle; the other types were stored with null.
          fetchArticleFrontEmbeddedAd(adClient, deferredRequestMap.get(type));
          break;
      }
    }

    // Cleared after the loop rather than entry by entry, since removing keys while iterating
    // keySet would throw ConcurrentModificationException.
    deferredRequestMap.clear();

    Logger.i("Recovery of deferred Ad requests complete");
  }

  /**
   * Each request method follows the same order: fetch now if processing is possible, else defer
   * unless in ERROR, else log and drop the request.
   */
  public final void requestArticleFrontBannerAd() {

    if (canProcessAdRequest()) {
      fetchArticleFrontBannerAd(adClient);

    } else if (canDeferAdRequest()) {
      deferRequest(AdRequestType.ARTICLE_FRONT_BANNER, null);

    } else {
      Logger.w(AD_PROCESSOR_ERROR, AdRequestType.ARTICLE_FRONT_BANNER);
    }
  }

  public final void requestArticleFrontEmbeddedAd(final Bundle adparams) {

    if (canProcessAdRequest()) {
      fetchArticleFrontEmbeddedAd(adClient, adparams);

    } else if (canDeferAdRequest()) {
      deferRequest(AdRequestType.ARTICLE_FRONT_EMBEDDED, adparams);

    } else {
      Logger.w(AD_PROCESSOR_ERROR, AdRequestType.ARTICLE_FRONT_EMBEDDED);
    }
  }

  public final void requestArticleFrontInlineAd() {

    if (canProcessAdRequest()) {
      fetchArticleFrontInlineAd(adClient);

    } else if (canDeferAdRequest()) {
      deferRequest(AdRequestType.ARTICLE_FRONT_INLINE, null);

    } else {
      Logger.w(AD_PROCESSOR_ERROR, AdRequestType.ARTICLE_FRONT_INLINE);
    }
  }

  public final void requestSectionFrontBannerAd() {

    if (canProcessAdRequest()) {
      fetchSectionFrontBannerAd(adClient);

    } else if (canDeferAdRequest()) {
      deferRequest(AdRequestType.SECTION_FRONT_BANNER, null);

    } else {
      Logger.w(AD_PROCESSOR_ERROR, AdRequestType.SECTION_FRONT_BANNER);
    }
  }

  public final void requestSectionFrontInlineAd() {

    if (canProcessAdRequest()) {
      fetchSectionFrontInlineAd(adClient);

    } else if (canDeferAdRequest()) {
      deferRequest(AdRequestType.SECTION_FRONT_INLINE, null);

    } else {
      Logger.w(AD_PROCESSOR_ERROR, AdRequestType.SECTION_FRONT_INLINE);
    }
  }

  /**
   * Marking the UI not ready only blocks later fetches; requests already deferred stay queued
   * until ready is set again.
   */
  public void setUiReady(boolean ready) {

    if (ready) {
      this.externalState = ExternalState.READY;
      processDeferredRequests();

    } else {
      this.externalState = ExternalState.NOT_READY;
    }
  }

  private enum AdClientState {
    NEW,
    INITIALIZING,
    READY,
    ERROR
  }

  private enum ExternalLifecycleState {
    RESUMED,
    PAUSED
  }

  private enum ExternalState {
    NEW,
    READY,
    NOT_READY,
    ERROR
  }
}
