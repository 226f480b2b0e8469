package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class KeyValueAdapter implements JsonAdapter2 {

    public static final KeyValueAdapter INSTANCE = new KeyValueAdapter();

    public static final List FIELD_NAMES = CollectionsKt.listOf("key", "value");


    /**
     * Fields may arrive in any order, and a repeated field keeps its last value. Any result from
     * selectName other than 0 or 1 ends reading and triggers the checks below.
     */
    @Override
    public TargetingParam fromJson(JsonReader jsonReader, sb5 customScalarAdapters) {
       String value, key = null;
        value = null;
        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    key = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    value = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // When both fields are missing, only "key" is reported.
                    if (key == null) {
                        JsonErrors.missingField(jsonReader, "key");
                        Unreachable.fail();
                        return null;
                    } else if (value != null) {
                        return new TargetingParam(key, value);
                    } else {
                        JsonErrors.missingField(jsonReader, "value");
                        Unreachable.fail();
                        return null;
                    }
            }
        }
    }

    /**
     * Writes "key" before "value", each followed by its value through STRING_ADAPTER.
     */
    public void writeFields(JsonWriter3 jsonWriter, sb5 customScalarAdapters, TargetingParam targetingParam) {
        jsonWriter.name("key");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, targetingParam.getKey());
        jsonWriter.name("value");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, targetingParam.getValue());
    }

    /**
     * value must be a TargetingParam, or the cast throws.
     */
    @Override
    public void toJson(JsonWriter3 jsonWriter, sb5 customScalarAdapters, Object value) {
        writeFields(jsonWriter, customScalarAdapters, (TargetingParam) value);
    }
}
