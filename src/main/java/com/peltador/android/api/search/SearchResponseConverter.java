/*
 * Defines how raw search and suggestion reply text becomes results and cursors.
 */
package com.peltador.android.api.search;

import android.database.Cursor;

public interface SearchResponseConverter {
    SearchResults parseResults(String response);
    public Cursor parseSuggestions(String response);
}
