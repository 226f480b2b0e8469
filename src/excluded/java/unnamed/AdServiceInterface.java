/*
 * Binder contract (it extends IInterface) for an ad service. Callers start ad or interstitial
 * loads with a zzm request and an AdLoadListener, attach the listeners and callbacks, set the
 * correlator, immersive and manual-impression options, and read back ad info, handle, extras,
 * name, identifier, active state and a timestamp.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzcbn;

public interface AdServiceInterface extends IInterface {
    void loadAd(com.google.android.gms.ads.internal.client.zzm request, AdLoadListener listener);

    void loadInterstitial(com.google.android.gms.ads.internal.client.zzm request, AdLoadListener listener);

    AdInfo getAdInfo();

    AdHandle getAdHandle();

    void setAdListener(AdCallback adCallback);

    void setAppEventListener(AdRequest adRequest);

    void setCorrelator(long j);

    void setDeveloperListener(DeveloperListener developerListener);

    void setImmersiveMode(boolean z);

    void setManualImpressions(AdRequest adRequest, boolean z);

    void setOnCustomRenderedAdListener(RenderListener renderListener);

    void setRewardListener(AdServiceCallback adServiceCallback);

    void setVideoListener(zzcbn videoListener);

    Bundle getExtras();

    String getName();

    String getIdentifier();

    boolean isActive();

    long getTimestamp();
}
