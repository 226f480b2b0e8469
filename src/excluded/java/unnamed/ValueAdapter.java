/*
 * Reads and writes an AvatarResponse.Avatar as a JSON object with a single nullable string field,
 * "value". Unlike the required-field adapters, a missing field is accepted and leaves the value
 * null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ValueAdapter implements Adapter {
    public static final ValueAdapter INSTANCE = new ValueAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("value");

    @NotNull
    @Override
    public AvatarResponse.Avatar fromJson(@NotNull final JsonReader reader, @NotNull final CustomScalarAdapters customScalarAdapters) throws IOException {
        String value = null;

        // The loop continues only while selectName returns 0, the index of "value"; a repeated
        // field overwrites the earlier one.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            value = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }

        return new AvatarResponse.Avatar(value);
    }

    public void writeValue(@NotNull final JsonWriter writer, @NotNull final CustomScalarAdapters customScalarAdapters, @NotNull final AvatarResponse.Avatar value) throws IOException {
        writer.name("value");
        // NullableStringAdapter lets a null value be written as JSON null.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getValue());
    }

    @Override
    public void toJson(@NotNull final JsonWriter writer, @NotNull final CustomScalarAdapters customScalarAdapters, @NotNull final Object value) throws IOException {
        this.writeValue(writer, customScalarAdapters, (AvatarResponse.Avatar)value);
    }
}
