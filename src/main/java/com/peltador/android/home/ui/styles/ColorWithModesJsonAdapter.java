/*
 * A Moshi adapter that converts a JSON object with the integer properties normal and night to and
 * from ColorWithModes. Reading matches each name against a prebuilt options table, skips unknown
 * names, and fails when either property is null or absent. Writing emits both properties in the
 * order normal, then night. One int adapter from the Moshi instance serves both properties.
 */
package com.peltador.android.home.ui.styles;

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

public final class ColorWithModesJsonAdapter extends JsonAdapter<ColorWithModes> {
    /**
     * The name table matched by selectName: index 0 is normal and 1 is night. Reordering it
     * changes which branch a value lands in.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> intAdapter;

    public ColorWithModesJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        final JsonReader.Options names = JsonReader.Options.of("normal", "night");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"normal\", \"night\")");
        this.options = names;
        // Integer.TYPE is the primitive int type, so the adapter is looked up for a non-nullable
        // int. The same adapter reads and writes both properties.
        final JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "normal");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.java, emptySet(), \"normal\")");
        this.intAdapter = adapter;
    }

    @Override
    public ColorWithModes fromJson(final JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            Integer night = null;
            Integer normal = null;
            // The outer loop runs only once. It ends through the return or a throw after the inner
            // loop has drained the object's properties.
            while (true) {
                while (jsonReader.hasNext()) {
                    final int index = jsonReader.selectName(this.options);
                    // -1 means the name matched neither option, so the name and its whole value
                    // are skipped and unknown properties are ignored.
                    if (index == -1) {
                        jsonReader.skipName();
                        jsonReader.skipValue();
                    }
                    else if (index != 0) {
                        if (index != 1) {
                            continue;
                        }
                        // A repeated night property overwrites the earlier value, so the last one
                        // wins.
                        night = this.intAdapter.fromJson(jsonReader);
                        if (night == null) {
                            // A JSON null for night is rejected at once, before the rest of the
                            // object is read.
                            final JsonDataException exception = Util.unexpectedNull("night", "night", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"night\", \"night\",\n            reader)");
                            throw exception;
                        }
                        continue;
                    }
                    else {
                        normal = this.intAdapter.fromJson(jsonReader);
                        if (normal == null) {
                            final JsonDataException exception = Util.unexpectedNull("normal", "normal", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"normal\", \"normal\",\n            reader)");
                            throw exception;
                        }
                        continue;
                    }
                }
                jsonReader.endObject();
                // After the closing brace, a missing normal is checked before night, so an object
                // missing both reports normal.
                if (normal == null) {
                    final JsonDataException exception = Util.missingProperty("normal", "normal", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"normal\", \"normal\", reader)");
                    throw exception;
                }
                final int intValue = normal;
                if (night != null) {
                    return new ColorWithModes(intValue, night);
                }
                final JsonDataException exception = Util.missingProperty("night", "night", jsonReader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"night\", \"night\", reader)");
                throw exception;
            }
        } catch (Throwable throwable) {
            // Any failure, including IOException and JsonDataException, leaves unchanged through
            // sneakyThrow. The throw keyword only tells Java that the method ends here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(final JsonWriter writer, final ColorWithModes colorWithModes) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails fast with NullPointerException. To write nullable values, wrap the
        // adapter with nullSafe.
        Objects.requireNonNull(colorWithModes, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("normal");
        // Each int is boxed to Integer for the shared adapter. For example, ColorWithModes(1, 2)
        // writes {"normal":1,"night":2}.
        this.intAdapter.toJson(writer, (Integer)colorWithModes.getNormal());
        writer.name("night");
        this.intAdapter.toJson(writer, (Integer)colorWithModes.getNight());
        writer.endObject();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("ColorWithModes");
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
