/*
 * Converts an AdTargetingParam to and from one JSON object in which the __typename string sits
 * beside key-value fields that KeyValueAdapter reads and writes.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;

public final class ValueTypenameAdapter implements Adapter<InteractiveAsset2.AdTargetingParam> {
    public static final ValueTypenameAdapter INSTANCE = new ValueTypenameAdapter();
    public static final List<String> TYPENAME_KEYS = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter2
    public InteractiveAsset2.AdTargetingParam fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // Only keys that selectName matches at index 0 are consumed here; the last __typename read
        // is kept and the first other key stops the loop.
        while (reader.selectName(TYPENAME_KEYS) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The reader goes back to the start of the object so KeyValueAdapter sees all of its
        // fields, not only those after __typename.
        reader.rewind();
        TargetingParam targetingParam = KeyValueAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        if (typename != null) {
            return new InteractiveAsset2.AdTargetingParam(typename, targetingParam);
        }
        // A missing __typename makes missingField throw, so null is not returned on that path.
        Assertions.missingField(reader, "__typename");
        Unreachable.raise();
        return null;
    }

    public void writeFields(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InteractiveAsset2.AdTargetingParam adTargetingParam) throws IOException {
        // Writes __typename first, then the key-value fields, without opening or closing an
        // object, so toJson relies on its caller to do that.
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, adTargetingParam.getTypename());
        KeyValueAdapter.INSTANCE.writeFields(jsonWriter, customScalarAdapters, adTargetingParam.getTargetingParam());
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, InteractiveAsset2.AdTargetingParam adTargetingParam) throws IOException {
        writeFields(writer, customScalarAdapters, adTargetingParam);
    }
}
