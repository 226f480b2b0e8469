/*
 * Turns an AdRequestService into a future. apply submits the stored zzbpt request together with a
 * callback built from this object and a new TaskCompletionSource, then returns that source as the
 * ListenableFuture.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbpt;

import java.util.Objects;

public final class FutureProcessor implements AsyncTransform {
    public final zzbpt request;

    public FutureProcessor(HttpAssetCache httpAssetCache, zzbpt request) {
        this.request = request;
        Objects.requireNonNull(httpAssetCache);
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The input must be an AdRequestService; anything else throws ClassCastException.
        AdRequestService service = (AdRequestService) obj;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        ByteBuffer callback = new ByteBuffer(this, taskCompletionSource);
        service.submit(this.request, callback);
        return taskCompletionSource;
    }
}
