/*
 * Answers a media router's transfer-preparation callback with a future that the TransferSession
 * completes. prepareTransfer wraps the work in CallbackToFutureAdapter, posts session.transfer to
 * a handler on the main looper, and passes the completer to the session. The future stays pending
 * until the session resolves it through that completer.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.common.internal.Preconditions;
import unnamed.ListenableFuture;

public final class MediaRouteTransferListener implements MediaRouterApi.TransferListener {
    public static final TaggedLogger logger = new TaggedLogger("MediaRouterOPTListener");
    public final TransferSession session;
    public final Handler mainHandler;

    public MediaRouteTransferListener(TransferSession session) {
        this.session = Preconditions.checkNotNull(session);
        this.mainHandler = new MainThreadHandler(Looper.getMainLooper());
    }

    @Override
    public final ListenableFuture prepareTransfer(final MediaRouterApi.Route from, final MediaRouterApi.Route to) {
        logger.debug("Prepare transfer from Route(%s) to Route(%s)", from, to);
        return CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver() {
            @Override
            public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
                Runnable task = () -> session.transfer(from, to, completer);
                // The boolean from post becomes the resolver's return value, which
                // CallbackToFutureAdapter uses only as a tag in the future's description.
                return mainHandler.post(task);
            }
        });
    }
}
