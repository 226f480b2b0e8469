/*
 * Network callback that passes each event to a static handler on NetworkStatus, together with the
 * owner it was built with. Link-property changes, loss and unavailability are forwarded, while
 * onAvailable does nothing.
 */
package unnamed;

import com.peltador.android.utils.NetworkStatus;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStatus owner;

    public NetworkStateCallback(NetworkStatus owner) {
        this.owner = owner;
    }

    /**
     * Availability is not forwarded here, so the owner hears of a network only through the
     * link-property callback.
     */
    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        NetworkStatus.a(owner, network, linkProperties);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        NetworkStatus.c(owner, network);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onUnavailable() {
        NetworkStatus.b(owner);
    }
}
