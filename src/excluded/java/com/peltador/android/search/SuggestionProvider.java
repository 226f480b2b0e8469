/*
 * Serves search suggestions to the system search framework as a read-only content provider. Only
 * query does work: it takes the URI's last path segment as the term and asks SearchService for
 * suggestions. The result is cast to a Cursor, and failures become an empty cursor through
 * emptyCursorOnError. The service is injected on the first query, not in onCreate, through the
 * application component. Terms shorter than two characters, and errors, get a new cursor with
 * emptyCursor's two columns, so callers always see the same shape.
 */
package com.peltador.android.search;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.peltador.android.NYTApplication;
import com.peltador.android.api.search.SearchService;

import javax.inject.Inject;

import unnamed.IoScheduler;

public class SuggestionProvider extends ContentProvider {

    @Inject
    SearchService searchService;

    /**
     * Column template only: its column names are copied into each new empty cursor, and this
     * instance is not returned itself.
     */
    MatrixCursor emptyCursor = new MatrixCursor(new String[]{BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1});

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public boolean onCreate() {
        // Returns true without injecting; ensureInjected performs the injection on the first
        // query.
        return true;
    }

    /**
     * Any failure is turned into a fresh cursor shaped like emptyCursor, so suggestion errors are
     * never thrown to the caller.
     */
    private Cursor emptyCursorOnError(Throwable throwable) throws Exception {
        return new MatrixCursor(emptyCursor.getColumnNames());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ensureInjected();
        // Terms shorter than two characters get no service call; "a" returns an empty cursor.
        if (uri.getLastPathSegment().length() < 2) {
            return new MatrixCursor(emptyCursor.getColumnNames());
        }
        // Errors are handled through emptyCursorOnError, and the result is cast to the Cursor the
        // framework expects.
        return (Cursor) searchService.getSuggestions(uri.getLastPathSegment())
                .g(IoScheduler.io())
                .m(this::emptyCursorOnError)
                .dxO();
    }

    /**
     * The null check limits injection to the first call; later queries reuse the injected service.
     */
    private void ensureInjected() {
        if (searchService == null) {
            ((NYTApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
