/*
 * Converts a JSON object holding __typename and name strings to and from WatchTab.Section2 through
 * one shared instance. fromJson accepts the two fields in any order, stops at the first field
 * outside them, and then requires both; write emits both in fixed order, and toJson casts the
 * value and delegates to write.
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

public final class TypenameNameAdapter implements Adapter {
    public static final TypenameNameAdapter INSTANCE = new TypenameNameAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "name"});

    @Override
    public WatchTab.Section2 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String name = null;
        String typename = null;
        while (true) {
            // The index in RESPONSE_NAMES: 0 for __typename and 1 for name; any other value ends
            // the loop, and a repeated field keeps its last value.
            int field = jsonReader.selectName(RESPONSE_NAMES);
            if (field == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (field != 1) {
                break;
            } else {
                name = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // __typename is checked first, so when both fields are missing the report names it; the
        // null returns are reached only if the reporting calls return.
        if (typename == null) {
            Assertions.missingField(jsonReader, "__typename");
            Unreachable.raise();
            return null;
        } else if (name != null) {
            return new WatchTab.Section2(typename, name);
        } else {
            Assertions.missingField(jsonReader, "name");
            Unreachable.raise();
            return null;
        }
    }

    public void write(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, WatchTab.Section2 section2) throws IOException {
        jsonWriter3.name("__typename");
        Adapter jsonAdapter2 = Adapters.StringAdapter;
        jsonAdapter2.toJson(jsonWriter3, customScalarAdapters, section2.getTypename());
        jsonWriter3.name("name");
        jsonAdapter2.toJson(jsonWriter3, customScalarAdapters, section2.getName());
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value of another type fails the cast with ClassCastException.
        write(jsonWriter3, customScalarAdapters, (WatchTab.Section2) value);
    }
}
