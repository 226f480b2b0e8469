package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class PromotionalMediaAdapter5 implements JsonAdapter2 {

    public static final PromotionalMediaAdapter5 INSTANCE = new PromotionalMediaAdapter5();

    public static final List PROMOTIONAL_MEDIA_NAMES = kotlin.collections.c.e("promotionalMedia");

    public PromotionalMediaAdapter5() {
    }

    @Override
    public SearchProperties fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        SearchProperties.PromotionalMedia2 promotionalMedia;
        reader.getClass();
        customScalarAdapters.getClass();
        // Stays null when the field is absent, so the result then holds null media.
        promotionalMedia = null;
        // Reads the "promotionalMedia" field for as long as it is the next matching name
        while (reader.selectName(PROMOTIONAL_MEDIA_NAMES) == 0) {
            // The nullable wrapping turns a JSON null into null instead of failing. If the name
            // repeats, the last value wins.
            promotionalMedia = (SearchProperties.PromotionalMedia2) JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(PromotionalMediaItemAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }
        return new SearchProperties(promotionalMedia);
    }

    public void writeMedia(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, SearchProperties value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // The name must be written before the value that follows it.
        writer.name("promotionalMedia");
        JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(PromotionalMediaItemAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getPromotionalMedia());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        // Any object that is not a SearchProperties throws ClassCastException here.
        writeMedia(writer, customScalarAdapters, (SearchProperties) obj);
    }
}
