package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class TypedNodeAdapter implements JsonAdapter2 {
    public static final TypedNodeAdapter INSTANCE = new TypedNodeAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("__typename");

    @Override
    public ItemData.ItemRef fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
        String typename = null;
        while (reader.v1(RESPONSE_NAMES) == 0) {
            typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        reader.D();
        ImageAssets imageAssets = ImageUnionAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        if (typename != null) {
            return new ItemData.ItemRef(typename, imageAssets);
        }
        // Reached only when no __typename was read.
        JsonErrors.missingField(reader, "__typename");
        NothingValueGuard.fail();
        return null;
    }

    /**
     * Writes __typename before the image fields, in the same order that fromJson reads them.
     */
    public void write(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, ItemData.ItemRef value) {
        writer.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
        ImageUnionAdapter.INSTANCE.write(writer, customScalarAdapters, value.getImageAssets());
    }

    @Override
    public void toJson(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, Object value) {
        write(writer, customScalarAdapters, (ItemData.ItemRef) value);
    }
}
