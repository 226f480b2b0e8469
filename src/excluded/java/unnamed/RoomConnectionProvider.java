/*
 * Runs a block against a connection built on the pool's open helper. Each runWith call opens a new
 * pooled connection without consulting the exclusive flag, and close closes the open helper
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.room.driver.SupportSQLitePooledConnection;

import kotlin.jvm.functions.Function2;

public final class RoomConnectionProvider implements ScopedRunner {
    public final SupportDatabaseSource pool;

    public RoomConnectionProvider(SupportDatabaseSource pool) {
        this.pool = pool;
    }

    @Override
    public Object runWith(boolean exclusive, Function2 block, Continuation continuation) {
        return block.invoke(this.createConnection(), continuation);
    }

    public final SupportSQLitePooledConnection createConnection() {
        String databaseName = this.pool.getOpenHelper().getDatabaseName();
        // A null database name is opened as ":memory:", meaning an in-memory database.
        String name = databaseName == null ? ":memory:" : databaseName;
        return new SupportSQLitePooledConnection(this.pool.open(name));
    }

    public final SupportDatabaseSource getPool() {
        return this.pool;
    }

    @Override
    public void close() {
        this.pool.getOpenHelper().close();
    }
}
