/*
 * Gets the ListenDao from ListenDatabaseModule for the given database and passes it through
 * ProviderChecks.checkNotNullFromProvides before returning it.
 */
package unnamed;

import dagger.internal.Factory;
import com.peltador.android.listen.data.local.db.ListenDatabase;

public abstract class ListenDatabaseFactory implements Factory {

    public static ListenDao provideListenDao(ListenDatabase listenDatabase) {
        return (ListenDao) ProviderChecks.checkNotNullFromProvides(ListenDatabaseModule.INSTANCE.provideListenDao(listenDatabase));
    }
}
