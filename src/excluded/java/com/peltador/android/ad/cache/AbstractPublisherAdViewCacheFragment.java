/*
 * Keeps one cached ad request per list position and ties the ad views it produces to the fragment
 * lifecycle. The subclass's getAdSlot picks the slot for a position. Unless the slot type is NONE,
 * loadAd builds the subclass's createAd request, maps its result to a LoadedAd, shares it through
 * cache() and stores it in cachedAds. When the request emits, the matching CachedAd records the
 * view, so lifecycle callbacks and visibility changes can pause, resume or destroy it. Subclasses
 * must inject latestFeed before onActivityCreated here builds the AdClient.
 */
package com.peltador.android.ad.cache;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.peltador.android.ad.AdClient;
import com.peltador.android.ad.AdResult;
import com.peltador.android.ad.slotting.AdSlot;
import com.peltador.android.ad.slotting.AdSlotType;
import com.peltador.android.api.cms.LatestFeed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

@Instrumented
abstract class AbstractPublisherAdViewCacheFragment extends Fragment implements AdCache, TraceFieldInterface {

    @Inject
    protected Scheduler adCacheScheduler;

    @Inject
    protected LatestFeed latestFeed;

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractPublisherAdViewCacheFragment.class);

    protected AdClient adClient = null;
    /**
     * Keyed by list position. loadAd adds an entry only when the slot type is not NONE, so
     * positions without an ad are looked up afresh each time.
     */
    protected Map<Integer, CachedAd> cachedAds = new HashMap<Integer, CachedAd>();
    /**
     * Holds the preload subscriptions. refreshAds clears it and keeps it usable, while onDestroy
     * unsubscribes it for good, after which anything added to it is unsubscribed at once.
     */
    protected CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs latestFeed to be injected already, which is why the subclasses inject before
        // calling this method.
        this.adClient = new AdClient(getActivity().getApplicationContext(), latestFeed);
    }

    @Override
    public void onResume() {
        // Only views that have already loaded are resumed; entries whose request has not emitted
        // have a null LoadedAd, and resumeView skips them.
        for (CachedAd imageView : this.cachedAds.values()) {
            resumeView(imageView);
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        for (CachedAd imageView : this.cachedAds.values()) {
            pauseView(imageView);
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        this.compositeSubscription.unsubscribe();
        // The map is cleared before the views are destroyed, so a request that still emits later
        // finds no entry in toLoadedAd and records nothing into the torn-down cache.
        Collection<CachedAd> imageViews = new ArrayList<CachedAd>(this.cachedAds.values());
        this.cachedAds.clear();
        for (CachedAd imageView : imageViews) {
            destroyView(imageView);
        }
        imageViews.clear();
        super.onDestroy();
    }

    @Override
    public final void preloadAds(List<Integer> positions) {
        // A null or empty list is ignored; otherwise the list is copied to an array and handled by
        // the varargs overload.
        if (positions != null && !positions.isEmpty()) {
            preloadAds(positions.toArray(new Integer[positions.size()]));
        }
    }

    @Override
    public final void preloadAds(Integer... positions) {
        // Each element is unboxed, so a null position throws NullPointerException. Positions
        // already cached are skipped, so repeated calls start no second request.
        for (int position : positions) {
            if (!this.cachedAds.containsKey(position)) {
                loadAd(position);
            }
        }
    }

    @Override
    public final void pauseAd(int position) {
        if (cachedAds.containsKey(position)) {
            pauseView(cachedAds.get(position));
        }
    }

    public final void resumeAd(int position) {
        if (cachedAds.containsKey(position)) {
            resumeView(cachedAds.get(position));
        }
    }

    public final void pauseAll() {
        for (int position : this.cachedAds.keySet()) {
            pauseAd(position);
        }
    }

    public final void resumeAll() {
        for (int position : this.cachedAds.keySet()) {
            resumeAd(position);
        }
    }

    /**
     * Acts only on a change: hidden to visible resumes every cached view, visible to hidden pauses
     * them all, and an unchanged state does nothing.
     */
    public void onVisibilityChanged(boolean wasVisible, boolean isVisible) {
        if (isVisible && !wasVisible) {
            resumeAll();
        } else if (!isVisible && wasVisible) {
            pauseAll();
        }
    }

    @Override
    public Observable<LoadedAd> getAdObservable(int position) {
        Observable<LoadedAd> observable = null;
        if (this.cachedAds.containsKey(position)) {
            observable = this.cachedAds.get(position).getObservable();
        } else {
            observable = loadAd(position);
        }

        return observable;
    }

    public final void refreshAds() {
        // Snapshots the old entries before clearing, so their views can be torn down after the
        // replacement requests are built.
        List<CachedAd> oldViews = new ArrayList<CachedAd>(cachedAds.values());
        List<Integer> positions = new ArrayList<Integer>(cachedAds.keySet());

        this.cachedAds.clear();
        // clear unsubscribes the current preloads but leaves the composite usable, unlike
        // unsubscribe in onDestroy.
        this.compositeSubscription.clear();
        for (int position : positions) {
            Observable<LoadedAd> observable = loadAd(position);
            CachedAd cachedAd = new CachedAd(observable);
            // loadAd has already stored an entry for every slot type other than NONE, so this put
            // only takes effect for NONE slots, whose entry wraps an empty observable.
            if(! this.cachedAds.containsKey(position)) {
                this.cachedAds.put(position, cachedAd);
            }
        }

        // Each old view is paused, then destroyed, and its LoadedAd reference dropped; the new
        // entries hold no LoadedAd until their requests emit.
        for(CachedAd oldView : oldViews) {
            pauseView(oldView);
            destroyView(oldView);
            oldView.loadedAd = null;
        }
    }

    @Override
    public final void preloadAll() {
        // Only positions already in the map are preloaded, so this subscribes to existing cached
        // requests and never adds positions.
        for (int position : this.cachedAds.keySet()) {
            preloadAd(position);
        }
    }

    private void preloadAd(final int position) {
        Observable<LoadedAd> observable = this.cachedAds.containsKey(position) ?
                this.cachedAds.get(position).getObservable() : loadAd(position);

        // Subscription and emission both run on the injected adCacheScheduler. Because the
        // observable is cached, the first subscription triggers the request and later subscribers
        // get the replayed result.
        this.compositeSubscription.add(observable
                .subscribeOn(this.adCacheScheduler)
                .observeOn(this.adCacheScheduler)
                .subscribe(new Action1<LoadedAd>() {
                    @Override
                    public void call(LoadedAd cachedAd) {
                        handlePreloaded(cachedAd);
                    }

                    public void handlePreloaded(LoadedAd cachedAd) {
                        LOGGER.debug("Ad pre-loading successful");
                    }
                }, new Action1<Throwable>() {
                    // Errors are only logged. The cached observable keeps its error, so later
                    // subscribers to this position get the same failure until refreshAds replaces
                    // the entry.
                    @Override
                    public void call(Throwable throwable) {
                        LOGGER.warn("Unable to pre-load ad (DFP error)", throwable);
                    }
                })
        );
    }

    private Observable<LoadedAd> loadAd(final int position) {
        // getAdSlot runs on every load, including repeated loads of NONE positions, because those
        // are never stored.
        final AdSlot adSlot = this.getAdSlot(position);
        Observable<LoadedAd> adObservable = Observable.empty();
        if (!AdSlotType.NONE.equals(adSlot.getSlotType())) {
            adObservable = createAd(position, adSlot)
                    .map(new Func1<AdResult, PublisherAdView>() {
                        @Override
                        public PublisherAdView call(AdResult adResult) {
                            return extractPublisherAdView(adResult);
                        }

                        public PublisherAdView extractPublisherAdView(AdResult adResult) {
                            // A null AdResult, or a view that is not a PublisherAdView, becomes
                            // null instead of failing the stream.
                            return ((adResult != null) && (adResult.getView() instanceof PublisherAdView)) ?
                                    (PublisherAdView) adResult.getView() : null;
                        }
                    })
                    .map(new Func1<PublisherAdView, LoadedAd>() {
                        @Override
                        public LoadedAd call(PublisherAdView publisherAdView) {
                            return toLoadedAd(publisherAdView);
                        }

                        public LoadedAd toLoadedAd(PublisherAdView adView) {
                            LoadedAd loadedAd;
                            // If the entry is still in the map, the view is recorded on it so
                            // pause, resume and destroy can reach it. Otherwise, as after
                            // onDestroy cleared the map, or for a null view, a detached LoadedAd
                            // is emitted that nothing tracks.
                            if ((adView != null) && cachedAds.containsKey(position)) {
                                CachedAd loadedAdImageCache = cachedAds.get(position);
                                loadedAdImageCache.updateLoadedAd(adView, adSlot);
                                loadedAd = loadedAdImageCache.getLoadedAd();
                            } else {
                                loadedAd = new LoadedAd(adView, adSlot);
                            }

                            return loadedAd;
                        }
                    })
                    .cache();

            // Storing the cached observable lets every later lookup of this position share the
            // single request.
            this.cachedAds.put(position, new CachedAd(adObservable));
        }

        return adObservable;
    }

    /**
     * pauseView, resumeView and destroyView each tolerate a null entry, a LoadedAd not yet set and
     * a null view, so they can run on any entry at any time.
     */
    private void pauseView(CachedAd imageView) {
        if (imageView != null) {
            LoadedAd loadedAd = imageView.getLoadedAd();
            if (loadedAd != null) {
                PublisherAdView adView = loadedAd.getAdView();
                if (adView != null) {
                    adView.pause();
                }
            }
        }
    }

    private void resumeView(CachedAd imageView) {
        if (imageView != null) {
            LoadedAd loadedAd = imageView.getLoadedAd();
            if (loadedAd != null) {
                PublisherAdView adView = loadedAd.getAdView();
                if (adView != null) {
                    adView.resume();
                }
            }
        }
    }

    private void destroyView(CachedAd imageView) {
        if (imageView != null) {
            LoadedAd loadedAd = imageView.getLoadedAd();
            if (loadedAd != null) {
                PublisherAdView adView = loadedAd.getAdView();
                if (adView != null) {
                    adView.destroy();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports start and stop to the application state monitor alongside the normal lifecycle.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    /**
     * Subclass contract: getAdSlot decides the slot for a position, and createAd is called only
     * for slot types other than NONE.
     */
    abstract AdSlot getAdSlot(int position);
    abstract Observable<AdResult> createAd(int position, AdSlot adSlot);

    /**
     * Pairs a position's shared observable with the LoadedAd it last produced. loadedAd stays null
     * until then and is written by toLoadedAd on the thread the request emits on.
     */
    static final class CachedAd {
        private final Observable<LoadedAd> observable;
        private LoadedAd loadedAd;

        public CachedAd(Observable<LoadedAd> observable) {
            this.observable = observable;
        }

        public Observable<LoadedAd> getObservable() {
            return this.observable;
        }

        public void updateLoadedAd(PublisherAdView adView, AdSlot adSlot) {
            this.loadedAd = new LoadedAd(adView, adSlot);
        }

        public LoadedAd getLoadedAd() {
            return this.loadedAd;
        }
    }
}
