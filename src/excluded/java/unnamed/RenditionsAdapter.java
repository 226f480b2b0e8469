/*
 * Converts between JSON and CookingImage.CookingImageCrops, whose only field is renditions: a list
 * whose items may be null and are read and written by RenditionAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class RenditionsAdapter implements Adapter {
    public static final RenditionsAdapter INSTANCE = new RenditionsAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("renditions");

    @Override
    public CookingImage.CookingImageCrops fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        List list = null;
        // The loop continues only while the next name is renditions (index 0). A repeated key
        // replaces the earlier list, and any other result stops reading.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            list = new ListAdapter(new NullableAdapter(new ObjectAdapter(RenditionAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
        }
        // An absent renditions key leaves list null and is reported through
        // Assertions.missingField; a present but empty JSON array still yields a crops object.
        if (list != null) {
            return new CookingImage.CookingImageCrops(list);
        }
        Assertions.missingField(reader, "renditions");
        Unreachable.unreachable();
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object v) throws IOException {
        writeRenditions(writer, customScalarAdapters, (CookingImage.CookingImageCrops) v);
    }

    public void writeRenditions(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                                CookingImage.CookingImageCrops cookingImageCrops) throws IOException {
        // Calling getClass on a null argument throws NullPointerException, so null inputs fail
        // before anything is written.
        writer.getClass();
        customScalarAdapters.getClass();
        cookingImageCrops.getClass();
        writer.name("renditions");
        new ListAdapter(new NullableAdapter(new ObjectAdapter(RenditionAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, cookingImageCrops.getRenditions());
    }
}
