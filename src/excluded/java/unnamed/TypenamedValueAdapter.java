/*
 * Reads and writes a polymorphic GraphQL object as its __typename plus an AssetSection fragment
 * taken from the same JSON object. fromJson first scans for __typename, then rewinds the reader so
 * AssetSectionAdapter sees the object's fields from the start. The type name is required, and its
 * absence is reported only after the fragment has been parsed. toJson writes __typename and then
 * lets AssetSectionAdapter append the fragment's fields to the same object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.KotlinNothingValueException;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TypenamedValueAdapter implements Adapter {
    public static final TypenamedValueAdapter INSTANCE = new TypenamedValueAdapter();
    public static final List TYPENAME_KEYS = kotlin.collections.c.e("__typename");

    @Override
    public InteractiveAsset.TypenamedValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // The loop runs while the next name is "__typename" (index 0 in TYPENAME_KEYS); a repeated
        // field keeps the last value.
        while (reader.selectName(TYPENAME_KEYS) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Read the fragment fields from the start of the object again
        reader.rewind();
        // The fragment is parsed even when __typename was not found; that check follows.
        AssetSection assetSection = AssetSectionAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        if (typename != null) {
            return new InteractiveAsset.TypenamedValue(typename, assetSection);
        }
        Assertions.missingField(reader, "__typename");
        throw new KotlinNothingValueException();
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        write(writer, customScalarAdapters, (InteractiveAsset.TypenamedValue) value);
    }

    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, InteractiveAsset.TypenamedValue value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        // No field name is written first, so the fragment's fields land beside __typename in the
        // same object, matching how fromJson reads them.
        AssetSectionAdapter.INSTANCE.write(writer, customScalarAdapters, value.getAssetSection());
    }
}
