/*
 * Tracks network connectivity. On each broadcast it reads the current active network state and
 * pushes a boolean into a BehaviorSubject, and observers receive only changes. Until the first
 * broadcast the subject holds no value, so new subscribers get nothing yet.
 */
package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class NetworkStateReceiver extends BroadcastReceiver implements MessagePresenter {
  public final Application application;
  public final ConnectivityManager connectivityManager;
  public final WifiManager wifiManager;
  public final BehaviorSubject<Boolean> connectivitySubject;

  public NetworkStateReceiver(Application application) {
    this.application = application;
    // Both system services are cast directly, on the assumption that the context returns these
    // manager types.
    Object systemService = application.getSystemService(Context.CONNECTIVITY_SERVICE);
    //noinspection CastToConcreteClass
    connectivityManager = (ConnectivityManager) systemService;
    systemService = application.getSystemService(Context.WIFI_SERVICE);
    //noinspection CastToConcreteClass
    this.wifiManager = (WifiManager) systemService;
    // Created without a default value, so the first emission only arrives with the first
    // onReceive.
    connectivitySubject = BehaviorSubject.create();
  }

  public final boolean isNetworkAvailable() {
    return this.hasActiveConnection();
  }

  public final boolean hasActiveConnection() {
    ConnectivityManager cm = this.connectivityManager;
    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
    // A null NetworkInfo means there is no active network, which is reported as unavailable.
    if (networkInfo != null) {
      return networkInfo.isConnected();
    }
    return false;
  }

  public final Observable<Boolean> observeConnectivity() {
    // Repeated states are dropped: the sequence true, true, false reaches observers as true,
    // false. The subject also replays its latest value to each new subscriber.
    Observable distinctUntilChanged = connectivitySubject.distinctUntilChanged();
    return distinctUntilChanged;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The intent's contents are ignored, and the state is read fresh from ConnectivityManager on
    // each broadcast.
    boolean isAvailable = this.isNetworkAvailable();
    connectivitySubject.onNext(isAvailable);
  }
}
