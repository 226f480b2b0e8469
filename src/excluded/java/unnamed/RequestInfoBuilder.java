/*
 * Collects details about one ad request: unit, source, format, request id, timings, device
 * orientation, network type and optional error text. getResult turns them into a RequestSnapshot.
 * The setters are synchronized and return this for chaining, and the interface methods forward to
 * them under different names. Error message, stack trace and extra data are stored only while the
 * errorDetailsEnabled config value is true.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzfot;

import java.util.List;

public final class RequestInfoBuilder implements SignalBuilder3 {
    /**
     * Set by the first getResult; from then on getResult returns null instead of a new snapshot.
     */
    public boolean built = false;
    /**
     * True after captureEnvironment; isActive reports it, and getResult captures the environment
     * first while it is still false.
     */
    public boolean prepared = false;
    public int requestMode = 2;
    public long initTime = 0;
    /**
     * A negative value means no request time has been recorded yet; getResult stamps the current
     * time only in that case.
     */
    public long requestTime = -1;
    public boolean testMode = false;
    public int orientation = 2;
    public int networkType = 0;
    public String adUnitId = "";
    public String adSourceName = "";
    public String requestId = "";
    public String adFormat = "";
    public zzfot requestType = zzfot.SCAR_REQUEST_TYPE_UNSPECIFIED;
    public String stackTraceSummary = "";
    public String errorMessage = "";
    public String extraData = "";
    public final Context context;
    public final int tag;

    public RequestInfoBuilder(Context context, int tag) {
        this.context = context;
        this.tag = tag;
    }

    public final long getInitTime() {
        return this.initTime;
    }

    public final long getRequestTime() {
        return this.requestTime;
    }

    public final boolean isTestMode() {
        return this.testMode;
    }

    public final String getAdSourceName() {
        return this.adSourceName;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final String getAdFormat() {
        return this.adFormat;
    }

    public final zzfot getRequestType() {
        return this.requestType;
    }

    public final String getStackTraceSummary() {
        return this.stackTraceSummary;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getExtraData() {
        return this.extraData;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }

    public final int getNetworkType() {
        return this.networkType;
    }

    public final int getRequestMode() {
        return this.requestMode;
    }

    public final int getTag() {
        return this.tag;
    }

    /**
     * Refreshes network type, orientation and initTime from the context and shared services, then
     * marks the builder prepared. reset calls it again and overwrites these values, and getResult
     * calls it if it never ran.
     */
    public final synchronized RequestInfoBuilder captureEnvironment() {
        SystemInfo systemInfo = Services.getSystemInfo();
        Context context = this.context;
        this.networkType = systemInfo.getNetworkType(context);
        // 4 for landscape, 3 for any other known orientation, 2 when unknown
        int defaultOrientation = 2;
        Resources resources = context.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                // Configuration.orientation 2 is ORIENTATION_LANDSCAPE, so portrait and undefined
                // both fall to 3.
                if (configuration.orientation == 2) {
                    defaultOrientation = 4;
                } else {
                    defaultOrientation = 3;
                }
            }
        }
        this.orientation = defaultOrientation;
        this.initTime = Services.getClock().elapsedRealtime();
        this.prepared = true;
        return this;
    }

    @Override
    public final SignalBuilder3 finish() {
        setRequestTimeNow();
        return this;
    }

    @Override
    public final synchronized boolean isActive() {
        return this.prepared;
    }

    @Override
    public final boolean isFinished() {
        return !TextUtils.isEmpty(this.requestId);
    }

    @Override
    public final synchronized RequestSnapshot getResult() {
        if (this.built) {
            return null;
        }
        this.built = true;
        if (!this.prepared) {
            captureEnvironment();
        }
        if (this.requestTime < 0) {
            setRequestTimeNow();
        }
        return new RequestSnapshot(this, null);
    }

    public final synchronized RequestInfoBuilder setAdFormat(String str) {
        this.adFormat = str;
        return this;
    }

    public final synchronized RequestInfoBuilder setAdResponseInfo(com.google.android.gms.ads.internal.client.zze zze) {
        ResponseInfoBinder responseInfo;
        // A non-null binder must be a ResponseInfoBinder for this cast to succeed; a null binder
        // leaves unit id and source name untouched.
        IBinder iBinder = zze.zze;
        if (iBinder != null) {
            responseInfo = (ResponseInfoBinder) iBinder;
        } else {
            responseInfo = null;
        }
        if (responseInfo != null) {
            String unitId = responseInfo.getAdUnitId();
            // Empty or null values never overwrite, so the earlier unit id or source name is kept.
            if (!TextUtils.isEmpty(unitId)) {
                this.adUnitId = unitId;
            }
            String sourceName = responseInfo.getAdSourceName();
            if (!TextUtils.isEmpty(sourceName)) {
                this.adSourceName = sourceName;
            }
        }
        return this;
    }

    public final synchronized RequestInfoBuilder setAdSourceInfo(AdResponse sourceListResponse) {
        String str = sourceListResponse.metadata.adUnitId;
        if (!TextUtils.isEmpty(str)) {
            this.adUnitId = str;
        }
        // Only the first item with a non-empty source name counts, because the loop returns right
        // after taking it; if no item has one, the earlier name stays.
        for (AdItem adItem : (List<AdItem>) sourceListResponse.items) {
            String str2 = adItem.sourceName;
            if (!TextUtils.isEmpty(str2)) {
                this.adSourceName = str2;
                return this;
            }
        }
        return this;
    }

    public final synchronized RequestInfoBuilder recordError(Throwable th) {
        FlagKey flagKey = AdConfig.errorDetailsEnabled;
        ConfigProvider2 provider = ConfigProvider2.getInstance();
        // While the flag is false nothing is recorded, and the previous message and summary
        // remain.
        if (((Boolean) provider.get(flagKey)).booleanValue()) {
            this.errorMessage = ThrowableFormatter.messageOf(th);
            String stackTrace = ThrowableFormatter.stackTraceOf(th);
            char separator = '\n';
            // keep only the first line of the stack trace
            this.stackTraceSummary = (String) com.google.android.gms.internal.ads.a6.a(CharFilter.of(separator)).d(stackTrace).iterator().next();
        }
        return this;
    }

    public final synchronized RequestInfoBuilder setExtraData(String str) {
        FlagKey flagKey = AdConfig.errorDetailsEnabled;
        ConfigProvider2 provider = ConfigProvider2.getInstance();
        // Uses the same errorDetailsEnabled gate as recordError.
        if (((Boolean) provider.get(flagKey)).booleanValue()) {
            this.extraData = str;
        }
        return this;
    }

    public final synchronized RequestInfoBuilder setRequestId(String str) {
        this.requestId = str;
        return this;
    }

    public final synchronized RequestInfoBuilder setRequestMode(int i) {
        this.requestMode = i;
        return this;
    }

    public final synchronized RequestInfoBuilder setRequestTimeNow() {
        this.requestTime = Services.getClock().elapsedRealtime();
        return this;
    }

    public final synchronized RequestInfoBuilder setRequestType(zzfot type) {
        this.requestType = type;
        return this;
    }

    public final synchronized RequestInfoBuilder setTestMode(boolean enabled) {
        this.testMode = enabled;
        return this;
    }

    @Override
    public final SignalBuilder3 reset() {
        // Recaptures network type, orientation and initTime only; request id, requestTime and
        // error details stay as they were.
        captureEnvironment();
        return this;
    }

    /**
     * The interface methods from here on forward to the synchronized setters under other names.
     * setAdRequest sets requestId, setConfig the response info, setContent adFormat, setError the
     * error details, setSource the source info, setType requestMode, setPayloadFormat requestType
     * and setVerbose testMode.
     */
    @Override
    public final SignalBuilder3 setAdRequest(String str) {
        setRequestId(str);
        return this;
    }

    @Override
    public final SignalBuilder3 setConfig(com.google.android.gms.ads.internal.client.zze zze) {
        setAdResponseInfo(zze);
        return this;
    }

    @Override
    public final SignalBuilder3 setContent(String str) {
        setAdFormat(str);
        return this;
    }

    @Override
    public final SignalBuilder3 setError(Throwable th) {
        recordError(th);
        return this;
    }

    @Override
    public final SignalBuilder3 setAdUnitId(String str) {
        // The value goes through setExtraData, so it lands in extraData under the
        // errorDetailsEnabled gate; adUnitId itself is set only from response or source info.
        setExtraData(str);
        return this;
    }

    @Override
    public final SignalBuilder3 setSource(AdResponse sourceListResponse) {
        setAdSourceInfo(sourceListResponse);
        return this;
    }

    @Override
    public final SignalBuilder3 setType(int i) {
        setRequestMode(i);
        return this;
    }

    @Override
    public final SignalBuilder3 setPayloadFormat(zzfot type) {
        setRequestType(type);
        return this;
    }

    @Override
    public final SignalBuilder3 setVerbose(boolean enabled) {
        setTestMode(enabled);
        return this;
    }
}
