package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Adapter for ListProps.Item: __typename and id, followed by the PackageNode fields from the same
 * object.
 */
public final class TypenameIdAdapter implements JsonAdapter2 {
    public static final List keys;
    public static final TypenameIdAdapter INSTANCE = new TypenameIdAdapter();

    @Override // unnamed.JsonAdapter2
    public ListProps.Item fromJson(JsonReader reader, CustomScalarAdapters context) {
        reader.getClass();
        context.getClass();
        String typename = null;
        String id = null;
        while (true) {
            // Index 0 is __typename and index 1 is id, in the order of keys. Repeats overwrite
            // earlier values.
            int selected = reader.v1(keys);
            if (selected != 0) {
                if (selected == 1) {
                    id = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, context);
                } else {
                    // Any other result ends the scalar scan, and the same reader is handed to
                    // PackageNodeAdapter.
                    reader.D();
                    PackageNode packageNode = PackageNodeAdapter.INSTANCE.fromJson(reader, context);
                    // __typename is checked before id. A missing one is reported through
                    // JsonErrors and no Item is built.
                    if (typename != null) {
                        if (id == null) {
                            JsonErrors.missingField(reader, "id");
                            Unreachable.raise();
                            return null;
                        }
                        return new ListProps.Item(typename, id, packageNode);
                    }
                    JsonErrors.missingField(reader, "__typename");
                    Unreachable.raise();
                    return null;
                }
            } else {
                typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, context);
            }
        }
    }

    public void writeValue(JsonWriter3 jsonWriter3, CustomScalarAdapters context, ListProps.Item item) {
        jsonWriter3.getClass();
        context.getClass();
        item.getClass();
        jsonWriter3.name("__typename");
        JsonAdapter2 jsonAdapter2 = JsonAdapters2.STRING_ADAPTER;
        jsonAdapter2.toJson(jsonWriter3, context, item.getTypename());
        jsonWriter3.name("id");
        jsonAdapter2.toJson(jsonWriter3, context, item.getId());
        // The package fields are written into the same object after id.
        PackageNodeAdapter.INSTANCE.writePackage(jsonWriter3, context, item.getPackageNode());
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        writeValue(writer, customScalarAdapters, (ListProps.Item) obj);
    }

    static {
        List list;
        // The order here fixes the indices the reader returns: __typename is 0, id is 1.
        list = CollectionsKt.listOf((Object[]) new String[]{"__typename", "id"});
        keys = list;
    }
}
