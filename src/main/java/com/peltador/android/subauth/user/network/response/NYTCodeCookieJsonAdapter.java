/*
 * Reads and writes NYTCodeCookie as a JSON object with keys "value" and "name", using one shared
 * String adapter for both fields. fromJson matches each key against a prebuilt option list by
 * index, skips unknown keys, and fails as soon as either field reads as null. After the object
 * closes it fails on a missing field, checking value before name. toJson writes the two keys in a
 * fixed order and refuses a null cookie.
 */
package com.peltador.android.subauth.user.network.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import unnamed.Checks;
import com.squareup.moshi.internal.Util;

public final class NYTCodeCookieJsonAdapter extends JsonAdapter<NYTCodeCookie> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public NYTCodeCookieJsonAdapter(Moshi moshi) {
        super();
        Checks.checkNotNullParameter(moshi, "moshi");
        // The array's order sets the indices selectName returns, so reordering it means changing
        // the switch cases in fromJson.
        JsonReader.Options names = JsonReader.Options.of(new String[]{"value", "name"});
        Checks.checkNotNullExpressionValue(names, "of(\"value\", \"name\")");
        this.options = names;
        // A single String adapter with no qualifier annotations serves both fields.
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "value");
        Checks.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…mptySet(),\n      \"value\")");
        this.stringAdapter = adapter;
    }

    @Override
    public NYTCodeCookie fromJson(JsonReader reader) throws java.io.IOException {
        Checks.checkNotNullParameter(reader, "reader");
        // Presence of value is tracked by a flag, while presence of id is read from id being
        // non-null; both work because a null read throws straight away.
        boolean valueSet = false;
        String value = null;
        String id = null;
        reader.beginObject();

        while(reader.hasNext()) {
            // 0 = "value", 1 = "name", -1 = unknown key
            switch(reader.selectName(this.options)) {
                case -1:
                    // Unknown keys are consumed as name then value, keeping the reader positioned
                    // on the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    valueSet = true;
                    // A repeated key simply overwrites the earlier read.
                    value = (String)this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        // A JSON null for "value" fails here, naming the Java property and the
                        // JSON key.
                        JsonDataException valueNull = Util.unexpectedNull("value__", "value", reader);
                        Checks.checkNotNullExpressionValue(valueNull, "unexpectedNull(\"value__\"…         \"value\", reader)");
                        throw valueNull;
                    }
                    break;
                case 1:
                    id = (String)this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        JsonDataException idNull = Util.unexpectedNull("id", "name", reader);
                        Checks.checkNotNullExpressionValue(idNull, "unexpectedNull(\"id\", \"name\", reader)");
                        throw idNull;
                    }
            }
        }

        reader.endObject();
        // For example, {"value":"x"} passes this check but fails on the missing name, while {}
        // fails on value first.
        if (valueSet) {
            if (id != null) {
                return new NYTCodeCookie(value, id);
            } else {
                JsonDataException idMissing = Util.missingProperty("id", "name", reader);
                Checks.checkNotNullExpressionValue(idMissing, "missingProperty(\"id\", \"name\", reader)");
                throw idMissing;
            }
        } else {
            JsonDataException valueMissing = Util.missingProperty("value__", "value", reader);
            Checks.checkNotNullExpressionValue(valueMissing, "missingProperty(\"value__\", \"value\", reader)");
            throw valueMissing;
        }
    }

    @Override
    public void toJson(JsonWriter writer, NYTCodeCookie cookie) throws java.io.IOException {
        Checks.checkNotNullParameter(writer, "writer");
        // A null cookie is refused outright rather than written as JSON null.
        if (cookie == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            // Keys are written as "value" then "name", matching the names fromJson accepts.
            writer.name("value");
            this.stringAdapter.toJson(writer, cookie.getValue());
            writer.name("name");
            this.stringAdapter.toJson(writer, cookie.getId());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // 35 is only the builder's starting capacity; the result is always
        // "GeneratedJsonAdapter(NYTCodeCookie)".
        StringBuilder builder = new StringBuilder(35);
        StringBuilder prefixed = builder.append("GeneratedJsonAdapter(");
        Object typeName = "NYTCodeCookie";
        String result = prefixed.append((String)typeName).append(')').toString();
        Checks.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
