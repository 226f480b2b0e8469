/*
 * Apollo JSON adapter for a TargetEntry holding a required __typename and a nullable target
 * string. fromJson matches keys against FIELD_NAMES, whose order fixes the case each key reaches.
 * toJson delegates to writeTarget, which writes both fields in that same order.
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

public final class TargetJsonAdapter
implements Adapter {
    public static final TargetJsonAdapter INSTANCE = new TargetJsonAdapter();
    /**
     * Order matters: selectName returns a position in this list, so 0 is __typename and 1 is
     * target.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "target"});

    @Override
    public TargetModel.TargetEntry fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String string = null;
        String string2 = null;
        // Loops until selectName returns an index with no case here, which ends reading; a key
        // that repeats overwrites its earlier value.
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0: {
                    string = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 1: {
                    string2 = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
            }
            break;
        }
        // A missing __typename is reported through Assertions.missingField, while target may stay
        // null.
        if (string == null) {
            Assertions.missingField(reader, "__typename");
            Unreachable.fail();
            return null;
        }
        return new TargetModel.TargetEntry(string, string2);
    }

    public void writeTarget(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TargetModel.TargetEntry value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("target");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getTarget());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        this.writeTarget(jsonWriter, customScalarAdapters, (TargetModel.TargetEntry)object);
    }
}
