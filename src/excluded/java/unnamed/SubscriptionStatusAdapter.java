package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.SubscriptionStatus;

/**
 * Maps SubscriptionStatus to and from its raw string form.
 */
public final class SubscriptionStatusAdapter implements JsonAdapter2 {
    public static final SubscriptionStatusAdapter INSTANCE;

    static {
        SubscriptionStatusAdapter adapter = new SubscriptionStatusAdapter();
        INSTANCE = adapter;
    }

    @Override
    public SubscriptionStatus fromJson(JsonReader reader, sb5 customScalarAdapters) {
        String rawValue = reader.nextString();
        // Conversion of unknown strings is left to fromRawValue.
        return SubscriptionStatus.Companion.fromRawValue(rawValue);
    }

    public void write(JsonWriter3 writer, sb5 customScalarAdapters, SubscriptionStatus value) {
        // Calls a method on value, so value must be non-null.
        writer.value(value.getRawValue());
    }

    @Override
    public void toJson(JsonWriter3 writer, sb5 customScalarAdapters, Object value) {
        write(writer, customScalarAdapters, (SubscriptionStatus) value);
    }
}
