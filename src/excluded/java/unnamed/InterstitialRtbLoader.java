/*
 * Creates and loads interstitial real-time-bidding ads for the RtbAdLoader contract. createAd
 * wraps the request's ad object in an InterstitialAdRequest, asks RtbAdFactory for a controller
 * and hands its response to the request's sink. loadAd passes the ad item and config to the
 * interstitial ad object.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.zzfjr;

public final class InterstitialRtbLoader implements RtbAdLoader {
    public final Context context;
    public final RtbAdFactory rtbManager;

    public InterstitialRtbLoader(final Context context, final RtbAdFactory rtbManager) {
        this.context = context;
        this.rtbManager = rtbManager;
    }

    @Override
    public final Object createAd(final ConfigPair config, final AdItem adItem, final RtbRequest rtbRequest) {
        // rtbRequest.adObject must be an InterstitialAd, or this cast throws ClassCastException.
        final InterstitialAdRequest request = new InterstitialAdRequest(adItem, (InterstitialAd)rtbRequest.adObject, AdFormat.INTERSTITIAL);
        final RtbRequestInfo requestInfo = new RtbRequestInfo(config, adItem, rtbRequest.metadata);
        final AdController controller = this.rtbManager.createAd(requestInfo, new Context4(request, null));
        // The load handler is attached before the response reaches the sink.
        request.setLoadHandler(controller.getLoadHandler());
        ((AdResponseSink) rtbRequest.sink).onResponse(controller.getResponse());
        return controller.getResult();
    }

    @Override
    public final void loadAd(final ConfigPair config, final AdItem adItem, final RtbRequest request) throws zzfjr {
        try {
            final InterstitialAd ad = (InterstitialAd)request.adObject;
            ad.setMinimumTime(adItem.timeout);
            // The request's sink must be an AdFailureSink, and the ad unit id comes from
            // config.primary.config.
            ad.loadInterstitial(adItem.requestId, adItem.extras.toString(), config.primary.config.adUnitId, AdContextHelper.wrap(this.context), new AdResponseCallbackImpl(this, request, null), (AdFailureSink)request.sink);
        }
        catch (RemoteException e) {
            // A RemoteException is logged and reported but not rethrown, so the caller gets no
            // exception for it.
            ErrorLogger2.logException("Remote exception loading a interstitial RTB ad", (Throwable)e);
            ExceptionReporter.report((Throwable)e);
        }
    }
}
