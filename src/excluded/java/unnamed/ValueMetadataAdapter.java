/*
 * Reads and writes a UserSettingsQuery.ValueMetadata as a JSON object holding a nullable integer
 * value and a nullable metadata object, with the metadata delegated to MetadataAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ValueMetadataAdapter implements Adapter<UserSettingsQuery.ValueMetadata> {
    public static final ValueMetadataAdapter INSTANCE = new ValueMetadataAdapter();
    /**
     * selectName indexes into this list, so 0 is value and 1 is metadata.
     */
    public static final List<String> RESPONSE_NAMES = EmptyLists.listOf(new String[]{"value", "metadata"});

    @Override
    public UserSettingsQuery.ValueMetadata fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer num = null;
        UserSettingsQuery.Metadata metadata = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // Any other selectName result ends the scan.
                    break;
                }
                metadata = (UserSettingsQuery.Metadata) new NullableAdapter(new ObjectAdapter(MetadataAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                num = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Neither field is required, so a field that is absent or null in the JSON stays null
        // here.
        return new UserSettingsQuery.ValueMetadata(num, metadata);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterContext, UserSettingsQuery.ValueMetadata valueMetadata) throws IOException {
        jsonWriter.name("value");
        // Both names are always written, and a null value or metadata is emitted as JSON null.
        Adapters.NullableIntAdapter.toJson(jsonWriter, adapterContext, valueMetadata.getValue());
        jsonWriter.name("metadata");
        new NullableAdapter(new ObjectAdapter(MetadataAdapter.INSTANCE, false)).toJson(jsonWriter, adapterContext, valueMetadata.getMetadata());
    }
}
