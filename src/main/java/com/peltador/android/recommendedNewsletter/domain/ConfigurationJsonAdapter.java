/*
 * Converts Configuration to and from a JSON object with the string keys product, code, uri and
 * collection. fromJson walks the object once, matches each key against a prebuilt options table
 * and decodes its value with one shared String adapter, while toJson writes the four keys in a
 * fixed order. All four keys are required and none may hold JSON null.
 */
package com.peltador.android.recommendedNewsletter.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import com.squareup.moshi.internal.Util;

public final class ConfigurationJsonAdapter extends JsonAdapter<Configuration> {

    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public static final int $stable = 8;

    public ConfigurationJsonAdapter(Moshi moshi) {
        // The order here fixes the indices selectName returns: product 0, code 1, uri 2,
        // collection 3.
        JsonReader.Options readerOptions = JsonReader.Options.of("product", "code", "uri", "collection");
        options = readerOptions;
        // One String adapter with no qualifier annotations serves all four fields.
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "product");
        stringAdapter = adapter;
    }

    @Override
    public Configuration fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String product = null;
        String code = null;
        String uri = null;
        String collection = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // A name absent from the options table gives -1, and both its name and its value are
            // skipped, so unknown keys do not fail the read.
            if (index != -1) {
                String collectionName = "collection";
                String uriName = "uri";
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // A key present with a JSON null value fails at once with
                            // unexpectedNull; a repeated key simply overwrites the value read
                            // earlier.
                            if (index == 3 && (collection = stringAdapter.fromJson(reader)) == null) {
                                JsonDataException error = Util.unexpectedNull("collection", collectionName, reader);
                                throw error;
                            }
                        } else if ((uri = stringAdapter.fromJson(reader)) == null) {
                            JsonDataException error = Util.unexpectedNull(uriName, uriName, reader);
                            throw error;
                        }
                    } else if ((code = stringAdapter.fromJson(reader)) == null) {
                        JsonDataException error = Util.unexpectedNull("code", "code", reader);
                        throw error;
                    }
                } else if ((product = stringAdapter.fromJson(reader)) == null) {
                    JsonDataException error = Util.unexpectedNull("product", "product", reader);
                    throw error;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Required keys are checked in field order only after the object closes, so
        // {"product":"a","code":"b","uri":"c"} reaches the last branch and fails with
        // missingProperty for collection.
        if (product == null) {
            JsonDataException error = Util.missingProperty("product", "product", reader);
            throw error;
        } else if (code == null) {
            JsonDataException error = Util.missingProperty("code", "code", reader);
            throw error;
        } else if (uri == null) {
            JsonDataException error = Util.missingProperty("uri", "uri", reader);
            throw error;
        } else if (collection != null) {
            return new Configuration(product, code, uri, collection);
        } else {
            JsonDataException error = Util.missingProperty("collection", "collection", reader);
            throw error;
        }
    }

    @Override
    public void toJson(JsonWriter writer, Configuration configuration) throws java.io.IOException {
        // A null Configuration is rejected with NullPointerException instead of being written as
        // JSON null.
        if (configuration != null) {
            writer.beginObject();
            writer.name("product");
            stringAdapter.toJson(writer, configuration.getProduct());
            writer.name("code");
            stringAdapter.toJson(writer, configuration.getCode());
            writer.name("uri");
            stringAdapter.toJson(writer, configuration.getUri());
            writer.name("collection");
            stringAdapter.toJson(writer, configuration.getCollection());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Capacity 35 is exactly the length of "GeneratedJsonAdapter(Configuration)".
        StringBuilder sb = new StringBuilder(35);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Configuration");
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
