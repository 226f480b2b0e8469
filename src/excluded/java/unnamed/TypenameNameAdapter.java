package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads an object with a required "__typename" and a required "name".
 */
public final class TypenameNameAdapter implements JsonAdapter2 {
    public static final TypenameNameAdapter INSTANCE = new TypenameNameAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "name"});

    @Override
    public WatchTab.Section2 fromJson(JsonReader jsonReader, sb5 customScalarAdapters) {
        String name = null;
        String typename = null;
        while (true) {
            // The index is 0 for "__typename" and 1 for "name". Any other value ends the loop.
            int field = jsonReader.v1(RESPONSE_NAMES);
            if (field == 0) {
                typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (field != 1) {
                break;
            } else {
                name = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // Missing typename is reported before missing name, so an object missing both reports
        // "__typename".
        if (typename == null) {
            JsonErrors.missingField(jsonReader, "__typename");
            Unreachable.raise();
            return null;
        } else if (name != null) {
            return new WatchTab.Section2(typename, name);
        } else {
            JsonErrors.missingField(jsonReader, "name");
            Unreachable.raise();
            return null;
        }
    }

    /**
     * Both fields are always written, so both getters must return non-null.
     */
    public void write(JsonWriter3 jsonWriter3, sb5 customScalarAdapters, WatchTab.Section2 section2) {
        jsonWriter3.name("__typename");
        JsonAdapter2 jsonAdapter2 = JsonAdapters2.STRING_ADAPTER;
        jsonAdapter2.toJson(jsonWriter3, customScalarAdapters, section2.getTypename());
        jsonWriter3.name("name");
        jsonAdapter2.toJson(jsonWriter3, customScalarAdapters, section2.getName());
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, sb5 customScalarAdapters, Object value) {
        write(jsonWriter3, customScalarAdapters, (WatchTab.Section2) value);
    }
}
