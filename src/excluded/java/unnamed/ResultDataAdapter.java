package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class ResultDataAdapter implements JsonAdapter2 {

    public static final ResultDataAdapter INSTANCE = new ResultDataAdapter();

    public static final List TYPENAME_FIELDS = kotlin.collections.c.e("__typename");

    @Override
    public MediaItemData.AdTargetingParam fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typeName = null;
        // Loops while v1 reports index 0 of TYPENAME_FIELDS. If __typename repeats, the last value
        // read wins.
        while (reader.v1(TYPENAME_FIELDS) == 0) {
            typeName = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        reader.D();
        TargetingParam targetingParam = KeyValueAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // Without a __typename value, the object is rejected through JsonErrors.missingField.
        if (typeName != null) {
            return new MediaItemData.AdTargetingParam(typeName, targetingParam);
        }
        JsonErrors.missingField(reader, "__typename");
        Unreachable.fail();
        return null;
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writeFields(writer, customScalarAdapters, (MediaItemData.AdTargetingParam) value);
    }

    /**
     * Writes __typename first, then the targeting fields into the same object, matching the read
     * order.
     */
    public void writeFields(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, MediaItemData.AdTargetingParam value) {
        writer.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
        KeyValueAdapter.INSTANCE.writeFields(writer, customScalarAdapters, value.getTargetingParam());
    }
}
