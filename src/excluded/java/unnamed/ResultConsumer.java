/*
 * Passes the stored zzbzu payload to handle on each accepted object, which must be a
 * ResponseHandler2.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbzu;

public final class ResultConsumer implements ContextSetter {
    public final zzbzu payload;

    public ResultConsumer(zzbzu payload) {
        this.payload = payload;
    }

    @Override
    public final void accept(Object obj) {
        ((ResponseHandler2) obj).handle(payload);
    }
}
