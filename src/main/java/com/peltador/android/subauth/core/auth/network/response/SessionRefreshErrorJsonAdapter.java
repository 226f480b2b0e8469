/*
 * Converts SessionRefreshError to and from a JSON object with the keys "category", "code",
 * "httpCode" and "text". The constructor gets one String adapter and one int adapter from the
 * Moshi instance, and both directions share them. fromJson accepts keys in any order and skips
 * unknown ones. It rejects an explicit null as soon as the value is read, then checks after the
 * object closes that all four keys were present. toJson writes the four fields in a fixed order
 * and refuses a null value.
 */
package com.peltador.android.subauth.core.auth.network.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;

public final class SessionRefreshErrorJsonAdapter extends JsonAdapter<SessionRefreshError> {
    /**
     * selectName returns the position of a key in this table: 0 category, 1 code, 2 httpCode, 3
     * text. The if-chain in fromJson branches on those numbers, so the two must stay in the same
     * order.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Integer> intAdapter;

    public SessionRefreshErrorJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("category", "code", "httpCode",
                "text");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"category\", \"code\", \"httpCode\",\n      \"text\")");
        options = readerOptions;
        JsonAdapter categoryAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "category");
        Intrinsics.checkNotNullExpressionValue(categoryAdapter, "moshi.adapter(String::cl\u2026ySet(),\n      \"category\")");
        stringAdapter = categoryAdapter;
        // Integer.TYPE is primitive int. The code and httpCode fields both use this one adapter.
        JsonAdapter adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "code");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.java, emptySet(), \"code\")");
        intAdapter = adapter;
    }

    @Override
    public SessionRefreshError fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The locals start as null so that an absent key can be told apart from a value. For the
        // same reason the numbers are held as boxed Integer rather than int.
        String category = null;
        Integer code = null;
        Integer httpCode = null;
        String errorMessage = null;
        // Each branch simply reassigns its local, so when a key appears twice the later value
        // wins.
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // An unrecognized key returns -1. Skipping both the name and its value keeps the
            // reader aligned on the next key, so extra fields in the payload do not break parsing.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                category = (String) stringAdapter.fromJson(reader);
                // A key that is present but set to JSON null fails here through unexpectedNull.
                // This error is separate from the missingProperty error raised after the loop for
                // a key that never appears.
                if (category == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("category", "category", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"category\u2026      \"category\", reader)");
                    throw unexpectedNull;
                }
            } else if (index == 1) {
                code = (Integer) intAdapter.fromJson(reader);
                if (code == null) {
                    JsonDataException unexpectedNull2 = Util.unexpectedNull("code", "code", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"code\", \"code\", reader)");
                    throw unexpectedNull2;
                }
            } else if (index == 2) {
                httpCode = (Integer) intAdapter.fromJson(reader);
                if (httpCode == null) {
                    JsonDataException unexpectedNull3 = Util.unexpectedNull("httpCode", "httpCode", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(\"httpCode\u2026      \"httpCode\", reader)");
                    throw unexpectedNull3;
                }
            } else if (index == 3 && (errorMessage = (String) stringAdapter.fromJson(reader)) == null) {
                JsonDataException unexpectedNull4 = Util.unexpectedNull("errorMessage", "text", reader);
                Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "unexpectedNull(\"errorMessage\", \"text\", reader)");
                throw unexpectedNull4;
            }
        }
        reader.endObject();
        // These checks run in a fixed order, so when several keys are absent only the first one is
        // reported. For example, {"code":1} fails on category before httpCode or text are looked
        // at.
        if (category == null) {
            JsonDataException missingProperty = Util.missingProperty("category", "category", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"category\", \"category\", reader)");
            throw missingProperty;
        } else if (code == null) {
            JsonDataException missingProperty2 = Util.missingProperty("code", "code", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"code\", \"code\", reader)");
            throw missingProperty2;
        } else {
            int intValue = code.intValue();
            if (httpCode == null) {
                JsonDataException missingProperty3 = Util.missingProperty("httpCode", "httpCode", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(\"httpCode\", \"httpCode\", reader)");
                throw missingProperty3;
            }
            int intValue2 = httpCode.intValue();
            if (errorMessage != null) {
                return new SessionRefreshError(category, intValue, intValue2, errorMessage);
            }
            JsonDataException missingProperty4 = Util.missingProperty("errorMessage", "text", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(\"errorMessage\", \"text\", reader)");
            throw missingProperty4;
        }
    }

    @Override
    public void toJson(JsonWriter writer, SessionRefreshError value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws NullPointerException instead of writing JSON null. Wrapping the
        // adapter with nullSafe() makes it handle nulls.
        if (value != null) {
            writer.beginObject();
            writer.name("category");
            stringAdapter.toJson(writer, value.getCategory());
            writer.name("code");
            intAdapter.toJson(writer, Integer.valueOf(value.getCode()));
            writer.name("httpCode");
            intAdapter.toJson(writer, Integer.valueOf(value.getHttpCode()));
            writer.name("text");
            stringAdapter.toJson(writer, value.getErrorMessage());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // The 41 is only the starting buffer capacity. The method returns
        // "GeneratedJsonAdapter(SessionRefreshError)".
        StringBuilder sb = new StringBuilder(41);
        sb.append("GeneratedJsonAdapter(");
        sb.append("SessionRefreshError");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }
}
