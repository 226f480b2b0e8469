/*
 * INSTANCE is the single shared copy, and it can be shared because the adapter keeps no state
 * between calls. fromJson collects the three fields by name into locals, then checks the required
 * ones and builds AdProps. toJson takes an untyped value, casts it and hands it to writeValue,
 * which writes id, position and __typename in that order with the same adapters fromJson reads
 * them with.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

/** Reads and writes the AdProps fragment of a feed component: id, position and __typename. */
public final class ItemAdapter2 implements Adapter {
    public static final ItemAdapter2 INSTANCE = new ItemAdapter2();
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("id", "position", "__typename");

    @Override
    public AdProps fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String position = null;
        String typename = null;
        while (true) {
            // The index into RESPONSE_NAMES picks the case; any result that is not a listed index
            // means no listed field is left, and the default branch then ends the read.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    position = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // id and __typename are required: missingField raises if either never
                    // appeared, so the return below is reached only with both set, while position
                    // may stay null.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                    }
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                    }
                    return new AdProps(id, position, typename);
            }
        }
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AdProps value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("position");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getPosition());
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The raw Adapter type hands in an Object, so a value that is not an AdProps fails here
        // with ClassCastException.
        writeValue(writer, customScalarAdapters, (AdProps) value);
    }
}
