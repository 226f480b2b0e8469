/*
 * Apollo JSON adapter that maps an object with a single promotionalMedia field to and from
 * SearchProperties. Reading loops over matching field names and hands each nested value to a
 * nullable object adapter wrapping PromotionalMediaItemAdapter; writing emits the field name and
 * hands the value to the same adapter chain. toJson only casts its argument and forwards to
 * writeMedia.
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

public final class PromotionalMediaAdapter5 implements Adapter {

    public static final PromotionalMediaAdapter5 INSTANCE = new PromotionalMediaAdapter5();

    /**
     * Name list for selectName, where index 0 is the only match, so any other result ends the read
     * loop.
     */
    public static final List PROMOTIONAL_MEDIA_NAMES = kotlin.collections.c.e("promotionalMedia");

    public PromotionalMediaAdapter5() {
    }

    @Override
    public SearchProperties fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        SearchProperties.PromotionalMedia2 promotionalMedia;
        reader.getClass();
        customScalarAdapters.getClass();
        // When the field is absent, promotionalMedia stays null and SearchProperties is built with
        // null.
        promotionalMedia = null;
        // Reads the "promotionalMedia" field for as long as it is the next matching name
        while (reader.selectName(PROMOTIONAL_MEDIA_NAMES) == 0) {
            // A repeated field overwrites the earlier value, so the last occurrence wins; a JSON
            // null yields null through NullableAdapter.
            promotionalMedia = (SearchProperties.PromotionalMedia2) new NullableAdapter(new ObjectAdapter(PromotionalMediaItemAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }
        return new SearchProperties(promotionalMedia);
    }

    public void writeMedia(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SearchProperties value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("promotionalMedia");
        // NullableAdapter writes a JSON null for missing media, so the field name is always
        // followed by a value.
        new NullableAdapter(new ObjectAdapter(PromotionalMediaItemAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getPromotionalMedia());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // obj must be a SearchProperties, otherwise the cast throws ClassCastException.
        writeMedia(writer, customScalarAdapters, (SearchProperties) obj);
    }
}
