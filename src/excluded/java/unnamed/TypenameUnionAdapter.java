/*
 * Converts a media object between JSON and CompositionItemData.PromotionalMedia2. It keeps the
 * object's __typename and, when that type matches Image under the current variables, an ImageData
 * that ImageFragmentAdapter reads or writes. fromJson reads the type name first and only then
 * decides whether to parse the object again as an image. toJson delegates to writeFields, which
 * writes the type name and any image fields flat into the current object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Adapter;

public final class TypenameUnionAdapter implements Adapter {
    public static final TypenameUnionAdapter instance = new TypenameUnionAdapter();
    public static final List typenameNames = kotlin.collections.c.e("__typename");

    @Override
    public CompositionItemData.PromotionalMedia2 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // selectName returns 0 only for __typename. The loop ends at the first other name or at
        // the end of the object, so str stays null when __typename is not read before any other
        // field.
        while (jsonReader.selectName(typenameNames) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (str != null) {
            ImageData imageData = null;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Image"), customScalarAdapters.falseVariables, str, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinding lets the fragment adapter read the object from its start, including
                // the field already consumed above.
                jsonReader.rewind();
                imageData = ImageFragmentAdapter.instance.fromJson(jsonReader, customScalarAdapters);
            }
            return new CompositionItemData.PromotionalMedia2(str, imageData);
        }
        CoroutineErrors.fail("__typename was not found");
        return null;
    }

    public void writeFields(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CompositionItemData.PromotionalMedia2 promotionalMedia2) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, promotionalMedia2.getTypename());
        if (promotionalMedia2.getOnImage() == null) {
            return;
        }
        ImageFragmentAdapter.instance.writeFields(jsonWriter, customScalarAdapters, promotionalMedia2.getOnImage());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeFields(jsonWriter, customScalarAdapters, (CompositionItemData.PromotionalMedia2) value);
    }
}
