/*
 * Combines two pending results into one ad-dictionary result. It waits for the SDK-core signals
 * future and, when the timing flag is on, copies their start and end times into the info's bundle.
 * It then waits for the JSON future and wraps the JSON and the signals together. Both get calls
 * block until their futures complete.
 */
package unnamed;

import android.os.BaseBundle;

import com.google.android.gms.internal.ads.zzbzu;
import com.google.android.gms.internal.ads.zzdxh;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class AdDictionaryCallable implements Callable {
    public final ListenableFuture sdkFuture;
    public final zzbzu info;
    public final ListenableFuture jsonFuture;

    public AdDictionaryCallable(ListenableFuture sdkFuture, zzbzu info, ListenableFuture jsonFuture) {
        this.sdkFuture = sdkFuture;
        this.info = info;
        this.jsonFuture = jsonFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // The signals are needed first, for the timings. An ExecutionException from either future
        // propagates out of call unchanged.
        SdkCoreSignals signals = (SdkCoreSignals) this.sdkFuture.get();
        FlagKey flagKey = AdConfig.SDKCORE_TIMING_ENABLED;
        if (((Boolean) ConfigProvider2.getInstance().get(flagKey)).booleanValue()) {
            BaseBundle baseBundle = this.info.zzm;
            // When the bundle is absent, the timings are skipped without error.
            if (baseBundle != null) {
                baseBundle.putLong(zzdxh.GET_AD_DICTIONARY_SDKCORE_START.zza(), signals.getSdkCoreStartMillis());
                baseBundle.putLong(zzdxh.GET_AD_DICTIONARY_SDKCORE_END.zza(), signals.getSdkCoreEndMillis());
            }
        }
        return new AdDictionaryResult((JSONObject) this.jsonFuture.get(), signals);
    }
}
