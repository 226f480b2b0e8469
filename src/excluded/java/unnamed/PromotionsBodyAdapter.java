/*
 * Converts an ImageData to and from an Apollo JSON object. fromJson reads __typename, the
 * promotions list and an optional hybridBody by name, then rewinds so SlideshowDataAdapter can
 * read its own fields from the same object. toJson writes the three fields and then lets
 * SlideshowDataAdapter append its fields to the same object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class PromotionsBodyAdapter implements Adapter<ImageData> {
    public static final PromotionsBodyAdapter INSTANCE = new PromotionsBodyAdapter();
    /**
     * Order matters: selectName returns a position in this list, and fromJson maps 0, 1 and 2 to
     * typename, promotions and hybridBody.
     */
    public static final List<String> RESPONSE_NAMES = EmptyLists.listOf(new String[]{"__typename", "promotions", "hybridBody"});

    @Override
    public ImageData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        List<PromoPropertiesAdapted> promotions = null;
        ImageData.HybridBody hybridBody = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Any other selectName result ends the scan.
                        break;
                    }
                    // hybridBody stays null both when it is absent and when it is JSON null.
                    hybridBody = (ImageData.HybridBody) new NullableAdapter(new ObjectAdapter(HybridBodyAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                } else {
                    promotions = new ListAdapter(new ObjectAdapter(PromoPropertiesJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                }
            } else {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Rewinding restarts the current object so the slideshow fields, which share this object,
        // can be read a second time by their own adapter.
        reader.rewind();
        SlideshowData slideshowData = SlideshowDataAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // __typename and promotions are required; a missing one is reported through
        // Assertions.missingField, which throws.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            Failures.throwNothingValue();
            return null;
        }
        if (promotions != null) {
            return new ImageData(typename, promotions, hybridBody, slideshowData);
        }
        Assertions.missingField(reader, "promotions");
        Failures.throwNothingValue();
        return null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterContext, ImageData imageData) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, adapterContext, imageData.getTypename());
        jsonWriter.name("promotions");
        new ListAdapter(new ObjectAdapter(PromoPropertiesJsonAdapter.INSTANCE, false)).toJson(jsonWriter, adapterContext, imageData.getPromotions());
        jsonWriter.name("hybridBody");
        new NullableAdapter(new ObjectAdapter(HybridBodyAdapter.INSTANCE, false)).toJson(jsonWriter, adapterContext, imageData.getHybridBody());
        // No new name is written first, so the slideshow fields sit beside the three above in one
        // object.
        SlideshowDataAdapter.INSTANCE.toJson(jsonWriter, adapterContext, imageData.getSlideshowData());
    }
}
