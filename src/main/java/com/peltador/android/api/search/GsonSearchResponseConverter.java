/*
 * Turns raw search reply text into typed results, and suggestion reply text into a cursor of rows.
 * parseResults binds the object under the "response" key through Gson. parseSuggestions creates a
 * cursor with the three columns and fills it from the second element of a top-level JSON array.
 */
package com.peltador.android.api.search;

import android.app.SearchManager;
import android.database.Cursor;
import android.database.MatrixCursor;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

public class GsonSearchResponseConverter implements SearchResponseConverter {
    /**
     * The column order here must match the order of values in each row added below.
     */
    private final static String[] COLUMNS = new String[]{
            "_id",
            SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_QUERY};
    private final Gson gson;

    public GsonSearchResponseConverter(Gson gson){
        this.gson = gson;
    }

    @Override
    public SearchResults parseResults(String response) {
        // Malformed text, or a top level that is not an object, throws here, outside the try; only
        // binding errors fall back to empty results.
        JsonElement element = new JsonParser().parse(response);
        JsonObject document = element.getAsJsonObject();
        JsonElement root = document.get("response");
        try {
            return gson.fromJson(root, SearchResults.class);
        } catch (JsonSyntaxException ex) {
            return new SearchResults();
        }
    }

    @Override
    public Cursor parseSuggestions(String response) {
        MatrixCursor resultsCursor = new MatrixCursor(COLUMNS);
        return addSuggestionRows(response, resultsCursor);
    }

    public Cursor addSuggestionRows(String text, MatrixCursor result){
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(text);
        JsonArray responseArray = (JsonArray) element;
        // Rows come only from index 1, so an array of size zero or one gives an empty cursor. For
        // example, ["q",["a","b"]] adds rows (0,"a","a") and (1,"b","b").
        if (responseArray.size() > 1) {
            JsonElement results = responseArray.get(1);
            JsonArray resultsArray = results.getAsJsonArray();
            for (int i = 0; i < resultsArray.size(); i++) {
                JsonElement phrase = resultsArray.get(i);
                String phraseText = phrase.getAsString();
                result.addRow(new Object[] {
                        Integer.valueOf(i),
                        phraseText,
                        phraseText});
            }
        }
        return result;
    }
}
