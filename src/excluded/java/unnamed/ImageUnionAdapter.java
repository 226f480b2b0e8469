/*
 * Reads and writes an ImageAssets union member as JSON through one shared instance. fromJson reads
 * __typename first; only when it matches the Image type does it rewind and let the crops adapter
 * read the same object. write emits __typename and then any crops fields, flat in that object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ImageUnionAdapter implements Adapter {
    public static final ImageUnionAdapter INSTANCE = new ImageUnionAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public ImageAssets fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ImageAssets.Crops crops = null;
        String typename = null;
        // selectName returns 0 for __typename, the only listed name, so the first other field ends
        // the loop, and a repeated __typename keeps the last value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (typename == null) {
            CoroutineErrors.fail("__typename was not found");
            return null;
        }
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Image"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // rewind goes back to the object's start so the crops adapter sees every field,
            // including those after __typename.
            jsonReader.rewind();
            crops = CropsJsonAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
        }
        // Any other typename leaves crops null.
        return new ImageAssets(typename, crops);
    }

    public void write(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, ImageAssets imageAssets) throws IOException {
        jsonWriter3.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter3, customScalarAdapters, imageAssets.getTypename());
        if (imageAssets.getCrops() != null) {
            CropsJsonAdapter.INSTANCE.writeCrops(jsonWriter3, customScalarAdapters, imageAssets.getCrops());
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        write(jsonWriter3, customScalarAdapters, (ImageAssets) value);
    }
}
