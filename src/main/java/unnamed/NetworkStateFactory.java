package unnamed;

import android.net.ConnectivityManager;
import com.peltador.android.utils.NetworkStatus;

/**
 * The app graph's provider of the network state (case 554), in Dagger's generated form: a NetworkStatus over the system's connectivity manager.
 */
public final class NetworkStateFactory {
  private NetworkStateFactory() {
  }

  public static NetworkStatus provide(NetworkModule networkModule, ConnectivityManager connectivityManager) {
    return new NetworkStatus(connectivityManager);
  }
}
