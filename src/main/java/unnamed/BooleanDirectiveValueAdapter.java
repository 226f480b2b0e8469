/*
 * Apollo adapter that maps the BooleanDirectiveValue type to and from its raw JSON string.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.BooleanDirectiveValue;

import java.util.Objects;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class BooleanDirectiveValueAdapter implements Adapter {
    public static final BooleanDirectiveValueAdapter INSTANCE = new BooleanDirectiveValueAdapter();

    @Override
    public BooleanDirectiveValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String nextString = reader.nextString();
        // A null string throws NullPointerException here instead of reaching fromRawValue.
        Objects.requireNonNull(nextString);
        // Mapping of unrecognized strings is left to fromRawValue.
        return BooleanDirectiveValue.Companion.fromRawValue(nextString);
    }

    public void writeRawValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, BooleanDirectiveValue value) throws IOException {
        // Writes only the raw string, with no field name; the caller places it.
        writer.value(value.getRawValue());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The untyped toJson casts first, so a value of another type throws ClassCastException.
        writeRawValue(writer, customScalarAdapters, (BooleanDirectiveValue) obj);
    }
}
