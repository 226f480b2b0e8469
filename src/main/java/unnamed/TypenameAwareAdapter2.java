/*
 * Apollo JSON adapter for LegacyCollectionAsset2.Section2. Reading collects __typename, rewinds,
 * lets AssetSectionAdapter parse the same object, and joins both results. Writing emits
 * __typename, then delegates the remaining fields to AssetSectionAdapter.writeFields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TypenameAwareAdapter2 implements Adapter {

    public static final List RESERVED_NAMES =
            kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public LegacyCollectionAsset2.Section2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        // The loop runs while selectName reports index 0, the only entry in RESERVED_NAMES; a
        // repeated __typename keeps the last value read.
        while (reader.selectName(RESERVED_NAMES) == 0) { __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); }

        // Rewinding lets the section adapter see the object's fields, including any passed over
        // while looking for __typename.
        reader.rewind();

        // The asset section is read from the same reader after rewind(), not from a separate object.
        final AssetSection2 assetSection = AssetSectionAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

        if(__typename != null) {
            return new LegacyCollectionAsset2.Section2(__typename, assetSection);
        }
        // A missing __typename goes to missingField, which throws; null is never returned.
        Assertions.missingField(reader, "__typename");
        Unreachable.fail();
        return null;
    }

    public void writeSection(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LegacyCollectionAsset2.Section2 value) throws IOException {
        // __typename is written before the section fields, matching where fromJson looks for it
        // first.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());

        AssetSectionAdapter.INSTANCE.writeFields(writer, customScalarAdapters, value.getAssetSection());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The untyped value must be a Section2, or the cast throws ClassCastException before
        // anything is written.
        writeSection(writer, customScalarAdapters, (LegacyCollectionAsset2.Section2) value);
    }

    public static final TypenameAwareAdapter2 INSTANCE = new TypenameAwareAdapter2();
}
