package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ValueAdapter implements JsonAdapter2 {
    public static final ValueAdapter INSTANCE = new ValueAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("value");

    @NotNull
    @Override
    public AvatarResponse.Avatar fromJson(@NotNull final JsonReader reader, @NotNull final sb5 customScalarAdapters) {
        String value = null;

        while (reader.v1(RESPONSE_NAMES) == 0) {
            value = (String) JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }

        return new AvatarResponse.Avatar(value);
    }

    public void writeValue(@NotNull final JsonWriter3 writer, @NotNull final sb5 customScalarAdapters, @NotNull final AvatarResponse.Avatar value) {
        writer.name("value");
        JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getValue());
    }

    @Override
    public void toJson(@NotNull final JsonWriter3 writer, @NotNull final sb5 customScalarAdapters, @NotNull final Object value) {
        this.writeValue(writer, customScalarAdapters, (AvatarResponse.Avatar)value);
    }
}
