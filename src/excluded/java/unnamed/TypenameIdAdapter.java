/*
 * Apollo JSON adapter for ListProps.Item, which carries __typename, id and a PackageNode fragment.
 * Reading consumes __typename and id by name. On the first other name it rewinds, parses the whole
 * object as a PackageNode, and then checks the two required fields. Writing emits both fields
 * followed by the package fields at the same level.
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

public final class TypenameIdAdapter implements Adapter {
    public static final List keys;
    public static final TypenameIdAdapter INSTANCE = new TypenameIdAdapter();

    @Override // unnamed.JsonAdapter2
    public ListProps.Item fromJson(JsonReader reader, CustomScalarAdapters context) throws IOException {
        reader.getClass();
        context.getClass();
        String typename = null;
        String id = null;
        while (true) {
            // Index 0 is __typename and 1 is id, matching the key order in the static block; any
            // other result ends the field scan.
            int selected = reader.selectName(keys);
            if (selected != 0) {
                if (selected == 1) {
                    id = (String) Adapters.StringAdapter.fromJson(reader, context);
                } else {
                    // Rewinding returns to the start of the object, so the fragment adapter sees
                    // every field, including the two already read.
                    reader.rewind();
                    PackageNode packageNode = PackageNodeAdapter.INSTANCE.fromJson(reader, context);
                    // Both fields must be read before the first other name; typename is checked
                    // first, so an object missing both reports __typename. Example: an object with
                    // __typename then name reads the typename, stops at name and reports id as
                    // missing.
                    if (typename != null) {
                        if (id == null) {
                            Assertions.missingField(reader, "id");
                            Unreachable.raise();
                            return null;
                        }
                        return new ListProps.Item(typename, id, packageNode);
                    }
                    Assertions.missingField(reader, "__typename");
                    Unreachable.raise();
                    return null;
                }
            } else {
                typename = (String) Adapters.StringAdapter.fromJson(reader, context);
            }
        }
    }

    public void writeValue(JsonWriter jsonWriter3, CustomScalarAdapters context, ListProps.Item item) throws IOException {
        jsonWriter3.getClass();
        context.getClass();
        item.getClass();
        jsonWriter3.name("__typename");
        Adapter jsonAdapter2 = Adapters.StringAdapter;
        jsonAdapter2.toJson(jsonWriter3, context, item.getTypename());
        jsonWriter3.name("id");
        jsonAdapter2.toJson(jsonWriter3, context, item.getId());
        // Package fields go into the same object after id, the same level they are read from.
        PackageNodeAdapter.INSTANCE.writePackage(jsonWriter3, context, item.getPackageNode());
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        writeValue(writer, customScalarAdapters, (ListProps.Item) obj);
    }

    static {
        List list;
        // The order of these keys fixes the indexes that fromJson tests against.
        list = CollectionsKt.listOf((Object[]) new String[]{"__typename", "id"});
        keys = list;
    }
}
