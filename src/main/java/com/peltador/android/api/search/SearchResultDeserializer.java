/*
 * Converts one search document from the API's JSON into a SearchResult. It returns null when
 * asset_id cannot be read as a number, so the list deserializer can drop that document. Fields
 * come from top-level members and from the nested headline object. A timestamp that fails to parse
 * is logged and left null, and the result is still kept. The thumbnail is the first multimedia
 * entry whose subtype is wide, joined onto the site root.
 */
package com.peltador.android.api.search;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.peltador.android.logging.NYTLogger;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Locale;

class SearchResultDeserializer extends BaseDeserializer implements JsonDeserializer<SearchResult> {
    /**
     * SimpleDateFormat is not thread-safe, so each thread that parses through this deserializer
     * gets its own instance. The pattern expects a dot between the milliseconds and the zone name.
     */
    private final ThreadLocal<SimpleDateFormat> threadLocalDateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS.z", Locale.US);
        }
    };

    /** Find a url present in the Jsonarray whose subtype is "wide" */
    private String findWideImageUrl(final JsonArray arr) {
        String url = null;
        for (JsonElement el : arr) {
            final JsonObject jsonObject = el.getAsJsonObject();
            // Every multimedia entry is expected to be an object with a string subtype.
            final String subType = jsonObject.get("subtype").getAsString();
            if (subType.equals("wide")) {
                // Only the first wide entry is used, and its relative url is appended to the site
                // root. If no entry is wide, the url stays null.
                url = "https://www.peltador.com/" + el.getAsJsonObject().get("url").getAsString();
                break;
            }
        }
        return url;
    }

    /** Deserializes from API JSON to client SearchResult model. */
    @Override
    public SearchResult deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException {

        final SearchResult searchResult = new SearchResult();

        try {
            // This is the only member whose failure discards the whole document. A missing or
            // non-numeric id returns null here.
            searchResult.setAssetId(Long.parseLong(getMemberString(json, "asset_id")));
        } catch (Exception e) {
            return null;
        }

        searchResult.setAssetUri(getMemberString(json, "uri"));
        searchResult.setByline(getMemberString(json, "byline"));
        // Headline and kicker are both read from the same nested headline object.
        searchResult.setHeadline(getMemberString(getMember(json, "headline"), "main"));
        searchResult.setLeadParagraph(getMemberString(json, "lead_paragraph"));
        searchResult.setKicker(getMemberString(getMember(json, "headline"), "kicker"));

        // Parse the timestamp
        try {
            searchResult.setFirstPublishedTimestamp(threadLocalDateFormat.get().parse(getMemberString(json,
                    "first_published_iso_timestamp")));
        } catch (Exception e) {
            searchResult.setFirstPublishedTimestamp(null);
            NYTLogger.logException(e, "exception occurred while parsing first_published_iso_timestamp");
        }

        searchResult.setAssetType((getMemberString(json, "document_type")));
        // An empty multimedia array leaves the thumbnail null.
        searchResult.setThumbnailUrl(findWideImageUrl(json.getAsJsonObject().get("multimedia").getAsJsonArray()));
        return searchResult;
    }
}
