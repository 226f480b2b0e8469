package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class ValueTypenameAdapter implements JsonAdapter2<InteractiveAsset2.AdTargetingParam> {
    public static final ValueTypenameAdapter INSTANCE = new ValueTypenameAdapter();
    /**
     * Single-key list; v1 returns 0 only for __typename.
     */
    public static final List<String> TYPENAME_KEYS = kotlin.collections.c.e("__typename");

    @Override // unnamed.JsonAdapter2
    public InteractiveAsset2.AdTargetingParam fromJson(JsonReader reader, CustomScalarAdapter4 customScalarAdapters) {
        String typename = null;
        // Reads only the __typename key; a repeated key overwrites the earlier value.
        while (reader.v1(TYPENAME_KEYS) == 0) {
            typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        // The same reader is then handed to KeyValueAdapter for the remaining fields.
        reader.D();
        TargetingParam targetingParam = KeyValueAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // A null typename is reported through JsonErrors.missingField, and no AdTargetingParam is
        // built.
        if (typename != null) {
            return new InteractiveAsset2.AdTargetingParam(typename, targetingParam);
        }
        JsonErrors.missingField(reader, "__typename");
        Unreachable.raise();
        return null;
    }

    public void writeFields(JsonWriter3 jsonWriter, CustomScalarAdapter4 customScalarAdapters, InteractiveAsset2.AdTargetingParam adTargetingParam) {
        // __typename is written first, then the nested fields into the same object.
        jsonWriter.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, adTargetingParam.getTypename());
        KeyValueAdapter.INSTANCE.writeFields(jsonWriter, customScalarAdapters, adTargetingParam.getTargetingParam());
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter3 writer, CustomScalarAdapter4 customScalarAdapters, InteractiveAsset2.AdTargetingParam adTargetingParam) {
        writeFields(writer, customScalarAdapters, adTargetingParam);
    }
}
