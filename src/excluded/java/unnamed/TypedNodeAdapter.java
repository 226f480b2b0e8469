/*
 * Apollo adapter for an object that pairs its __typename with fields parsed by ImageUnionAdapter.
 * Reading first scans for __typename, then rewinds so the union adapter parses the same object
 * from the start. Writing emits __typename and then the union adapter's fields into the same
 * object. One shared INSTANCE and a one-name selection list are held statically.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;

public final class TypedNodeAdapter implements Adapter {
    public static final TypedNodeAdapter INSTANCE = new TypedNodeAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("__typename");

    @Override
    public ItemData.ItemRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // selectName gives 0 only for the single listed name, so the loop stops at the first other
        // name or at the end of the object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding lets ImageUnionAdapter see every field again, including __typename.
        reader.rewind();
        ImageAssets imageAssets = ImageUnionAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // The union part has already been parsed when this check runs, so an absent __typename is
        // reported through missingField only after that parse.
        if (typename != null) {
            return new ItemData.ItemRef(typename, imageAssets);
        }
        Assertions.missingField(reader, "__typename");
        NothingValueGuard.fail();
        return null;
    }

    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ItemData.ItemRef value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        ImageUnionAdapter.INSTANCE.write(writer, customScalarAdapters, value.getImageAssets());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Casts the untyped value; anything other than an ItemData.ItemRef throws
        // ClassCastException.
        write(writer, customScalarAdapters, (ItemData.ItemRef) value);
    }
}
