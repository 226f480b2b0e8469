package unnamed;

import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager;

import java.util.Collections;
import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory of the logging stream module's contribution to the app's start-up initializers
 * (buildAppInitializers' loggingStreamEntries()): the remote log stream manager, which starts
 * listening to the app's log when the initializers run.
 */
public abstract class LoggingStreamEntriesFactory implements Factory {
    public static Set provide(LoggingStreamModule module, LoggingRemoteStreamManager manager) {
        return (Set) Preconditions.checkNotNullFromProvides(Collections.<AppInitializer>singleton(manager));
    }
}
