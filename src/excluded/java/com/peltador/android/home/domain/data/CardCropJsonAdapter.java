/*
 * Converts CardCrop to and from JSON objects with the keys width, height and url, using the Moshi
 * streaming reader and writer. The constructor resolves the key table, an Integer adapter shared
 * by width and height, and a String adapter for url, and fromJson and toJson reuse them. Reading
 * collects boxed values in locals so that an absent key can be told apart from zero. It constructs
 * the CardCrop only once the object is closed and all three keys have been seen. Writing boxes the
 * two ints and emits the keys in the order width, height, url.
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

public final class CardCropJsonAdapter extends JsonAdapter<CardCrop> {
    /**
     * fromJson maps index 0 to width, 1 to height and 2 to url, the same order as the of call.
     */
    private final JsonReader.Options options;

    /**
     * Resolved for the primitive int type through Integer.TYPE, and shared by width and height
     * because they are read and written the same way.
     */
    private final JsonAdapter<Integer> intAdapter;

    private final JsonAdapter<String> stringAdapter;

    public CardCropJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options jsonOptions = JsonReader.Options.of("width", "height", "url");
        Intrinsics.checkNotNullExpressionValue(jsonOptions, "of(\"width\", \"height\", \"url\")");
        this.options = jsonOptions;
        JsonAdapter widthAdapter = moshi.adapter(Integer.TYPE, d0.d(), "width");
        Intrinsics.checkNotNullExpressionValue(widthAdapter, "moshi.adapter(Int::class.java, emptySet(), \"width\")");
        this.intAdapter = widthAdapter;
        JsonAdapter urlAdapter = moshi.adapter(String.class, d0.d(), "url");
        Intrinsics.checkNotNullExpressionValue(urlAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"url\")");
        this.stringAdapter = urlAdapter;
    }

    public CardCrop fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        // Boxed Integer locals start as null so a missing key can be detected; a primitive int
        // would default to 0 and hide the missing key.
        Integer width = null;
        Integer height = null;
        String url = null;
        while (reader.hasNext()) {
            // Keys may come in any order; a repeated key overwrites its local, so the last value
            // read wins.
            int index = reader.r(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            url = this.stringAdapter.fromJson(reader);
                            // An explicit null for any of the three keys throws right away, so
                            // {"width":1,"height":2,"url":null} fails even though both sizes were
                            // already read.
                            if (url == null) {
                                JsonDataException exception = Util.v("url", "url", reader);
                                Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"url\", \"url\", reader)");
                                throw exception;
                            }
                        }
                    } else {
                        height = this.intAdapter.fromJson(reader);
                        if (height == null) {
                            JsonDataException exception = Util.v("height", "height", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"height\", \"height\",\n            reader)");
                            throw exception;
                        }
                    }
                } else {
                    width = this.intAdapter.fromJson(reader);
                    if (width == null) {
                        JsonDataException exception = Util.v("width", "width", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"width\", \"width\",\n            reader)");
                        throw exception;
                    }
                }
            } else {
                // Index -1 skips the current value and continues the loop instead of failing the
                // parse.
                reader.v();
                reader.skipValue();
            }
        }
        reader.f();
        // The missing-key checks run in field order, so an object that lacks both width and url
        // reports width.
        if (width == null) {
            JsonDataException exception = Util.m("width", "width", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"width\", \"width\", reader)");
            throw exception;
        }
        // The value is unboxed only after its null check, so intValue never sees a null.
        int widthValue = width.intValue();
        if (height == null) {
            JsonDataException exception = Util.m("height", "height", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"height\", \"height\", reader)");
            throw exception;
        }
        int heightValue = height.intValue();
        if (url == null) {
            JsonDataException exception = Util.m("url", "url", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"url\", \"url\", reader)");
            throw exception;
        }
        // For example {"url":"u","height":360,"width":640} gives CardCrop(640, 360, "u"), because
        // key order does not matter.
        return new CardCrop(widthValue, heightValue, url);
    }

    public void toJson(JsonWriter writer, CardCrop value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value_ throws a NullPointerException; wrap the adapter with nullSafe() to write
        // null values.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.d();
        writer.n("width");
        // The getters return int, so Integer.valueOf boxes each value for the shared Integer
        // adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getWidth()));
        writer.n("height");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getHeight()));
        writer.n("url");
        this.stringAdapter.toJson(writer, value_.getUrl());
        writer.j();
    }

    public String toString() {
        // Capacity 30 is exactly the 21-character prefix, 8 for CardCrop and 1 for the closing
        // parenthesis.
        StringBuilder builder = new StringBuilder(30);
        builder.append("GeneratedJsonAdapter(");
        builder.append("CardCrop");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
