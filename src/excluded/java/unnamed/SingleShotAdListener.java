/*
 * Passes three kinds of ad callbacks to AdDelegate: the request with its placement id, leaving the
 * application, and a single load-finished signal. All other events are dropped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards ad events to the delegate and reports the load result to it only once.
 */
public final class SingleShotAdListener implements AdEventListener, AdRequestListener {
    public final AdDelegate delegate;
    /**
     * This flag is shared by the success and failure paths.
     */
    public final AtomicBoolean invoked = new AtomicBoolean(false);
    public final RequestInfo requestInfo;

    public SingleShotAdListener(final AdDelegate delegate, final RequestInfo requestInfo) {
        this.delegate = delegate;
        this.requestInfo = requestInfo;
    }

    @Override
    public final void onAdRequested() {
        delegate.onRequested(requestInfo.placementId);
    }

    @Override
    public final void onAdStarted() {
    }

    @Override
    public final void onAdCompleted() {
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // The error code is not passed on, so the delegate cannot tell failure from success.
        notifyOnce();
    }

    @Override
    public final void onAdLoaded() {
        notifyOnce();
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdLeftApplication() {
        delegate.onLeftApplication();
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdSwipeGesture() {
    }

    @Override
    public final void onAdRewarded() {
    }

    private final void notifyOnce() {
        // getAndSet is atomic, so whichever of onAdLoaded or onAdFailedToLoad runs first notifies
        // the delegate, even across threads. Later calls do nothing.
        if (!invoked.getAndSet(true)) {
            delegate.onLoadFinished();
        }
    }
}
