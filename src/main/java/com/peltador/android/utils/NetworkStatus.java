package com.peltador.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import io.reactivex.Observable;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;
import unnamed.BasicNetworkStatus;
import unnamed.ConnectivityStatus;

/**
 * Answers whether the device has a network connection, and of what kind, from the system's
 * connectivity service, and reports changes of it.
 */
public class NetworkStatus implements BasicNetworkStatus, ConnectivityStatus {

    private static final String STATUS_WIFI = "wifi";
    private static final String STATUS_CELLULAR = "cellular";
    private static final String STATUS_OTHER = "other";
    private static final String STATUS_OFFLINE = "offline";
    private static final int MODERN_CELL_MIN_KBPS = 5000;

    private final ConnectivityManager connectivityManager;

    public NetworkStatus(Context context) {
        this.connectivityManager =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** For callers that hold the connectivity service already; a null manager reports offline. */
    public NetworkStatus(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    private NetworkCapabilities activeCapabilities() {
        if (connectivityManager == null) {
            return null;
        }
        Network network = connectivityManager.getActiveNetwork();
        return network == null ? null : connectivityManager.getNetworkCapabilities(network);
    }

    /**
     * True when the active network offers internet access.
     */
    public boolean isConnected() {
        NetworkCapabilities capabilities = activeCapabilities();
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public boolean isOnline() {
        return isConnected();
    }

    public boolean isNetworkAvailable() {
        return isConnected();
    }

    /**
     * True when the active network offers internet access and the system has checked that it
     * reaches the internet.
     */
    public boolean isInternetConnected() {
        NetworkCapabilities capabilities = activeCapabilities();
        return capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    public boolean isWifiConnected() {
        NetworkCapabilities capabilities = activeCapabilities();
        return capabilities != null
                && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * True on a Wi-Fi connection that reaches the internet and is not metered.
     */
    public boolean isOnGoodWifiConnection() {
        NetworkCapabilities capabilities = activeCapabilities();
        return capabilities != null
                && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    }

    /**
     * True on a cellular connection that reaches the internet at 4G speeds or better (a downstream
     * bandwidth of at least {@link #MODERN_CELL_MIN_KBPS}).
     */
    public boolean isModernCellular() {
        NetworkCapabilities capabilities = activeCapabilities();
        return capabilities != null
                && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.getLinkDownstreamBandwidthKbps() >= MODERN_CELL_MIN_KBPS;
    }

    /**
     * The kind of the active connection: "wifi", "cellular", "other" or "offline".
     */
    public String getStatusName() {
        NetworkCapabilities capabilities = activeCapabilities();
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return STATUS_OFFLINE;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return STATUS_WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return STATUS_CELLULAR;
        }
        return STATUS_OTHER;
    }

    public String getNetworkStatus() {
        return getStatusName();
    }

    public String currentStatus() {
        return getStatusName();
    }

    /**
     * Emits whether the device is connected, first the current state and then each change, until
     * disposed.
     */
    public Observable<Boolean> onChange() {
        return Observable.<Boolean>create(emitter -> {
            emitter.onNext(isConnected());
            if (connectivityManager == null) {
                return;
            }
            ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    emitter.onNext(isConnected());
                }

                @Override
                public void onLost(Network network) {
                    emitter.onNext(isConnected());
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                    emitter.onNext(isConnected());
                }
            };
            connectivityManager.registerDefaultNetworkCallback(callback);
            emitter.setCancellable(() -> connectivityManager.unregisterNetworkCallback(callback));
        }).distinctUntilChanged();
    }

    /**
     * The watch tab's name for {@link #onChange()}: whether the device is connected, then each
     * change.
     */
    public Observable<Boolean> connectivityChanges() {
        return onChange();
    }

    /**
     * Whether the connection is fast ({@link #isFastConnection()}), first now and then each time it
     * changes with the active network's capabilities, until disposed.
     */
    public Observable<Boolean> connectionQualityChanges() {
        return Observable.<Boolean>create(emitter -> {
            emitter.onNext(isFastConnection());
            if (connectivityManager == null) {
                return;
            }
            ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                    emitter.onNext(isFastConnection());
                }

                @Override
                public void onLost(Network network) {
                    emitter.onNext(isFastConnection());
                }
            };
            connectivityManager.registerDefaultNetworkCallback(callback);
            emitter.setCancellable(() -> connectivityManager.unregisterNetworkCallback(callback));
        }).distinctUntilChanged();
    }

    /** True on unmetered Wi-Fi or on 4G-speed cellular. */
    public boolean isFastConnection() {
        return isOnGoodWifiConnection() || isModernCellular();
    }

    /**
     * True when the active network is checked to reach the internet and is not suspended.
     */
    public boolean isStableConnection() {
        NetworkCapabilities capabilities = activeCapabilities();
        return capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED);
    }

    /**
     * The changes of {@link #onChange()} as a flow.
     */
    public Flow<Boolean> statusFlow() {
        return RxConvertKt.asFlow(onChange());
    }

    /**
     * Whether the device is connected, as the growth screens read it: {@link #statusFlow()}.
     */
    public Flow<Boolean> connectivity() {
        return statusFlow();
    }
}
