/*
 * Closeable contract for a SQLite-style database handle, covering transactions, raw and structured
 * queries with optional cancellation, compiled statements, the schema version, row updates,
 * attached databases and the file path.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;
import androidx.sqlite.db.SupportSQLiteStatement;

public interface DatabaseConnection extends Closeable {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    void execSqlWithArgs(String sql, Object[] bindArgs);

    SupportSQLiteStatement compileStatement(String sql);

    boolean inTransaction();

    Cursor query(SqlQuery query);

    Cursor rawQuery(String sql);

    int getVersion();

    void setVersion(int version);

    boolean isOpen();

    void beginTransactionNonExclusive();

    /**
     * By default a read-only transaction is an ordinary beginTransaction, so implementations
     * without a separate read-only mode need not override it.
     */
    default void beginTransactionReadOnly() {
        beginTransaction();
    }

    Cursor queryWithSignal(SqlQuery query, CancellationSignal cancellationSignal);

    void execSql(String sql);

    List getAttachedDbs();

    boolean isWriteAheadLoggingEnabled();

    int updateRows(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

    String getPath();
}
