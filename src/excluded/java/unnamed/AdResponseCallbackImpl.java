/*
 * Forwards each callback from the ad stub to the listener in the given AdResponseHolder, casting
 * it to AdCallbackListener on every call; plain messages become errors with code 0.
 */
package unnamed;

import java.util.Objects;

public final class AdResponseCallbackImpl extends AdCallbackStub {
    public final AdResponseHolder adResponseHolder;

    public AdResponseCallbackImpl(InterstitialRtbLoader interstitialRtbLoader, AdResponseHolder adResponseHolder, byte[] unused) {
        this.adResponseHolder = adResponseHolder;
        // The loader is only null-checked, not kept; a null loader makes construction throw
        // NullPointerException.
        Objects.requireNonNull(interstitialRtbLoader);
    }

    @Override
    public final void notifyString(String message) {
        ((AdCallbackListener) adResponseHolder.listener).onErrorMessage(0, message);
    }

    @Override
    public final void notifyAdError(com.google.android.gms.ads.internal.client.zze error) {
        ((AdCallbackListener) adResponseHolder.listener).onAdError(error);
    }

    @Override
    public final void notifyCompletion() {
        ((AdCallbackListener) adResponseHolder.listener).onComplete();
    }
}
