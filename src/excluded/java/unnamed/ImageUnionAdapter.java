package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads a union value that holds its type name and, only for Image types, a set of crops.
 */
public final class ImageUnionAdapter implements JsonAdapter2 {
    public static final ImageUnionAdapter INSTANCE = new ImageUnionAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("__typename");

    @Override
    public ImageAssets fromJson(JsonReader jsonReader, sb5 customScalarAdapters) {
        ImageAssets.Crops crops = null;
        String typename = null;
        // Only "__typename" is matched here. The loop stops at the first name that does not match
        // it.
        while (jsonReader.v1(RESPONSE_NAMES) == 0) {
            typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
        }
        if (typename == null) {
            CoroutineErrors.fail("__typename was not found");
            return null;
        }
        // Any typename not in the Image possible types leaves crops null.
        if (TypeChecks.matches(TypeChecks.possibleTypes("Image"), customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
            jsonReader.D();
            crops = CropsJsonAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
        }
        return new ImageAssets(typename, crops);
    }

    /**
     * The type name goes out first. Crop fields are written only when present.
     */
    public void write(JsonWriter3 jsonWriter3, sb5 customScalarAdapters, ImageAssets imageAssets) {
        jsonWriter3.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter3, customScalarAdapters, imageAssets.getTypename());
        if (imageAssets.getCrops() != null) {
            CropsJsonAdapter.INSTANCE.writeCrops(jsonWriter3, customScalarAdapters, imageAssets.getCrops());
        }
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, sb5 customScalarAdapters, Object value) {
        write(jsonWriter3, customScalarAdapters, (ImageAssets) value);
    }
}
