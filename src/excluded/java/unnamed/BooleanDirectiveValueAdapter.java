package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.BooleanDirectiveValue;

import java.util.Objects;

public final class BooleanDirectiveValueAdapter implements GraphQlAdapter {
    public static final BooleanDirectiveValueAdapter INSTANCE = new BooleanDirectiveValueAdapter();

    @Override
    public BooleanDirectiveValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String nextString = reader.nextString();
        // If nextString yields null, this throws NullPointerException instead of mapping it to a
        // value.
        Objects.requireNonNull(nextString);
        // Unrecognized raw strings are left to fromRawValue.
        return BooleanDirectiveValue.Companion.fromRawValue(nextString);
    }

    public void writeRawValue(ResponseWriter writer, CustomScalarAdapters customScalarAdapters, BooleanDirectiveValue value) {
        // Writes the raw string form, the inverse of fromRawValue on read.
        writer.value(value.getRawValue());
    }

    @Override
    public void toJson(ResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        writeRawValue(writer, customScalarAdapters, (BooleanDirectiveValue) obj);
    }
}
