package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads and writes the promotions body together with the slideshow fields that share its JSON
 * object.
 */
public final class PromotionsBodyAdapter implements JsonAdapter2<ImageData> {
    public static final PromotionsBodyAdapter INSTANCE = new PromotionsBodyAdapter();
    public static final List<String> RESPONSE_NAMES = EmptyLists.listOf(new String[]{"__typename", "promotions", "hybridBody"});

    @Override
    public ImageData fromJson(JsonReader reader, AdapterContext customScalarAdapters) {
        String typename = null;
        List<PromoPropertiesAdapted> promotions = null;
        ImageData.HybridBody hybridBody = null;
        // Names are matched by their index in RESPONSE_NAMES. A repeated name overwrites the
        // earlier value, and any other index ends the loop.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        break;
                    }
                    hybridBody = (ImageData.HybridBody) JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(HybridBodyAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
                } else {
                    promotions = JsonAdapters2.toListAdapter(JsonAdapters2.withNullability(PromoPropertiesJsonAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
                }
            } else {
                typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
        }
        reader.D();
        // SlideshowData is read from the same reader once the named-field loop has ended. toJson
        // likewise writes it last, under no name of its own.
        SlideshowData slideshowData = SlideshowDataAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // __typename and promotions are required, and a missing one is reported by its field name.
        // hybridBody may be absent and then stays null.
        if (typename == null) {
            Errors2.missingField(reader, "__typename");
            Failures.throwNothingValue();
            return null;
        }
        if (promotions != null) {
            return new ImageData(typename, promotions, hybridBody, slideshowData);
        }
        Errors2.missingField(reader, "promotions");
        Failures.throwNothingValue();
        return null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AdapterContext adapterContext, ImageData imageData) {
        jsonWriter.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter, adapterContext, imageData.getTypename());
        jsonWriter.name("promotions");
        JsonAdapters2.toListAdapter(JsonAdapters2.withNullability(PromoPropertiesJsonAdapter.INSTANCE, false, 1, null)).toJson(jsonWriter, adapterContext, imageData.getPromotions());
        jsonWriter.name("hybridBody");
        JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(HybridBodyAdapter.INSTANCE, false, 1, null)).toJson(jsonWriter, adapterContext, imageData.getHybridBody());
        // Slideshow fields go into the same object after the three named fields, so fromJson can
        // read them back.
        SlideshowDataAdapter.INSTANCE.toJson(jsonWriter, adapterContext, imageData.getSlideshowData());
    }
}
