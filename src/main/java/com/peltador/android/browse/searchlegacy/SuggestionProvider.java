/*
 * Serves search suggestions through ContentProvider.query, taking the typed text from the URI's
 * last path segment. Input shorter than two characters gets an empty zero-column cursor without
 * any network call. Longer input goes to SearchRepository.suggest on an IO thread, while query
 * blocks until the first cursor is emitted. Any error in that stream becomes an empty cursor. The
 * repository is injected through a Hilt entry point on the first query, and every write operation
 * throws UnsupportedOperationException.
 */
package com.peltador.android.browse.searchlegacy;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.peltador.android.api.search.SearchRepository;

import io.reactivex.schedulers.Schedulers;

import dagger.hilt.android.EntryPointAccessors;
import unnamed.SuggestionProviderEntryPoint;

public class SuggestionProvider extends ContentProvider {

    SearchRepository searchClient;
    /**
     * Zero-column cursor; short input and any failure each get a fresh one of the same shape.
     */
    final MatrixCursor emptyCursor = new MatrixCursor(new String[]{});

    // Injects the search client lazily on first query
    private void ensureSearchClient() {
        // The null check means injection happens once, and later queries reuse the same client.
        if (searchClient == null) {
            EntryPointAccessors.fromApplication(getContext(), SuggestionProviderEntryPoint.class).inject(this);
        }
    }

    /**
     * The throws clause matches RxJava's Function signature, so this method can be passed to
     * onErrorReturn as a method reference.
     */
    Cursor emptyCursorOnError(final Throwable throwable) throws Exception {
        return new MatrixCursor(emptyCursor.getColumnNames());
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public String getType(final Uri uri) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public boolean onCreate() {
        // No setup happens here; the client is fetched on the first query instead.
        return true;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        ensureSearchClient();
        // For example, "a" returns an empty cursor, while "ab" is sent to suggest.
        if (uri.getLastPathSegment().length() < 2) {
            return new MatrixCursor(emptyCursor.getColumnNames());
        }

        // subscribeOn moves the network work to an IO thread, but blockingFirst still holds the
        // calling thread until the first cursor or the error fallback arrives.
        return searchClient
                .suggest(uri.getLastPathSegment())
                .subscribeOn(Schedulers.io())
                .onErrorReturn(this::emptyCursorOnError)
                .blockingFirst();
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
