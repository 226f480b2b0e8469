/*
 * Holds a CustomEventAdapter and the MediationListener it reports to, as a CustomEventCallback
 * whose only content is those two references.
 */
package unnamed;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

public final class AdapterListener implements CustomEventCallback {
    public final CustomEventAdapter adapter;
    public final MediationListener listener;

    public AdapterListener(CustomEventAdapter adapter, MediationListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
