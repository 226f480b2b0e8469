package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads and writes the value and metadata pair of a user setting. Both fields may be null.
 */
public final class ValueMetadataAdapter implements JsonAdapter2<UserSettingsQuery.ValueMetadata> {
    public static final ValueMetadataAdapter INSTANCE = new ValueMetadataAdapter();
    public static final List<String> RESPONSE_NAMES = EmptyLists.listOf(new String[]{"value", "metadata"});

    @Override
    public UserSettingsQuery.ValueMetadata fromJson(JsonReader reader, AdapterContext customScalarAdapters) {
        Integer num = null;
        UserSettingsQuery.Metadata metadata = null;
        // Fields may come in any order. A repeated name overwrites the earlier value, and the loop
        // ends on the first index that is neither 0 nor 1.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                metadata = (UserSettingsQuery.Metadata) JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(MetadataAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
            } else {
                num = (Integer) JsonAdapters2.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
            }
        }
        // A missing field simply stays null, since neither field is required.
        return new UserSettingsQuery.ValueMetadata(num, metadata);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AdapterContext adapterContext, UserSettingsQuery.ValueMetadata valueMetadata) {
        // Both names are always written in RESPONSE_NAMES order, even when their values are null.
        jsonWriter.name("value");
        JsonAdapters2.NULLABLE_INT_ADAPTER.toJson(jsonWriter, adapterContext, valueMetadata.getValue());
        jsonWriter.name("metadata");
        JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(MetadataAdapter.INSTANCE, false, 1, null)).toJson(jsonWriter, adapterContext, valueMetadata.getMetadata());
    }
}
