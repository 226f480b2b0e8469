/*
 * Forwards each ad event callback to the inherited dispatch method. Error and result payloads are
 * wrapped in new action objects, while completion reuses one shared action instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdmb;

import java.util.Set;

public final class AdEventDispatcher extends ListenerDispatcher implements AdEventListener {
    public AdEventDispatcher(Set set) {
        super(set);
    }

    @Override
    public final void onError(com.google.android.gms.ads.internal.client.zze error) {
        dispatch(new ErrorEventAction(error));
    }

    @Override
    public final void onResult(zzdmb result) {
        dispatch(new ResultEventAction(result));
    }

    @Override
    public final void onComplete() {
        dispatch(CompleteEventAction.INSTANCE);
    }
}
