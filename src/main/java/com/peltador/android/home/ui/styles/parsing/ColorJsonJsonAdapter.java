/*
 * A Moshi adapter that reads and writes ColorJson as a JSON object with the string properties
 * normal and night. Names are matched against a two-entry options table and unknown ones are
 * skipped. A null or missing value for either property raises JsonDataException naming that
 * property. One String adapter serves both properties, and writing emits normal before night.
 */
package com.peltador.android.home.ui.styles.parsing;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ColorJsonJsonAdapter extends JsonAdapter<ColorJson> {
    private final JsonReader.Options options;
    /**
     * Shared by both properties. It can return null for a JSON null, which fromJson then rejects.
     */
    private final JsonAdapter<String> stringAdapter;

    public ColorJsonJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        final JsonReader.Options names = JsonReader.Options.of("normal", "night");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"normal\", \"night\")");
        this.options = names;
        final JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "normal");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"normal\")");
        this.stringAdapter = adapter;
    }

    @Override
    public ColorJson fromJson(final JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            String normal = null;
            String night = null;
            while (jsonReader.hasNext()) {
                final int index = jsonReader.selectName(this.options);
                // Index -1 means the name matched neither option, so the name and its value are
                // discarded and reading goes on.
                if (index == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
                else if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    // A repeated night replaces the earlier string, so the last occurrence is
                    // kept.
                    night = this.stringAdapter.fromJson(jsonReader);
                    if (night == null) {
                        // An explicit null fails at once. The message names both the property and
                        // the JSON name, which are the same here.
                        final JsonDataException exception = Util.unexpectedNull("night", "night", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"night\", \"night\",\n            reader)");
                        throw exception;
                    }
                    continue;
                }
                else {
                    normal = this.stringAdapter.fromJson(jsonReader);
                    if (normal == null) {
                        final JsonDataException exception = Util.unexpectedNull("normal", "normal", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"normal\",\n            \"normal\", reader)");
                        throw exception;
                    }
                    continue;
                }
            }
            jsonReader.endObject();
            // Missing properties are checked only after the whole object has been consumed. With
            // both absent, normal is reported first.
            if (normal == null) {
                final JsonDataException exception = Util.missingProperty("normal", "normal", jsonReader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"normal\", \"normal\", reader)");
                throw exception;
            }
            if (night != null) {
                // Both values are non-null here, so the constructor's null checks pass.
                return new ColorJson(normal, night);
            }
            final JsonDataException exception = Util.missingProperty("night", "night", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"night\", \"night\", reader)");
            throw exception;
        } catch (Throwable throwable) {
            // Checked and unchecked failures leave unwrapped through sneakyThrow. The throw
            // keyword only tells Java that the method ends here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(final JsonWriter writer, final ColorJson colorJson) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused with NullPointerException and is not written as JSON null.
        Objects.requireNonNull(colorJson, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("normal");
        this.stringAdapter.toJson(writer, colorJson.getNormal());
        writer.name("night");
        // For example, ColorJson("a", "b") writes {"normal":"a","night":"b"}.
        this.stringAdapter.toJson(writer, colorJson.getNight());
        writer.endObject();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("ColorJson");
        sb.append(')');
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
