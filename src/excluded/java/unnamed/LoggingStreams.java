/*
 * Dagger provider helper that builds the set of logging streams from a StreamSource bound to the
 * given LoggingRemoteStreamManager.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager;

import java.util.Set;

public abstract class LoggingStreams implements Factory {
    public static Set getStreams(StreamSource remoteStreamSource, LoggingRemoteStreamManager loggingRemoteStreamManager) {
        // checkNotNullFromProvides throws if createStreams returns null, so callers always receive
        // a non-null Set.
        return (Set) Preconditions.checkNotNullFromProvides(remoteStreamSource.createStreams(loggingRemoteStreamManager));
    }
}
