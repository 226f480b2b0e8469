/*
 * Declares a chained builder for request signals and picks at runtime between a recording
 * RequestInfoBuilder and a NoOpBuilder. createForType makes that choice from a global switch and a
 * per-format flag, and createWithMetadata then fills a recording builder with type, payload format
 * and, when allowed, content.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfot;

public interface SignalBuilder3 {
    SignalBuilder3 finish();

    SignalBuilder3 reset();

    SignalBuilder3 setAdRequest(String str);

    SignalBuilder3 setAdUnitId(String str);

    SignalBuilder3 setConfig(com.google.android.gms.ads.internal.client.zze config);

    SignalBuilder3 setContent(String str);

    SignalBuilder3 setError(Throwable error);

    SignalBuilder3 setPayloadFormat(zzfot format);

    SignalBuilder3 setSource(AdResponse adResponse);

    SignalBuilder3 setType(int type);

    SignalBuilder3 setVerbose(boolean verbose);

    RequestSnapshot getResult();

    boolean isActive();

    boolean isFinished();

    /**
     * requestType only selects the flag in createForType, while type is the value setType records;
     * a NoOpBuilder is returned untouched.
     */
    static SignalBuilder3 createWithMetadata(Context context, int requestType, int type, com.google.android.gms.ads.internal.client.zzm request) {
        SignalBuilder3 builder = createForType(context, requestType);
        if (builder instanceof RequestInfoBuilder) {
            builder.reset();
            builder.setType(type);
            builder.setPayloadFormat(PayloadFormats.fromCode(request.zzm));
            String content = request.zzp;
            // The request's content string is recorded only when
            // RequestUtils.matchesConfiguredPattern accepts it.
            if (RequestUtils.matchesConfiguredPattern(content)) {
                builder.setContent(content);
            }
        }
        return builder;
    }

    // Returns a recording builder only when the flag for the request type is on; otherwise a no-op builder.
    static SignalBuilder3 createForType(Context context, int requestType) {
        boolean enabled = false;
        if (RequestSignals.isEnabled()) {
            // Cases are requestType minus 2: requestType 4 gives case 2 and reads
            // primaryFormatsFlag, 7 gives case 5 and reads singleFormatFlag, and 112 gives case
            // 110 and reads naDebug from the current config; unlisted values such as 3 leave
            // enabled false.
            switch (requestType - 2) {
                case 2:
                case 3:
                case 6:
                case 7:
                case 8:
                    enabled = ((Boolean) SignalFlags.primaryFormatsFlag.getValue()).booleanValue();
                    break;
                case 4:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    enabled = ((Boolean) SignalFlags.secondaryFormatsFlag.getValue()).booleanValue();
                    break;
                case 5:
                    enabled = ((Boolean) SignalFlags.singleFormatFlag.getValue()).booleanValue();
                    break;
                case 20:
                case 21:
                    enabled = ((Boolean) SignalFlags.extendedFormatsFlag.getValue()).booleanValue();
                    break;
                case 110:
                    AdConfig networkInfoFlag = AdConfigFlags.naDebug;
                    enabled = ((Boolean) ConfigProvider.current().valueOf(networkInfoFlag)).booleanValue();
                    break;
            }
            if (enabled) {
                return new RequestInfoBuilder(context, requestType);
            }
        }
        // Reached when the global switch is off or the selected flag is false.
        return new NoOpBuilder();
    }
}
