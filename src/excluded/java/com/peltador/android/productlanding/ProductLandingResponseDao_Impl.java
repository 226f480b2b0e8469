/*
 * Stores a ProductLandingResponse through Room in a table with an integer response_key column and
 * a nullable response string column. Both save paths share one insertion adapter and run it inside
 * a transaction, and INSERT OR REPLACE lets a save whose key is already present overwrite that
 * row. Both reads select only the row with key 1, so a response saved under another key is never
 * read back. On a missing row the Single fails, while the suspend read returns null.
 */
package com.peltador.android.productlanding;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Single;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.e9;
import unnamed.s8;
import unnamed.t8;

public final class ProductLandingResponseDao_Impl implements ProductLandingResponseDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ProductLandingResponse> insertionAdapter;

    public ProductLandingResponseDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ProductLandingResponse>(database) {
            @Override
            public void bind(final e9 stmt, final ProductLandingResponse value) {
                // Slot 1 is the first placeholder in createQuery, response_key, and slot 2 is the
                // second, response. A null response takes a separate call on slot 2 instead of the
                // string call.
                stmt.R0(1, value.getResponseKey());
                if (value.getResponse() == null) {
                    stmt.c1(2);
                } else {
                    stmt.A0(2, value.getResponse());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ProductLandingResponse` (`response_key`,`response`) VALUES (?,?)";
            }
        };
    }

    @Override
    public Single<ProductLandingResponse> getResponse() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.f("SELECT * FROM ProductLandingResponse WHERE response_key = 1", 0);
        return RxRoom.a(new Callable<ProductLandingResponse>() {
            @Override
            public ProductLandingResponse call() throws Exception {
                final Cursor cursor = t8.b(ProductLandingResponseDao_Impl.this.database, query, false, null);
                try {
                    final int _cursorIndexOfResponseKey = s8.c(cursor, "response_key");
                    final int _cursorIndexOfResponse = s8.c(cursor, "response");
                    ProductLandingResponse _result = null;
                    // Only the first row is read. If the cursor is empty, _result stays null and
                    // the check below turns that into an error.
                    if (cursor.moveToFirst()) {
                        final int responseKey = cursor.getInt(_cursorIndexOfResponseKey);
                        final String response = cursor.getString(_cursorIndexOfResponse);
                        _result = new ProductLandingResponse(responseKey, response);
                    }
                    if (_result != null) {
                        return _result;
                    }
                    // A Single may not carry null, so an empty table ends in this exception rather
                    // than a null result.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.c());
                }
                finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void saveResponse(final ProductLandingResponse response) {
        // This is the blocking save, so it refuses to run inside a suspending transaction before
        // it opens its own.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(response);
            // Marking success before endTransaction commits the insert. If insert throws, this
            // line is skipped and the finally block ends the transaction without the mark, so the
            // row is not written.
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Object saveResponseSuspend(final ProductLandingResponse response, final Continuation<? super Unit> continuation) {
        // The Callable opens its own transaction around the same insert as the blocking save and
        // returns Unit.INSTANCE as the suspend result.
        return CoroutinesRoom.a(ProductLandingResponseDao_Impl.this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ProductLandingResponseDao_Impl.this.database.beginTransaction();
                try {
                    ProductLandingResponseDao_Impl.this.insertionAdapter.insert(response);
                    ProductLandingResponseDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    ProductLandingResponseDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getResponseSuspend(final Continuation<? super ProductLandingResponse> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.f("SELECT * FROM ProductLandingResponse WHERE response_key = 1", 0);
        return CoroutinesRoom.a(this.database, false, new Callable<ProductLandingResponse>() {
            @Override
            public ProductLandingResponse call() throws Exception {
                final Cursor cursor = t8.b(ProductLandingResponseDao_Impl.this.database, query, false, null);
                try {
                    final int _cursorIndexOfResponseKey = s8.c(cursor, "response_key");
                    final int _cursorIndexOfResponse = s8.c(cursor, "response");
                    ProductLandingResponse _result = null;
                    if (cursor.moveToFirst()) {
                        final int responseKey = cursor.getInt(_cursorIndexOfResponseKey);
                        final String response = cursor.getString(_cursorIndexOfResponse);
                        _result = new ProductLandingResponse(responseKey, response);
                    }
                    return _result;
                }
                finally {
                    cursor.close();
                    // Released right after the single run, unlike the Rx read, which waits for
                    // finalization.
                    query.release();
                }
            }
        }, continuation);
    }
}
