/*
 * Converts java.time Instant values to and from JSON strings for Apollo. Reading accepts whatever
 * Instant.parse takes, which is ISO-8601 UTC text ending in Z. Writing uses an instant formatter
 * with a fixed three fraction digits, and its output parses back through the same reading path.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class InstantJsonAdapter
        implements Adapter {
    /**
     * The formatter is built once per adapter and reused. DateTimeFormatter is immutable and
     * thread-safe, so sharing it across calls is sound.
     */
    public final DateTimeFormatter formatter = new DateTimeFormatterBuilder().appendInstant(3).toFormatter();

    @Override
    public Instant fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter((Object) reader, "reader");
        Intrinsics.checkNotNullParameter((Object) customScalarAdapters, "customScalarAdapters");
        // Instant.parse throws DateTimeParseException on text it cannot read, and nothing here
        // catches that exception.
        final Instant parse = Instant.parse(reader.nextString());
        Intrinsics.checkNotNullExpressionValue((Object) parse, "parse(...)");
        return parse;
    }

    public void writeInstant(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Instant instant) throws IOException {
        Intrinsics.checkNotNullParameter((Object) writer, "writer");
        Intrinsics.checkNotNullParameter((Object) customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter((Object) instant, "value");
        // The fraction is cut to exactly three digits. A nanosecond part of 123456789 prints as
        // .123, and a whole second prints as .000.
        final String format = this.formatter.format(instant);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        writer.value(format);
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value) throws IOException {
        // The cast throws ClassCastException when the value is not an Instant.
        writeInstant(writer, customScalarAdapters, (Instant) value);
    }
}
