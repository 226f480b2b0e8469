/*
 * Runs a subclass-supplied SQL statement against one entity or a batch of entities and returns how
 * many rows changed. Each call prepares createQuery on the given connection, lets bind fill the
 * statement from an entity, and steps it. The statement is closed through CloseableUtils on both
 * success and failure. The batch forms reuse one prepared statement for all elements.
 */
package unnamed;

import java.util.Iterator;
import androidx.sqlite.SQLiteStatement;

public abstract class EntityDeletionAdapter {

    public final int handle(final SqlConnection connection, final Object value) {
        // A null entity returns 0 without preparing a statement.
        if (value == null) {
            return 0;
        }
        SQLiteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, value);
            statement.step();
        } catch (Throwable e) {
            // The statement is closed with the failure attached before the original throwable
            // propagates.
            CloseableUtils.closeWithException(statement, e);
            throw e;
        }
        CloseableUtils.closeWithException(statement, null);
        // This is read after closing, and the result is whatever ChangeCounter reports for the
        // connection.
        return ChangeCounter.countChanges(connection);
    }

    public final int handleMultiple(final SqlConnection connection, final Object[] value) {
        if (value == null) {
            return 0;
        }
        SQLiteStatement statement = connection.prepare(createQuery());
        int count = 0;
        try {
            Iterator iterator = ArrayIterators.iterator(value);
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Null elements are skipped and add nothing to the count.
                if (next != null) {
                    bind(statement, next);
                    statement.step();
                    // reset lets the same prepared statement be bound and stepped again for the
                    // next element.
                    statement.reset();
                    count += ChangeCounter.countChanges(connection);
                }
            }
        } catch (Throwable e) {
            CloseableUtils.closeWithException(statement, e);
            throw e;
        }
        CloseableUtils.closeWithException(statement, null);
        return count;
    }

    public final int handleMultiple(final SqlConnection connection, final Iterable<Object> iterable) {
        if (iterable == null) {
            return 0;
        }
        SQLiteStatement statement = connection.prepare(createQuery());
        int count = 0;
        try {
            for (Object value : iterable) {
                if (value != null) {
                    bind(statement, value);
                    statement.step();
                    statement.reset();
                    count += ChangeCounter.countChanges(connection);
                }
            }
        } catch (Throwable e) {
            CloseableUtils.closeWithException(statement, e);
            throw e;
        }
        CloseableUtils.closeWithException(statement, null);
        return count;
    }

    public abstract void bind(SQLiteStatement statement, Object value);

    public abstract String createQuery();
}
