package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class TypenameAdapter2 implements Adapter2 {
    public static final TypenameAdapter2 INSTANCE = new TypenameAdapter2();
    public static final List typenameFields = kotlin.collections.c.e("__typename");

    @Override
    public CollectionModels.Image2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        while (reader.v1(typenameFields) == 0) {
            typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        reader.D();
        ImageData onImage = ImageFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        if (typename != null) {
            return new CollectionModels.Image2(typename, onImage);
        }
        JsonErrors.missingField(reader, "__typename");
        Unreachable.fail();
        return null;
    }

    public void writeValue(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, CollectionModels.Image2 value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
        ImageFragmentAdapter.INSTANCE.writeValue(writer, customScalarAdapters, value.getOnImage());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writeValue(writer, customScalarAdapters, (CollectionModels.Image2) value);
    }
}
