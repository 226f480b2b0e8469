/*
 * Converts between TargetingParam and JSON objects holding two required string fields, key and
 * value. Reading loops over selectName until neither name matches, then validates; writing emits
 * key, then value.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class KeyValueAdapter implements Adapter {

    public static final KeyValueAdapter INSTANCE = new KeyValueAdapter();

    /**
     * The position of each name is the selectName result that the switch tests: 0 for key, 1 for
     * value.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("key", "value");


    @Override
    public TargetingParam fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
       String value, key = null;
        value = null;
        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    key = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    value = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // The key check runs first, so when both fields are absent only key is
                    // reported. Reading {"value":"b","key":"a"} gives 1, then 0, then no match,
                    // producing TargetingParam("a","b"); a field seen twice keeps its later value.
                    if (key == null) {
                        Assertions.missingField(jsonReader, "key");
                        Unreachable.fail();
                        return null;
                    } else if (value != null) {
                        return new TargetingParam(key, value);
                    } else {
                        Assertions.missingField(jsonReader, "value");
                        Unreachable.fail();
                        return null;
                    }
            }
        }
    }

    /**
     * Writes just the two name/value pairs; the caller opens and closes the object around them.
     */
    public void writeFields(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, TargetingParam targetingParam) throws IOException {
        jsonWriter.name("key");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, targetingParam.getKey());
        jsonWriter.name("value");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, targetingParam.getValue());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Because of the cast, a value of any other type fails with ClassCastException.
        writeFields(jsonWriter, customScalarAdapters, (TargetingParam) value);
    }
}
