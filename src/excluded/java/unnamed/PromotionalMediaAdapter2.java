package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class PromotionalMediaAdapter2 implements JsonAdapter2 {
    public static final PromotionalMediaAdapter2 INSTANCE = new PromotionalMediaAdapter2();
    public static final List RESPONSE_KEYS = kotlin.collections.CollectionsKt.listOf("promotionalMedia");

    public PromotionalMediaAdapter2() {
    }

    @Override
    public PromotionalMediaModels.MediaHolder fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();

        PromotionalMediaModels.PromotionalMedia promotionalMedia = null;

        // Reads only while the next name is promotionalMedia. Any other result ends the loop, and
        // an unseen field stays null.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            promotionalMedia = (PromotionalMediaModels.PromotionalMedia) JsonAdapters2.toNullableAdapter(
                    JsonAdapters2.withNullability(PromotionalMediaJsonAdapter.INSTANCE, true)
            ).fromJson(reader, customScalarAdapters);
        }

        // A missing or null promotionalMedia still produces a holder, because this field is
        // optional.
        return new PromotionalMediaModels.MediaHolder((PromotionalMediaModels.PromotionalMedia) promotionalMedia);
    }

    public void writePromotionalMedia(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, PromotionalMediaModels.MediaHolder value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        // The name is always written, even when the value is null.
        writer.name("promotionalMedia");
        JsonAdapters2.toNullableAdapter(
                JsonAdapters2.withNullability(PromotionalMediaJsonAdapter.INSTANCE, true)
        ).toJson(writer, customScalarAdapters, value.getPromotionalMedia());
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object o) {
        writePromotionalMedia(jsonWriter, customScalarAdapters, (PromotionalMediaModels.MediaHolder) o);
    }
}
