package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class RenditionsAdapter implements JsonAdapter2 {
    public static final RenditionsAdapter INSTANCE = new RenditionsAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("renditions");

    @Override
    public CookingImage.CookingImageCrops fromJson(JsonReader reader, sb5 customScalarAdapters) {
        // getClass() throws NullPointerException on a null argument, before any reading starts.
        reader.getClass();
        customScalarAdapters.getClass();
        List list = null;
        // Loops while v1 returns index 0 ("renditions"). A repeated key overwrites the earlier
        // list.
        while (reader.v1(RESPONSE_NAMES) == 0) {
            list = JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(RenditionAdapter.INSTANCE, false, 1, null))).fromJson(reader, customScalarAdapters);
        }
        // Renditions that are absent, or that read as null, are reported through
        // JsonErrors.missingField.
        if (list != null) {
            return new CookingImage.CookingImageCrops(list);
        }
        JsonErrors.missingField(reader, "renditions");
        Unreachable.unreachable();
        return null;
    }

    @Override
    public void toJson(JsonWriter3 writer, sb5 customScalarAdapters, Object v) {
        writeRenditions(writer, customScalarAdapters, (CookingImage.CookingImageCrops) v);
    }

    public void writeRenditions(JsonWriter3 writer, sb5 customScalarAdapters,
                                CookingImage.CookingImageCrops cookingImageCrops) {
        writer.getClass();
        customScalarAdapters.getClass();
        cookingImageCrops.getClass();
        writer.name("renditions");
        JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(RenditionAdapter.INSTANCE, false, 1, null))).toJson(writer, customScalarAdapters, cookingImageCrops.getRenditions());
    }
}
