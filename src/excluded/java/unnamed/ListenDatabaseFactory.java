package unnamed;

import com.peltador.android.listen.data.local.db.ListenDatabase;

public abstract class ListenDatabaseFactory implements AdRegistry {

    public static ListenDao provideListenDao(ListenDatabase listenDatabase) {
        // The module's result passes a not-null check before it is returned.
        return (ListenDao) ProviderChecks.checkNotNullFromProvides(ListenDatabaseModule.INSTANCE.provideListenDao(listenDatabase));
    }
}
