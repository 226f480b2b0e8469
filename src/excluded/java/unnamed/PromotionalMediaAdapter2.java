/*
 * Reads and writes a PromotionalMediaModels.MediaHolder as one nullable field, promotionalMedia.
 * Its value goes through PromotionalMediaJsonAdapter, wrapped in an ObjectAdapter inside a
 * NullableAdapter. A missing field is not an error: the holder is then built with null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class PromotionalMediaAdapter2 implements Adapter {
    public static final PromotionalMediaAdapter2 INSTANCE = new PromotionalMediaAdapter2();
    public static final List RESPONSE_KEYS = kotlin.collections.CollectionsKt.listOf("promotionalMedia");

    public PromotionalMediaAdapter2() {
    }

    @Override
    public PromotionalMediaModels.MediaHolder fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        PromotionalMediaModels.PromotionalMedia promotionalMedia = null;

        // The loop runs while selectName returns 0, the index of promotionalMedia in
        // RESPONSE_KEYS; any other result ends reading. A repeated field keeps its last value.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            promotionalMedia = (PromotionalMediaModels.PromotionalMedia) new NullableAdapter(new ObjectAdapter(PromotionalMediaJsonAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }

        return new PromotionalMediaModels.MediaHolder((PromotionalMediaModels.PromotionalMedia) promotionalMedia);
    }

    /**
     * Only the name and value are written, so the caller must already have opened the enclosing
     * object. NullableAdapter writes a null media value as JSON null.
     */
    public void writePromotionalMedia(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PromotionalMediaModels.MediaHolder value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        writer.name("promotionalMedia");
        new NullableAdapter(new ObjectAdapter(PromotionalMediaJsonAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getPromotionalMedia());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        // A value that is not a MediaHolder fails with ClassCastException.
        writePromotionalMedia(jsonWriter, customScalarAdapters, (PromotionalMediaModels.MediaHolder) o);
    }
}
