/*
 * Turns a search response into SearchResults. It reads meta.hits, parses the docs array with a
 * Gson that applies SearchResultDeserializer to each element, and then strips the nulls returned
 * for unusable documents.
 */
package com.peltador.android.api.search;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class SearchResultsDeserializer extends BaseDeserializer implements JsonDeserializer<SearchResults> {
    @Override
    public SearchResults deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException {

        // A separate Gson is built on each call so that list elements go through the per-item
        // deserializer. The passed context is not used.
        final Gson gson = new GsonBuilder()
                .registerTypeAdapter(SearchResult.class, new SearchResultDeserializer()).create();
        final long totalHits = getMember(json, "meta").getAsJsonObject().get("hits").getAsLong();
        // The TypeToken carries List<SearchResult> so that Gson knows the element type at runtime.
        final Type searchResultListType = new TypeToken<List<SearchResult>>() {
        }.getType();
        final List<SearchResult> searchResults = gson.fromJson(getMember(json, "docs").getAsJsonArray(), searchResultListType);
        final SearchResults wrapper = new SearchResults();
        wrapper.setHits(totalHits);
        // The nulls are removed after hits is set, so hits can exceed the list size. For example,
        // 10 docs with 2 bad asset ids leave 8 entries, while hits is unchanged.
        wrapper.setSearchResultsValue(searchResults);
        // Kill all nulls, those are bad json parses
        wrapper.getSearchResultsValue().removeAll(Collections.singleton(null));
        return wrapper;
    }
}
