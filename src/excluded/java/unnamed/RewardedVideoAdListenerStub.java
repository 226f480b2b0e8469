/*
 * Binder stub base for the rewarded video ad listener interface, constructed with that interface's
 * descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RewardedVideoAdListenerStub extends BinderStub implements RewardedAdListener {
    /**
     * Turns a binder into a listener: a null binder gives null, an implementation in the same
     * process found by descriptor is returned directly, and any other binder is wrapped in
     * RewardedAdListenerProxy.
     */
    public static RewardedAdListener asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
        if (queryLocalInterface instanceof RewardedAdListener) {
            return (RewardedAdListener) queryLocalInterface;
        }
        return new RewardedAdListenerProxy(binder);
    }

    protected RewardedVideoAdListenerStub() {
        super("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }
}
