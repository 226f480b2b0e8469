/*
 * Converts the gift share code mutation result between JSON and its data object, which holds a
 * single nullable createShareCode field. Reading and writing both send that field through the same
 * adapter chain built on CreateShareCodeObjectAdapter. One shared instance serves all callers.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;

public final class CreateShareCodeAdapter implements Adapter {
    @Override
    public com.peltador.android.giftsharing.GenerateGiftShareCodeMutation.GenerateGiftShareCodeData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        com.peltador.android.giftsharing.GenerateGiftShareCodeMutation.CreateShareCode createShareCode = null;
        // selectName returns the key's position in NAMES, so the loop keeps reading while the key
        // is createShareCode (index 0) and stops at the end of the object or at any other result.
        // If the key is absent the field stays null, and if it is repeated the last value wins.
        while (reader.selectName(NAMES) == 0) {
            createShareCode = (com.peltador.android.giftsharing.GenerateGiftShareCodeMutation.CreateShareCode) AdapterFactory.toNullableAdapter(AdapterFactory.withNullability(CreateShareCodeObjectAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }
        return new com.peltador.android.giftsharing.GenerateGiftShareCodeMutation.GenerateGiftShareCodeData(createShareCode);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, com.peltador.android.giftsharing.GenerateGiftShareCodeMutation.GenerateGiftShareCodeData value) throws IOException {
        // Writes only the field name and its value.
        writer.name("createShareCode");
        AdapterFactory.toNullableAdapter(AdapterFactory.withNullability(CreateShareCodeObjectAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getCreateShareCode());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // This bridge casts the untyped value, so passing any other type throws
        // ClassCastException.
        toJson(writer, customScalarAdapters, (com.peltador.android.giftsharing.GenerateGiftShareCodeMutation.GenerateGiftShareCodeData) value);
    }

    public static final CreateShareCodeAdapter INSTANCE = new CreateShareCodeAdapter();
    /**
     * fromJson compares against index 0, so createShareCode must stay first in this list.
     */
    public static final List NAMES = kotlin.collections.CollectionsKt.listOf("createShareCode");
}
