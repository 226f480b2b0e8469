/*
 * Converts SubscriptionStatus to and from its raw string form in JSON through one shared instance:
 * fromJson reads the next string and maps it with fromRawValue, and write emits getRawValue.
 * toJson casts its argument and delegates to write.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.SubscriptionStatus;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class SubscriptionStatusAdapter implements Adapter {
    public static final SubscriptionStatusAdapter INSTANCE;

    static {
        SubscriptionStatusAdapter adapter = new SubscriptionStatusAdapter();
        INSTANCE = adapter;
    }

    @Override
    public SubscriptionStatus fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String rawValue = reader.nextString();
        // How unrecognised strings map is left to fromRawValue.
        return SubscriptionStatus.Companion.fromRawValue(rawValue);
    }

    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SubscriptionStatus value) throws IOException {
        writer.value(value.getRawValue());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value of another type fails the cast with ClassCastException.
        write(writer, customScalarAdapters, (SubscriptionStatus) value);
    }
}
