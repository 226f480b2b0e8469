/*
 * Converts ArticleCreator objects to and from JSON objects with the keys name and imageUrl, using
 * the Moshi streaming reader and writer. The constructor resolves the key table and two String
 * adapters once, and fromJson and toJson reuse them on every call. Reading fills two locals from
 * the keys in whatever order they come, and builds the ArticleCreator only after the whole object
 * has been consumed. So name must be present and non-null, while imageUrl may be absent or null.
 * Writing emits both keys, name first.
 */
package com.peltador.android.home.domain.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.d0;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleCreatorJsonAdapter extends JsonAdapter<ArticleCreator> {
    /**
     * Key table passed to reader.r; fromJson treats index 0 as name and 1 as imageUrl, matching
     * the order given to of, so reordering that call would change which branch each key takes.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    /**
     * Resolved with the same moshi.adapter call shape as stringAdapter; imageUrl is nullable only
     * because fromJson stores this adapter's result without a null check.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    public ArticleCreatorJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options jsonOptions = JsonReader.Options.of("name", "imageUrl");
        Intrinsics.checkNotNullExpressionValue(jsonOptions, "of(\"name\", \"imageUrl\")");
        this.options = jsonOptions;
        JsonAdapter nameAdapter = moshi.adapter(String.class, d0.d(), "name");
        Intrinsics.checkNotNullExpressionValue(nameAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"name\")");
        this.stringAdapter = nameAdapter;
        JsonAdapter imageUrlAdapter = moshi.adapter(String.class, d0.d(), "imageUrl");
        Intrinsics.checkNotNullExpressionValue(imageUrlAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"imageUrl\")");
        this.nullableStringAdapter = imageUrlAdapter;
    }

    public ArticleCreator fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        String name = null;
        String imageUrl = null;
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites its local, so the last
            // value read wins.
            int index = reader.r(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        imageUrl = this.nullableStringAdapter.fromJson(reader);
                    }
                } else {
                    name = this.stringAdapter.fromJson(reader);
                    // An explicit null for name throws at once, before any later keys are read.
                    if (name == null) {
                        JsonDataException exception = Util.v("name", "name", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"name\", \"name\",\n            reader)");
                        throw exception;
                    }
                }
            } else {
                // Index -1 takes this branch, where the value is skipped with skipValue and the
                // loop continues, so it does not fail the parse.
                reader.v();
                reader.skipValue();
            }
        }
        reader.f();
        // Reached when the object closes without a name key; for example {"imageUrl":"x"} ends
        // here with a JsonDataException instead of an ArticleCreator.
        if (name == null) {
            JsonDataException exception = Util.m("name", "name", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"name\", \"name\", reader)");
            throw exception;
        }
        return new ArticleCreator(name, imageUrl);
    }

    public void toJson(JsonWriter writer, ArticleCreator value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value_ throws a NullPointerException here; callers that need null handling must
        // wrap the adapter with nullSafe(), as the message says.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.d();
        writer.n("name");
        this.stringAdapter.toJson(writer, value_.getName());
        writer.n("imageUrl");
        // imageUrl is passed to nullableStringAdapter even when it is null, so the key is always
        // written.
        this.nullableStringAdapter.toJson(writer, value_.getImageUrl());
        writer.j();
    }

    public String toString() {
        // Capacity 36 is exactly the 21 characters of the prefix, 14 for ArticleCreator and 1 for
        // the closing parenthesis.
        StringBuilder builder = new StringBuilder(36);
        builder.append("GeneratedJsonAdapter(");
        builder.append("ArticleCreator");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
