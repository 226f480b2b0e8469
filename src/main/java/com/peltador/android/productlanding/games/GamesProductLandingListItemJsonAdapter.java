/*
 * Moshi adapter that reads and writes a list item as a JSON object with one required string field,
 * title. Reading skips unknown names and fails on a null or missing title. Writing emits the title
 * and rejects a null item.
 */
package com.peltador.android.productlanding.games;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;

import com.squareup.moshi.internal.Util;
import kotlin.jvm.internal.Intrinsics;

public final class GamesProductLandingListItemJsonAdapter extends JsonAdapter<GamesProductLandingListItem> {
    public static final int $stable = 8;

    /**
     * Matches the single known name; selectName returns 0 for it and -1 for any other name.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    public GamesProductLandingListItemJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("title");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"title\")");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026mptySet(),\n      \"title\")");
        this.stringAdapter = adapter;
    }

    @Override
    public GamesProductLandingListItem fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        while (reader.hasNext()) {
            // Example: {"title":"A","x":1} matches title as 0, skips x and its value, and yields
            // an item titled A. A repeated title keeps its last value.
            int t = reader.selectName(this.options);
            if (t == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (t == 0 && (str = this.stringAdapter.fromJson(reader)) == null) {
                JsonDataException x = Util.unexpectedNull("title", "title", reader);
                Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"title\", \u2026tle\",\n            reader)");
                throw x;
            }
        }
        reader.endObject();
        // A title that never appears in the object ends in missingProperty instead.
        if (str != null) {
            return new GamesProductLandingListItem(str);
        }
        JsonDataException o = Util.missingProperty("title", "title", reader);
        Intrinsics.checkNotNullExpressionValue(o, "missingProperty(\"title\", \"title\", reader)");
        throw o;
    }

    @Override
    public void toJson(JsonWriter writer, GamesProductLandingListItem value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("title");
            this.stringAdapter.toJson(writer, value_.getTitle());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // 21 + 27 + 1 = 49 characters, so the builder never has to grow.
        StringBuilder sb = new StringBuilder(49);
        sb.append("GeneratedJsonAdapter(");
        sb.append("GamesProductLandingListItem");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }
}
