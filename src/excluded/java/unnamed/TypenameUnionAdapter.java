package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class TypenameUnionAdapter implements Adapter {
    public static final TypenameUnionAdapter instance = new TypenameUnionAdapter();
    public static final List typenameNames = kotlin.collections.c.e("__typename");

    /**
     * If several __typename fields are read, the last one is kept. The image fragment is parsed
     * only when the type matches "Image"; otherwise onImage is null.
     */
    @Override
    public CompositionItemData.PromotionalMedia2 fromJson(JsonReader jsonReader, ScalarAdapterContext customScalarAdapters) {
        String str = null;
        while (jsonReader.v1(typenameNames) == 0) {
            str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
        }
        if (str != null) {
            ImageData imageData = null;
            if (TypeChecks.matches(TypeChecks.typeOf("Image"), customScalarAdapters.typeSet, str, customScalarAdapters.fragmentIds, null)) {
                jsonReader.D();
                imageData = ImageFragmentAdapter.instance.fromJson(jsonReader, customScalarAdapters);
            }
            return new CompositionItemData.PromotionalMedia2(str, imageData);
        }
        // A response without __typename cannot be parsed.
        CoroutineErrors.fail("__typename was not found");
        return null;
    }

    /**
     * Writes __typename first. Image fields go into the same object, not a nested one, mirroring
     * how fromJson reads them.
     */
    public void writeFields(JsonResponseWriter jsonWriter, ScalarAdapterContext customScalarAdapters, CompositionItemData.PromotionalMedia2 promotionalMedia2) {
        jsonWriter.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, promotionalMedia2.getTypename());
        if (promotionalMedia2.getOnImage() == null) {
            return;
        }
        ImageFragmentAdapter.instance.writeFields(jsonWriter, customScalarAdapters, promotionalMedia2.getOnImage());
    }

    @Override
    public void toJson(JsonResponseWriter jsonWriter, ScalarAdapterContext customScalarAdapters, Object value) {
        writeFields(jsonWriter, customScalarAdapters, (CompositionItemData.PromotionalMedia2) value);
    }
}
