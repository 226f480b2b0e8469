/*
 * SignalBuilder3 that keeps no state. Each setter, reset and finish return this unchanged, so call
 * chains still work, while the queries report finished, inactive and no result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfot;

public final class NoOpBuilder implements SignalBuilder3 {
    @Override // unnamed.SignalBuilder3
    public final boolean isFinished() {
        // The empty synchronized block only takes and releases this object's monitor, so the call
        // waits for any thread that holds it; the answer is always true.
        synchronized (this) {
        }
        return true;
    }

    @Override // unnamed.SignalBuilder3
    public final boolean isActive() {
        // Never reports active, which is consistent with isFinished() always returning true.
        synchronized (this) {
        }
        return false;
    }

    @Override // unnamed.SignalBuilder3
    public final RequestSnapshot getResult() {
        synchronized (this) {
        }
        // Callers must accept a null snapshot, since no result is ever built.
        return null;
    }

    @Override // unnamed.SignalBuilder3
    public final SignalBuilder3 reset() {
        return this;
    }

    @Override // unnamed.SignalBuilder3
    public final SignalBuilder3 setType(int i) {
        return this;
    }

    @Override // unnamed.SignalBuilder3
    public final SignalBuilder3 setContent(String str) {
        return this;
    }

    @Override // unnamed.SignalBuilder3
    public final SignalBuilder3 setError(Throwable th) {
        return this;
    }

    @Override // unnamed.SignalBuilder3
    public final SignalBuilder3 setSource(AdResponse adResponse) {
        return this;
    }

    @Override // unnamed.SignalBuilder3
    public final SignalBuilder3 setVerbose(boolean z) {
        return this;
    }

    @Override // unnamed.SignalBuilder3
    public final SignalBuilder3 setAdRequest(String str) {
        return this;
    }

    @Override // unnamed.SignalBuilder3
    public final SignalBuilder3 setConfig(com.google.android.gms.ads.internal.client.zze config) {
        // The argument is ignored and nothing is stored, so a later getResult() still returns
        // null.
        return this;
    }

    @Override // unnamed.SignalBuilder3
    public final SignalBuilder3 setAdUnitId(String str) {
        return this;
    }

    @Override // unnamed.SignalBuilder3
    public final SignalBuilder3 setPayloadFormat(zzfot payloadFormat) {
        return this;
    }

    @Override // unnamed.SignalBuilder3
    public final SignalBuilder3 finish() {
        return this;
    }
}
