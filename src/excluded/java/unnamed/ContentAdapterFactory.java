/*
 * Adapter that starts an ad load. load first configures the shared banner loader with the request,
 * bundle and frequency data, and then turns that loader's request into a signal-driven pipeline.
 * Every collaborator is injected once through the constructor and shared across all load calls, so
 * each call overwrites the loader settings it applies. The result is the AdFuture returned by the
 * started SignalController.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

public final class ContentAdapterFactory extends ContentAdapterBase {
    public final AdRequestBuilder adRequestBuilder;
    public final BannerLoader bannerLoader;
    public final ClickHandler clickHandler;
    public final ViewGroup container;
    public final ContentCallbacks contentCallbacks;
    public final Config eventListener;
    public final ImpressionTracker impressionTracker;
    public final SessionProvider sessionProvider;
    public final SettingsStore settingsStore;
    public final ViewabilityTracker viewabilityTracker;

    public ContentAdapterFactory(SessionProvider sessionProvider, BannerLoader bannerLoader, AdRequestBuilder adRequestBuilder, Config eventListener, ClickHandler clickHandler, ViewabilityTracker viewabilityTracker, ViewGroup container, ImpressionTracker impressionTracker, ContentCallbacks contentCallbacks, SettingsStore settingsStore) {
        this.sessionProvider = sessionProvider;
        this.bannerLoader = bannerLoader;
        this.adRequestBuilder = adRequestBuilder;
        this.eventListener = eventListener;
        this.clickHandler = clickHandler;
        this.viewabilityTracker = viewabilityTracker;
        this.container = container;
        this.impressionTracker = impressionTracker;
        this.contentCallbacks = contentCallbacks;
        this.settingsStore = settingsStore;
    }

    @Override
    public final AdFuture load(RequestConfig requestConfig, Bundle bundle, AdItem adItem, ConfigPair adFrequencySet) {
        BannerLoader loader = this.bannerLoader;
        loader.setConfig(requestConfig);
        loader.setBundle(bundle);
        loader.setTriple(new TripleHolder(adFrequencySet, adItem, this.contentCallbacks));
        // The flag value is cast to Boolean and unboxed, so a null or non-Boolean value throws
        // here. When the flag is false, setSettings is not called on this load.
        if ((Boolean) ConfigProvider2.getConfig().getFlag(AdConfig.KEY)) {
            loader.setSettings(this.settingsStore);
        }
        RequestBuilder requestFactory = this.sessionProvider.newBuilder();
        requestFactory.setRequest(loader.buildRequest());
        requestFactory.setConfig(this.eventListener);
        requestFactory.setAdRequestBuilder(this.adRequestBuilder);
        // The clickHandler field is the one passed as the event listener, while the field named
        // eventListener went to setConfig above.
        requestFactory.setEventListener(this.clickHandler);
        requestFactory.setTrackers(new TrackerPair(this.viewabilityTracker, this.impressionTracker));
        requestFactory.setContainer(new ViewGroupHolder(this.container));
        SignalController callbackProducer = requestFactory.build().create();
        // The controller is started with the signal it exposes itself, and the AdFuture it returns
        // is handed straight back to the caller.
        return callbackProducer.start(callbackProducer.getSignal());
    }
}
