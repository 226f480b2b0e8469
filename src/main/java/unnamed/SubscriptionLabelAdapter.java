/*
 * Converts SubscriptionLabel values to and from JSON strings for Apollo. fromJson reads one string
 * and maps it through the companion's fromRawValue, and toJson writes getRawValue(), so a label
 * round-trips through its raw value. The shared INSTANCE holds no state. The Object overload of
 * toJson casts and delegates to the typed one.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.SubscriptionLabel;

import java.util.Objects;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class SubscriptionLabelAdapter implements Adapter
{
    public static final SubscriptionLabelAdapter INSTANCE;
    
    static {
        INSTANCE = new SubscriptionLabelAdapter();
    }
    
    @Override
    public SubscriptionLabel fromJson(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        final String nextString = jsonReader.nextString();
        // A null string throws here, before fromRawValue is called.
        Objects.requireNonNull(nextString);
        return SubscriptionLabel.Companion.fromRawValue(nextString);
    }
    
    /**
     * Writes the raw value, which fromJson reads back through fromRawValue.
     */
    public void toJson(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final SubscriptionLabel subscriptionLabel) throws IOException {
        // A null subscriptionLabel throws on getRawValue before anything is written.
        jsonWriter.value(subscriptionLabel.getRawValue());
    }

    @Override
    public void toJson(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final Object value) throws IOException {
        // A value that is not a SubscriptionLabel fails here with ClassCastException.
        toJson(jsonWriter, customScalarAdapters, (SubscriptionLabel) value);
    }
}
