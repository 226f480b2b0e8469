/*
 * Converts SubscriptionGrantorRelationship values to and from their raw JSON string for Apollo.
 * fromJson reads a string and looks it up through fromRawValue, and toJson casts its untyped value
 * and writes that value's raw string.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.SubscriptionGrantorRelationship;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

/**
 * Maps SubscriptionGrantorRelationship to and from its raw string form.
 */
public final class SubscriptionGrantorRelationshipAdapter implements Adapter {
    public static final SubscriptionGrantorRelationshipAdapter INSTANCE = new SubscriptionGrantorRelationshipAdapter();

    @Override
    public SubscriptionGrantorRelationship fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String rawValue = reader.nextString();
        return SubscriptionGrantorRelationship.Companion.fromRawValue(rawValue);
    }

    public void writeRelationship(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SubscriptionGrantorRelationship value) throws IOException {
        writer.value(value.getRawValue());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The raw Adapter type passes an Object, so a value of any other type fails here with a
        // ClassCastException, and a null value fails when its raw value is read.
        writeRelationship(writer, customScalarAdapters, (SubscriptionGrantorRelationship) value);
    }
}
