/*
 * Provides a LoggingRemoteStreamManager by handing the application, config, network manager,
 * socket, formatter and serializer to the given ManagerBuilder, then passing the built manager
 * through yug.e.
 */
package unnamed;

import android.app.Application;

import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager;
import com.peltador.android.logging.remote.stream.network.NetworkManager;
import com.peltador.android.logging.remote.stream.network.RemoteStreamSocket;
import dagger.internal.Factory;

public abstract class RemoteStreamManagerFactory implements Factory {
    public static LoggingRemoteStreamManager create(ManagerBuilder builder, Application application, RemoteStreamConfig config, NetworkManager networkManager, RemoteStreamSocket socket, EventTrackerMessageFormatter formatter, NetworkTrackerMessageSerializer networkTrackerMessageSerializer) {
    LoggingRemoteStreamManager manager = builder.build(
            application,
            config,
        networkManager,
        socket,
        formatter,
        networkTrackerMessageSerializer
    );

    // A ClassCastException follows if yug.e returns anything other than a
    // LoggingRemoteStreamManager.
    return (LoggingRemoteStreamManager) yug.e(manager);

  }
}
