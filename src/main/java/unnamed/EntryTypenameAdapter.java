/*
 * Reads and writes a Section2 as one JSON object holding __typename beside the fields of an asset
 * section, which AssetSectionAdapter handles in that same object.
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

public final class EntryTypenameAdapter implements Adapter<VideoAsset2.Section2> {
    public static final EntryTypenameAdapter INSTANCE = new EntryTypenameAdapter();
    public static final List<String> TYPENAME_KEYS = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter2
    public VideoAsset2.Section2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // Reads __typename for as long as selectName maps the next key to index 0; any other key
        // ends the loop.
        while (reader.selectName(TYPENAME_KEYS) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding returns the reader to the start of the object so AssetSectionAdapter sees
        // every field, including those already passed.
        reader.rewind();
        AssetSection2 assetSection = AssetSectionAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        if (typename != null) {
            return new VideoAsset2.Section2(typename, assetSection);
        }
        // missingField throws, so when __typename is absent the statements after it are not
        // reached.
        Assertions.missingField(reader, "__typename");
        Unreachable.raise();
        return null;
    }

    public void writeFields(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, VideoAsset2.Section2 section2) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, section2.getTypename());
        AssetSectionAdapter.INSTANCE.writeFields(jsonWriter, customScalarAdapters, section2.getAssetSection());
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VideoAsset2.Section2 section2) throws IOException {
        // No beginObject or endObject is written here, so the caller must already have opened the
        // object.
        writeFields(writer, customScalarAdapters, section2);
    }
}
