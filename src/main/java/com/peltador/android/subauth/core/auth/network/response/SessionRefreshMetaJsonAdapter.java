/*
 * Converts SessionRefreshMeta to and from a JSON object whose only recognised key is errors. The
 * constructor builds a one-name options table and gets a List<SessionRefreshError> adapter from
 * the supplied Moshi. fromJson scans every key, decodes errors through that adapter and skips the
 * rest, then builds the meta object. toJson writes the errors key on every call.
 */
package com.peltador.android.subauth.core.auth.network.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;


public final class SessionRefreshMetaJsonAdapter extends JsonAdapter<SessionRefreshMeta> {
    private final JsonAdapter<List<SessionRefreshError>> nullableListOfSessionRefreshErrorAdapter;
    private final JsonReader.Options options;

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        StringBuilder sb = new StringBuilder(40);
        sb.append("GeneratedJsonAdapter(");
        sb.append("SessionRefreshMeta");
        sb.append(')');
        String text = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(text, "StringBuilder(capacity).…builderAction).toString()");
        return text;
    }

    public SessionRefreshMetaJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonReader.Options readOptions = JsonReader.Options.of("errors");
        Intrinsics.checkExpressionValueIsNotNull(readOptions, "of(\"errors\")");
        this.options = readOptions;
        JsonAdapter<List<SessionRefreshError>> adapter = moshi.adapter(Types.newParameterizedType(List.class, SessionRefreshError.class), SetsKt.emptySet(), "errors");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(Types.newP…    emptySet(), \"errors\")");
        this.nullableListOfSessionRefreshErrorAdapter = adapter;
    }

    public SessionRefreshMeta fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
        jsonReader.beginObject();
        // Starts null, so an object without errors, such as {}, yields a meta whose getErrors
        // returns null; if the key repeats, the last one wins.
        List<SessionRefreshError> list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // The table holds only index 0; selectName returns -1 for any other name.
                if (index == 0) {
                    list = this.nullableListOfSessionRefreshErrorAdapter.fromJson(jsonReader);
                }
            } else {
                // Both skips are needed: skipName drops the unmatched key and skipValue drops its
                // whole value, including nested arrays and objects.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new SessionRefreshMeta(list);
    }

    public void toJson(JsonWriter writer, SessionRefreshMeta sessionRefreshMeta) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        if (sessionRefreshMeta != null) {
            writer.beginObject();
            writer.name("errors");
            this.nullableListOfSessionRefreshErrorAdapter.toJson(writer, sessionRefreshMeta.getErrors());
            writer.endObject();
            return;
        }
        // A null SessionRefreshMeta cannot be written directly; wrapping the adapter with nullSafe
        // makes it write JSON null instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
